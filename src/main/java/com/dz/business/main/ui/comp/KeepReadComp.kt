/*
 * A dismissible banner that shows a user's last reading record and hides itself after a countdown.
 * Each bindData call fills the title, the continue text and the cover, then restarts the shared
 * hideTimer. Tapping the banner records source tracking and then opens the reader on the bound
 * book. The close button and a null bind both go through hide, which also stops any pending timer.
 */
package com.dz.business.main.ui.comp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.data.bean.UserReadRecordVo
import com.dz.business.base.reader.ReaderMR
import com.dz.business.main.databinding.MainKeepReadBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.load
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.common.NullSafeUtils
import app.res.DrawableRes
import res.StringRes
import app.track.source.SourceTracker
import track.buildTrackPropertiesDefaults

class KeepReadComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<MainKeepReadBinding, UserReadRecordVo>(context, attrs, defStyleAttr) {

    // 自动隐藏的计时任务
    private var hideTimer: TaskHandle? = null


    override fun initView() {
        // Does nothing until a record has been bound, because mData is null before that. The
        // source node is recorded before the reader starts.
        registerClickAction(mViewBinding.clKeepReadRoot) {
            mData?.let { data ->
                trackAndShowTip(mViewBinding.clKeepReadRoot, data)
                ReaderMR.instance().reader().apply {
                    bookId = data.bookId
                    // A null shortTag becomes an empty string.
                    shortTag = data.shortTag?.toString() ?: ""
                }.start()
            }
        }
        registerClickAction(mViewBinding.ivClose) {
            hide()
        }
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun bindData(data: UserReadRecordVo?) {
        super.bindData(data)
        // A null record hides the banner, and that also cancels any countdown left from an earlier
        // bind.
        if (data == null) {
            hide()
            return
        }
        setVisibility(View.VISIBLE)
        mViewBinding.tvTitle.text = data.bookName
        mViewBinding.tvDesc.text = NullSafeUtils.nonNullString(data.continueReadText)
        mViewBinding.ivCover.let {
            it.load(
                url = data.coverWap,
                radius = DimenUtils.dpToPxInt(4),
                failDrawableRes = DrawableRes.dz_default_book_shelf,
                placeHolderRes = DrawableRes.dz_default_book_shelf,
            )
        }
        // displayDuration is in seconds and falls back to 5. For example, null gives 5 × 1000 =
        // 5000 ms, and 3 gives 3000 ms.
        val timeSec = data.displayDuration ?: 5
        // Cancelling first means a rebind restarts the countdown, so an earlier timer cannot hide
        // the newly bound content too soon.
        hideTimer?.cancel()
        hideTimer = TaskManager.schedule(delayMillis = timeSec * 1000L) {
            hide()
        }
    }

    fun hide() {
        setVisibility(View.GONE)
        hideTimer?.cancel()
    }

    fun trackAndShowTip(view: View, vo: UserReadRecordVo) {
        // Records where the reader was opened from, using the banner's label as the channel name.
        // It then attaches the same book id and name to the view's default track properties.
        SourceTracker.record(SourceNode().apply {
            origin = "qjtzl"
            channelId = "jxyd"
            channelName = getString(StringRes.main_keep_read)
            contentId = vo.bookId
            contentName = vo.bookName
            contentType = "reader"
        })
        view.buildTrackPropertiesDefaults(
            contentId = vo.bookId,
            contentName = vo.bookName,
            positionName = getString(StringRes.main_keep_read),
        )
    }

}
