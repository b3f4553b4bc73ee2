/*
 * Speech-rate panel with a faster button, a slower button, and a label showing the current rate.
 * bindData's Boolean enables or disables both buttons. The label is filled once in initView and
 * afterwards updated only through the speechRateChanged event, not by the click handlers. Clicks
 * pass through an interceptor tied to TtsPlayer, and each click does nothing unless the player is
 * active; otherwise it changes the rate and reports the new value.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.R
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.databinding.ReaderMenuSpeechRateCompBinding
import com.dz.business.reader.utils.ThemeColorUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.reader.event.ReaderEvents
import tracking.TrackUtils

class MenuSpeechRateComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderMenuSpeechRateCompBinding, Boolean?>(context, attrs, defStyleAttr) {
    override fun bindData(data: Boolean?) {
        super.bindData(data)
        // A null value is treated as true, so both buttons stay enabled.
        val isPlaying = data ?: true
        mViewBinding.tvAccelerate.isEnabled = isPlaying
        mViewBinding.tvSlowDown.isEnabled = isPlaying
    }

    override fun initView() {
        applyTextStyle()
        // Formats the current rate with the reader_magnification string resource.
        mViewBinding.tvSpeechRate.text = String.format(context.getString(R.string.reader_magnification), TtsPlayer.instance.speechRate().currentRate())
        applyThemeColors()
    }
    fun applyTextStyle() {
        // Both buttons are registered with ignoreAutoTrack set. Their clicks are reported by the
        // trackProperties calls in initListener, which attach the rate.
        TrackUtils.trackProperties(mViewBinding.tvAccelerate, ignoreAutoTrack = true)
        TrackUtils.trackProperties(mViewBinding.tvSlowDown, ignoreAutoTrack = true)
    }
    fun applyThemeColors() {
        mViewBinding.tvSpeechRateTitle.setTextColor(getColor(ThemeColorUtils.getTitleTextColor()))
        mViewBinding.tvAccelerate.setBackgroundResource(ThemeColorUtils.getButtonBackground())
        mViewBinding.tvSlowDown.setBackgroundResource(ThemeColorUtils.getButtonBackground())
        mViewBinding.tvSpeechRate.setTextColor(getColor(ThemeColorUtils.getValueTextColor()))
        // A ColorStateList, unlike a single color, lets the button text color change with the
        // enabled state set in bindData.
        mViewBinding.tvAccelerate.setTextColor(
            ContextCompat.getColorStateList(context, ThemeColorUtils.getButtonTextColor())
        )
        mViewBinding.tvSlowDown.setTextColor(
            ContextCompat.getColorStateList(context, ThemeColorUtils.getButtonTextColor())
        )
    }

    /**
     * Intentionally empty; this panel loads no data of its own.
     */
    override fun initData() {

    }

    override fun subscribeEvent(
        lifecycleOwner: LifecycleOwner, lifecycleTag: String
    ) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Tied to lifecycleOwner. Each emitted rate rewrites the label using the same format as
        // initView.
        ReaderEvents.get().speechRateChanged.observe(lifecycleOwner) {
            mViewBinding.tvSpeechRate.text =
                String.format(context.getString(R.string.reader_magnification), it)
        }
    }

    override fun initListener() {
        val binding = mViewBinding
        // Click handling for this component is gated by TtsPlayer.instance.shouldBlockClick().
        clickEventHandler.setInterceptor {
            TtsPlayer.instance.shouldBlockClick()
        }
        registerClickAction(binding.tvAccelerate) {
            if (!TtsPlayer.instance.isActive()) {
                return@registerClickAction
            }
            // currentRate() is read after speedUp(), so the tracked value is the new rate. The
            // label itself changes through speechRateChanged.
            TtsPlayer.instance.speechRate().speedUp()
            TrackUtils.trackProperties(mViewBinding.tvAccelerate
                , elementParam = TtsPlayer.instance.speechRate().currentRate())
        }
        registerClickAction(binding.tvSlowDown) {
            if (!TtsPlayer.instance.isActive()) {
                return@registerClickAction
            }
            // As with speeding up, the tracked rate is the one after slowDown().
            TtsPlayer.instance.speechRate().slowDown()
            TrackUtils.trackProperties(mViewBinding.tvSlowDown
                , elementParam = TtsPlayer.instance.speechRate().currentRate())
        }
    }
}
