/*
 * Draws the pull-down header above a short story, showing a hint that depends on whether the
 * reader session's current node has a next node. That check runs once, lazily, during init and is
 * cached in nextNodeExists, which hasMoreContent reads. Init sets the damping values, the colors
 * and the hint text. A refresh reaches the listener only when more content exists, and the font
 * and layout hooks do nothing here.
 */
package com.dz.business.reader.shortstory.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dz.business.reader.databinding.ReaderStoryRefreshHeaderBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import reader.xo.block.StoryRefreshView
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.xo.ext.dp2px
import reader.xo.widgets.refresh.StoryRefreshStateEnum
import app.reader.event.ColorRes
import app.reader.event.DrawableRes
import app.reader.event.ReaderStrings
import app.reader.session.ReaderSessionManager

/**
 * 短篇小说顶部刷新的区域
 */
class StoryHeaderRefreshView(
    context: Context,
    attrs: AttributeSet? = null
) : StoryRefreshView(context, attrs) {
    private val binding = ReaderStoryRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    var handleRefreshListener: (() -> Unit)? = null

    /**
     * Read for the first time during init, so the value is fixed for this view's lifetime even if
     * the session's node changes later.
     */
    private val nextNodeExists by lazy {
        hasNextNode()
    }

    /**
     * Must stay below the binding and nextNodeExists declarations, because setColorStyle and
     * updateRefreshHint read both.
     */
    init {
        mDamping = 0.3f
        // The pull distance at which damping applies is 80dp.
        mDampingLocation = 80.dp2px()
        setColorStyle(ReaderConfigs.colorStyle)
        updateRefreshHint()
    }


    //刷新事件
    override fun onRefreshListener() {
        //有可加载内容时才触发刷新
        if (hasMoreContent){
            // With no next node, the pull gesture finishes without notifying the owner.
            handleRefreshListener?.invoke()
        }
    }

    /**
     *  ------------------------- 刷新状态的处理逻辑 -------------------------
     */

    override fun refreshProcess(refreshStateEnum: StoryRefreshStateEnum) {
    }


    private fun setEndDrawable(view: TextView, drawableRes: Int) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes, 0)
    }


    override fun setColorStyle(colorStyle: ColorStyle) {
        // The root takes the reader background, and then the mode tints are applied on top.
        binding.clRoot.setBackgroundColor(colorStyle.bgColor)
        updateColors()
    }

    override fun setFontSize(fontSize: Int) {
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
    }

    fun updateColors() {
        if (ReaderConfigHelper.isNightMode()) {
            binding.llTopBg.setBackgroundColor(ContextCompat.getColor(context, ColorRes.reader_1AFFFFFF))
            binding.tvMsg.setTextColor(ContextCompat.getColor(context, ColorRes.reader_color_66FFFFFF))
        } else {
            binding.llTopBg.setBackgroundColor(ContextCompat.getColor(context, ColorRes.reader_0D000000))
            binding.tvMsg.setTextColor(ContextCompat.getColor(context, ColorRes.reader_color_66000000))
        }

        // Runs after the mode branch, so the red accent replaces the grey text color in either
        // mode whenever more content exists.
        if (hasMoreContent) {
            binding.tvMsg.setTextColor(ContextCompat.getColor(context, ColorRes.reader_color_E55749))
        }
    }

    /**
     * 刷新请求提示
     */
    fun updateRefreshHint(){
        if (hasMoreContent){
            // Auto-scroller refresh is off when there is content to load and on when there is
            // none.
            setAutoScrollerRefresh(false)
            binding.tvMsg.text = context.getString(ReaderStrings.reader_refresh_header_more)
            setEndDrawable(binding.tvMsg,DrawableRes.reader_ic_arrow_btm_red)
        }else {
            setAutoScrollerRefresh(true)
            binding.tvMsg.text = context.getString(ReaderStrings.reader_refresh_header_none)
            // A resource id of 0 removes the end arrow.
            setEndDrawable(binding.tvMsg,0)
        }
    }




    companion object{
        private fun hasNextNode(): Boolean {
            //没有正文加载下一页为空不支持刷新
            val session = ReaderSessionManager.session
            // A null session or a null current node also gives false.
            return session?.currentNode?.next != null
        }
    }

    /**
     * Reads the cached lazy value and never re-queries the session.
     */
    val hasMoreContent: Boolean get() = nextNodeExists
}
