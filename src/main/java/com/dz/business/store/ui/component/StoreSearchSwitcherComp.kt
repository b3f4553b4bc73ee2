/*
 * Rotates a list of search words through the two children of a ViewSwitcher with a fade. binData
 * replaces the words and shows the first one. startScroll posts scrollTask on the main thread
 * every SCROLL_INTERVAL, and each run fills the hidden child before switching to it.
 * getCurrentItem reports the word currently showing. binData stops any rotation that is running,
 * so callers must call startScroll again after it.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ViewSwitcher
import androidx.databinding.DataBindingUtil
import com.dz.business.store.data.SearchInfoVo
import com.dz.business.store.databinding.StoreSearchTsItemBinding

/**
 * 书城顶部搜索框中轮播的搜索词：每 3 秒切换到下一个词，点击搜索时取当前显示的词。
 */
class StoreSearchSwitcherComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewSwitcher(context, attrs), ViewSwitcher.ViewFactory {

    private val dataList = mutableListOf<SearchInfoVo>()
    /**
     * Index into dataList of the word on screen; reset to 0 whenever the words change.
     */
    private var currentIndex = 0
    /**
     * Makes startScroll post the task only once until stopScroll runs.
     */
    private var scrolling = false
    private val handler = Handler(Looper.getMainLooper())

    private val scrollTask = object : Runnable {
        override fun run() {
            if (dataList.size > 1) {
                // Wraps to the first word after the last one; with three words, index 2 becomes 0.
                currentIndex = (currentIndex + 1) % dataList.size
                // The word goes into the hidden child before showNext, so the fade reveals the new
                // word.
                showItem(nextView, dataList[currentIndex])
                showNext()
                handler.postDelayed(this, SCROLL_INTERVAL)
            }
        }
    }

    init {
        setFactory(this)
        inAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        outAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
    }

    override fun makeView(): View {
        return StoreSearchTsItemBinding.inflate(LayoutInflater.from(context), this, false).root
    }

    /**
     * 设置搜索词；内容没变时保持当前位置。
     */
    fun binData(list: List<SearchInfoVo>?) {
        // Lists are compared by content, so an equal new list keeps the current word and any
        // rotation that is running.
        if (list == dataList) {
            return
        }
        stopScroll()
        dataList.clear()
        currentIndex = 0
        if (!list.isNullOrEmpty()) {
            dataList.addAll(list)
            showItem(currentView, dataList[0])
        }
    }

    fun getCurrentItem(): SearchInfoVo? {
        if (dataList.isEmpty()) return null
        return dataList[currentIndex % dataList.size]
    }

    fun startScroll() {
        if (scrolling || dataList.size <= 1) return
        scrolling = true
        handler.postDelayed(scrollTask, SCROLL_INTERVAL)
    }

    fun stopScroll() {
        scrolling = false
        handler.removeCallbacks(scrollTask)
    }

    private fun showItem(view: View?, item: SearchInfoVo) {
        // Returns without change if the view is null or has no binding attached.
        val binding = view?.let { DataBindingUtil.getBinding<StoreSearchTsItemBinding>(it) } ?: return
        binding.tvTitle.text = item.title
        if (TextUtils.isEmpty(item.copywriting)) {
            binding.tvCopyWriting.visibility = View.GONE
        } else {
            binding.tvCopyWriting.visibility = View.VISIBLE
            binding.tvCopyWriting.text = item.copywriting
        }
        binding.ivCornerVo.visibility = View.GONE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopScroll()
    }

    companion object {
        private const val SCROLL_INTERVAL = 3000L
    }
}
