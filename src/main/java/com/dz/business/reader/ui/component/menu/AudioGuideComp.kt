/*
 * Shows a one-time audio guide tip and styles it for day or night. bindData takes a pair. The
 * first flag chooses whether "day" means not night mode or not night theme, and the second flag
 * asks for the tip. The tip shows only when that request is true and ReadSettings has not yet
 * recorded the guide as shown, and the setting is written on every call. A coroutine hides the
 * view after 3000 ms, and each TTS event restyles it using the same day rule.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.reader.event.ColorRes
import app.reader.event.DrawableRes
import app.reader.event.ReaderEvents
import settings.ReadSettings
import shape.setShapeBackground
import com.dz.business.reader.databinding.ReaderCompAudioGuideBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.DimenUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AudioGuideComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderCompAudioGuideBinding, Pair<Boolean, Boolean>>(
    context, attrs, defStyleAttr
) {
    override fun initView() {}

    override fun initListener() {
    }

    override fun initData() {}

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderEvents.get().ttsEvent.observeNamed(lifecycleOwner, lifecycleTag) {
            // 根据当前数据重新刷新引导样式
            val isDay = if (mData?.first == true) {
                !ReaderConfigHelper.isNightMode()
            } else {
                !ReaderConfigHelper.isNightTheme()
            }
            if (isDay) {
                showGuide()
            } else {
                hideGuide()
            }
        }
    }

    override fun bindData(data: Pair<Boolean, Boolean>?) {
        super.bindData(data)
        // A null pair only hides the view, leaving the style and the shown flag untouched.
        data?.let {
            updateGuideStyle(
                if (mData?.first == true) {
                    !ReaderConfigHelper.isNightMode()
                } else {
                    !ReaderConfigHelper.isNightTheme()
                }
            )
            handleAudioGuideVisibility(it.second)
        } ?: run {
            setVisibility(GONE)
        }
    }


    private fun hideGuide() {
        updateGuideStyle(false)
    }

    private fun showGuide() {
        updateGuideStyle(true)
    }


    /**
     * Auto-hide job for the tip, tied to the UI lifecycle owner's scope.
     */
    private var guideJob: Job? = null

    fun handleAudioGuideVisibility(data: Boolean) {
        // 只有在音频引导未显示过且data为true时才显示
        val isFirstEntry = !ReadSettings.isAudioGuideShown()
        // Example: data true on first entry gives showTip true. Any later call gives false,
        // because the setting is written below regardless of the outcome.
        val showTip = data && isFirstEntry

        // 取消之前的任务
        guideJob?.cancel()

        // 只有当需要显示提示时才设置自动隐藏任务
        if (showTip && guideJob == null) {
            guideJob = getUILifecycleOwner()?.lifecycleScope?.launch {
                // After 3 seconds the view goes GONE, and cancel() then ends this coroutine
                // itself.
                delay(3000)
                setVisibility(GONE)
                cancel()
            }
        }
        // 标记音频引导已显示过
        ReadSettings.setAudioGuideShown(true)
        // 更新显示状态
        this.setVisibility(if (showTip) VISIBLE else GONE)
    }
    /**
     * 更新夜间or日间状态的style
     *
     * @param isDay 是否是日间模式
     */
    fun updateGuideStyle(isDay: Boolean) {
        // 初始化背景和颜色
        if (isDay) {
            // Day style uses a 6 dp rounded background, a dark text color and the day arrow. The
            // night branch mirrors it with night resources.
            mViewBinding.tvGuide.setShapeBackground(
                getColor(ColorRes.common_FFD0D0D0),
                DimenUtils.dpToPxValue(6f)
            )
            mViewBinding.tvGuide.setTextColor(
                getColor(ColorRes.common_FF222222)
            )
            mViewBinding.ivGuide.setImageResource(
                DrawableRes.reader_ic_audio_guide_arrow_down_day
            )
        } else {
            mViewBinding.tvGuide.setShapeBackground(
                getColor(ColorRes.reader_color_FF414141),
                DimenUtils.dpToPxValue(6f)
            )
            mViewBinding.tvGuide.setTextColor(
                getColor(ColorRes.common_FFFFFFFF)
            )
            mViewBinding.ivGuide.setImageResource(
                DrawableRes.reader_ic_audio_guide_arrow_down_night
            )
        }
    }
}
