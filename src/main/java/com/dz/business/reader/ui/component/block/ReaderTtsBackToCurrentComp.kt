/*
 * A "back to current" control for text-to-speech reading that takes its background, text color and
 * arrow icon from ReaderTtsIcons. Styling runs once in initView and again on every ttsEvent, so
 * the look follows whatever ReaderTtsIcons reports for the current TTS state.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.reader.event.ReaderEvents
import com.dz.business.reader.databinding.ReaderTtsBackToCurrentBinding
import com.dz.business.reader.utils.ReaderTtsIcons
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ReaderTtsBackToCurrentComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderTtsBackToCurrentBinding, Any>(context, attrs, defStyleAttr) {

    override fun initView() {
        refreshStyle()
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Keeps the base class subscriptions before adding the TTS observer.
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        ReaderEvents.get().ttsEvent.observeNamed(
            lifecycleOwner, lifecycleTag
        ) {
            refreshStyle()
        }
    }

    /**
     * 刷新背景、文字颜色和箭头图标
     */
    fun refreshStyle() {
        mViewBinding.layoutBackToCurrent.setBackgroundResource(ReaderTtsIcons.getBackToCurrentBkgIcon())
        mViewBinding.tvContent.setTextColor(
            ContextCompat.getColor(context, ReaderTtsIcons.getTtsPrimaryColor())
        )
        mViewBinding.ivArrow.setImageResource(ReaderTtsIcons.getBackToCurrentArrowIcon())
    }
}
