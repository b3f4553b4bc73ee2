/*
 * Shows the current voice title in the reader's TTS menu and forwards taps to a listener that
 * opens voice selection. Taps are blocked while the TTS player holds focus, and the switch group
 * is hidden when the presenter's voice list has exactly one entry.
 */
package com.dz.business.reader.ui.component.menu

import android.view.View
import app.ui.click.ClickInterceptor
import android.content.Context
import android.util.AttributeSet
import app.action.ActionListener2
import app.action.ActionListenerOwner
import com.dz.business.base.reader.data.VoiceInfo
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.databinding.ReaderMenuTimbreCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 菜单中的音色选择组件, 用于切换音色选择界面
 */
class MenuTtsTimbreComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<ReaderMenuTimbreCompBinding, VoiceInfo>(
        context,
        attrs,
        defStyleAttr
    ),
    ActionListenerOwner<MenuTtsTimbreComp.TimbreActionListener> {
    interface TimbreActionListener : ActionListener2 {
        /**
         * 点击音色选择
         */
        fun onSwitchClick()
    }

    /**
     * Set by the owning menu; when it is null, a tap does nothing.
     */
    override var mActionListener: TimbreActionListener? = null

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        val viewBinding = mViewBinding
        // The interceptor is asked on each click, so the block follows the player's focus state at
        // tap time rather than at setup time.
        getClickEventHandler().addInterceptor(object : ClickInterceptor {
            override fun shouldIntercept(view: View): Boolean = TtsPlayer.instance.isFocusHeld()
        })
        viewBinding.root.registerClickAction {
            // 点击切换音色
            mActionListener?.onSwitchClick()
        }
    }

    override fun bindData(data: VoiceInfo?) {
        super.bindData(data)
        val viewBinding = mViewBinding
        viewBinding.tvTimbre.text = data?.title

        val voiceListConf = TtsPlayer.instance.voicePresenter.voiceList
        // A null config or a null list compares unequal to 1, so the switch stays visible then;
        // only a size of exactly 1 hides it.
        if (voiceListConf?.voiceInfoList?.size == 1) {
            // 只有一个音色，隐藏音色切换
            viewBinding.groupSwitch.visibility = GONE
            return
        }

        // Set explicitly so that a later bind with several voices undoes an earlier GONE.
        viewBinding.groupSwitch.visibility = VISIBLE
    }

}
