/*
 * Draws one swatch in the background picker. ShareState.index holds the color, page holds the
 * position, and loading marks the selected cell. bindData paints a rounded swatch, shows the mode
 * icon for page 5 and records tracking properties. It then calls setCheckedStatus, which draws the
 * selection stroke and the final icon. A click notifies the listener first, so the parent can
 * clear the previous choice, and then marks this item and redraws it.
 */
package com.dz.business.reader.shortstory.ui.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.reader.event.ColorRes
import app.reader.event.DrawableRes
import app.share.ShareState
import app.ui.shape.applyShapeBackground
import com.dz.business.reader.databinding.ReaderShortMenuBgItemCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.DimenUtils
import com.dz.platform.common.base.ui.component.UIFrameComponent
import track.trackProperties

class ShortMenuBgItemComp @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : UIFrameComponent<ReaderShortMenuBgItemCompBinding, ShareState>(context, attrs, defStyleAttr),
    ActionListenerOwner<ShortMenuBgItemComp.Listener> {

    override var mActionListener: Listener? = null
    override fun initData() {}

    override fun initListener() {
        // The listener is called before loading is set. The parent's clearCheckedItem stops at the
        // first selected cell, so setting the flag first could clear this item instead of the old
        // one.
        registerClickAction(this) {
            if (mData == null) {
                return@registerClickAction
            }
            // Tapping the already selected swatch does not fire the listener again.
            if (mData!!.loading) {
                //已选中的item不再处理
                return@registerClickAction
            }
            mActionListener?.onItemSelected(mData!!)
            mData!!.loading = true
            // Redraws this item directly instead of waiting for the parent's updateCell.
            setCheckedStatus(mData!!)
        }
    }

    /**
     * When selected, the swatch gets a 1dp stroke from the highlight color resource and page 5
     * shows the night icon. Otherwise the stroke uses the reader_color_00000000 resource and page
     * 5 shows the day icon.
     */
    private fun setCheckedStatus(data: ShareState) {
        if (data.loading) {
            if (data.page == 5) {
                mViewBinding.ivCheckMark.visibility = View.VISIBLE
                mViewBinding.ivCheckMark.setImageResource(DrawableRes.reader_short_ic_mode_night)
            } else {
                mViewBinding.ivCheckMark.visibility = View.GONE
            }
            mViewBinding.vBgColor.applyShapeBackground(
                data.index,
                DimenUtils.dpToPx(21),
                strokeWidth = DimenUtils.dpToPxValue(1f),
                strokeColor = if (ReaderConfigHelper.isAnimNightMode()) getColor(ColorRes.reader_FFFF6200) else getColor(ColorRes.reader_FFFF6200)
            )
        } else {
            if (data.page == 5) {
                mViewBinding.ivCheckMark.setImageResource(DrawableRes.reader_short_ic_mode)
                mViewBinding.ivCheckMark.visibility = View.VISIBLE
            } else {
                mViewBinding.ivCheckMark.visibility = View.GONE
            }
            mViewBinding.vBgColor.applyShapeBackground(
                data.index,
                DimenUtils.dpToPx(21),
                strokeWidth = DimenUtils.dpToPxValue(1f),
                strokeColor = getColor(ColorRes.reader_color_00000000)
            )
        }
    }

    override fun initView() {

    }

    override fun bindData(data: ShareState?) {
        super.bindData(data)
        if (data != null) {
            // A first swatch without a stroke; setCheckedStatus below redraws it with the stroke.
            mViewBinding.vBgColor.applyShapeBackground(data.index, DimenUtils.dpToPx(21))
            if (data.page == 5) {
                mViewBinding.ivCheckMark.visibility = View.VISIBLE
                // This icon is only provisional, because setCheckedStatus replaces it based on
                // loading rather than on night mode.
                if (ReaderConfigHelper.isAnimNightMode()) {
                    mViewBinding.ivCheckMark.setImageResource(DrawableRes.reader_short_ic_mode_night)
                }else{
                    mViewBinding.ivCheckMark.setImageResource(DrawableRes.reader_short_ic_mode)
                }
                trackProperties(
                    setForeElement = "阅读背景:夜间",
                    setWeightLevel = "调整背景"
                )
            } else {
                mViewBinding.ivCheckMark.visibility = View.GONE
                // Other swatches are labeled by their color in hex, so an index of -1 gives
                // "阅读背景:#ffffffff".
                trackProperties(
                    setForeElement = "阅读背景:#${Integer.toHexString(data.index)}",
                    setWeightLevel = "调整背景"
                )
            }
            // Applied last so the selection stroke and icon override what was drawn above.
            setCheckedStatus(data)
        }
    }

    interface Listener : ActionListener2 {
        fun onItemSelected(data: ShareState)
    }
}
