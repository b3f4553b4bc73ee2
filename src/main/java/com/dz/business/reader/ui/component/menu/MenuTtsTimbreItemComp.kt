/*
 * One row in the voice dialog, showing a voice's avatar and title, with accent colour and bold
 * text when it is selected. A tap flags the bound voice and colours its name, then calls
 * onTimbreSelected on the listener that the dialog attached through the cell. The dialog then
 * rebinds the affected rows, so bindData restyles them from the selected flag.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.reader.event.DrawableRes
import app.ui2.ShapeDrawables
import com.dz.business.base.reader.data.VoiceInfo
import com.dz.business.reader.databinding.ReaderMenuTtsTimbreItemCompBinding
import com.dz.business.reader.utils.ReaderTtsIcons
import com.dz.foundation.base.utils.DensityUtils
import com.dz.foundation.imageloader.ImageLoader
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 音色列表项
 */
class MenuTtsTimbreItemComp  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderMenuTtsTimbreItemCompBinding, VoiceInfo>(
    context,
    attrs,
    defStyleAttr
),
    ActionListenerOwner<MenuTtsTimbreItemComp.OnTimbreSelectedListener>{

    interface OnTimbreSelectedListener : ActionListener2 {
        /**
         * 选中音色
         */
        fun onTimbreSelected(data: VoiceInfo)
    }

    /**
     * Supplied through the dialog's RecyclerCell; if it is null, a tap still recolours and flags
     * the item.
     */
    override var mActionListener: OnTimbreSelectedListener? = null

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction {
            // The name is recoloured at once, before the dialog's updateCell rebinds this row.
            mViewBinding.tvName.setTextColor(getColor(ReaderTtsIcons.getTtsAccentColor()))
            mData?.let {
                it.selected = true
                mActionListener?.onTimbreSelected(it)
            }
        }
    }

    override fun bindData(data: VoiceInfo?) {
        super.bindData(data)
        // With a null voice, the row keeps whatever it showed before.
        data ?: return
        val itemBinding = mViewBinding
        // The default head drawable is passed in both fallback positions.
        ImageLoader.load(
            itemBinding.ivIcon,
            data.headUrl,
            DrawableRes.reader_ic_def_timbre_head,
            DrawableRes.reader_ic_def_timbre_head
        )
        itemBinding.clContent.background = ShapeDrawables.createGradientDrawable(
            corners = DensityUtils.dpToPxValue(24f),
            color = getColor(ReaderTtsIcons.getTtsPanelColor())
        )

        itemBinding.tvName.text = data.title
        // Both branches set the colour and the bold flag, so a reused row never keeps the style of
        // an earlier voice.
        if (data.selected) {
            itemBinding.tvName.setTextColor(getColor(ReaderTtsIcons.getTtsAccentColor()))
            itemBinding.tvName.paint.isFakeBoldText = true
        } else {
            itemBinding.tvName.setTextColor(getColor(ReaderTtsIcons.getTtsTextColor()))
            itemBinding.tvName.paint.isFakeBoldText = false
        }
    }


}
