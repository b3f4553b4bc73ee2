/*
 * Draws one background swatch with its selected state and reports clicks on it. bindData paints
 * the swatch with the item's color in an 18dp rounded shape, sets the mode icon and a tracking
 * label, then applies setCheckedStatus. A click on an unselected item notifies the listener first,
 * then marks the item enabled and redraws it. MenuBgComp's listener clears the previous selection
 * during that callback.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.reader.event.ColorRes
import app.reader.event.DrawableRes
import app.ui.shape.applyShapeBackground
import com.dz.business.reader.databinding.ReaderMenuBgItemCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.DimenUtils
import com.dz.platform.common.base.ui.component.UIFrameComponent
import track.buildTrackProperties

/**
 * 底部菜单背景颜色选择项组件
 * 
 * 功能说明：
 * 1. 处理阅读器的背景颜色选择项（索引4:夜间模式）
 * 2. 实现选中状态的视觉反馈（背景和选中标识）
 * 3. 根据ReaderConfigHelper的夜间模式决定选中颜色
 * 4. 提供RecyclerView集合组件支持
 * 
 * 使用场景：
 * - 阅读器底部菜单中的背景颜色选择面板
 * - RecyclerView集合中的子组件
 */
class MenuBgItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIFrameComponent<ReaderMenuBgItemCompBinding, BgItemBean>(context, attrs, defStyleAttr),
    ActionListenerOwner<MenuBgItemComp.MenuBgItemListener> {

    /**
     * 监听器接口定义
     * 用于通知颜色选择事件
     */
    interface MenuBgItemListener : ActionListener2 {
        /**
         * This is called before the item sets its own enabled flag, so the receiver still sees
         * enabled as false.
         */
        fun onItemClick(data: BgItemBean)
    }

    /**
     * 监听器实例
     */
    /*
    * 事件监听*/
    override var mActionListener: MenuBgItemListener? = null

    /**
     * 初始化视图
     */
    override fun initView() {
    }
    
    /**
     * 初始化数据
     */
    override fun initData() {
    }
    
    /**
     * 初始化监听器
     * 
     * 功能：
     * 1. 设置颜色选择项的点击事件监听
     * 2. 通知监听器并更新选中状态
     */
    override fun initListener() {
        // 设置点击事件
        registerClickAction(this) { view: View ->
            val data = mData
            // Nothing happens on a click until bindData has supplied data.
            if (data != null) {
                // 已选中则不处理
                if (data.enabled) return@registerClickAction
                // A click on the item that is already selected returns above, so repeated taps do
                // not send the callback again.
                mActionListener?.onItemClick(data)
                // 设置选中状态
                data.enabled = true
                // Only this view is redrawn here; the previously selected cell is updated by the
                // listener through the recycler.
                setCheckedStatus(data)
            }
        }
    }
    
    /**
     * 绑定数据到视图
     */
    override fun bindData(data: BgItemBean?) {
        super.bindData(data)
        if (data != null) {
            // 设置背景颜色
            mViewBinding.vBgColor.applyShapeBackground(data.size, DimenUtils.dpToPxInt(18))
            // Position 4 always shows the mode icon, whether or not it is selected; every other
            // position hides it.
            if (data.position == 4) {
                // 夜间模式
                mViewBinding.ivCheckMark.setVisibility(View.VISIBLE)
                mViewBinding.ivCheckMark.setImageResource(DrawableRes.reader_ic_mode_day)
                buildTrackProperties(content = "阅读背景:夜间")
            } else {
                // 普通模式
                mViewBinding.ivCheckMark.setVisibility(View.GONE)
                // The label uses the color's hex digits with no padding. For example, 0xFFF5F5F5
                // gives "fff5f5f5", while a color with zero alpha loses its leading zeros.
                buildTrackProperties(content = "阅读背景:#" + Integer.toHexString(data.size))
            }
            // 设置选中状态
            setCheckedStatus(data)
        }
    }

    /**
     * 设置选中状态的视觉状态
     * 
     * 功能：
     * 1. 根据选中状态显示/隐藏选中标识
     * 2. 更新背景颜色和圆角
     * 
     * @param data 菜单状态数据
     */
    private fun setCheckedStatus(data: BgItemBean) {
        // Both branches set the icon the same way bindData does; only the frame background differs
        // between the selected and unselected states.
        if (data.enabled) {
            if (data.position == 4) {
                // 夜间模式
                mViewBinding.ivCheckMark.setVisibility(View.VISIBLE)
                mViewBinding.ivCheckMark.setImageResource(DrawableRes.reader_ic_mode_day)
            } else {
                // 普通模式
                mViewBinding.ivCheckMark.setVisibility(View.GONE)
            }
            // The highlight color depends on night mode at the moment of drawing, so it changes
            // only when setCheckedStatus runs again, either from bindData or from a click.
            applyShapeBackground(
                getColor(
                    if (ReaderConfigHelper.isNightMode())
                        ColorRes.reader_color_FFDB7D06
                    else
                        ColorRes.reader_color_FFFE9107
                ),
                DimenUtils.dpToPxInt(18)
            )
        } else {
            if (data.position == 4) {
                // 夜间模式
                mViewBinding.ivCheckMark.setVisibility(View.VISIBLE)
                mViewBinding.ivCheckMark.setImageResource(DrawableRes.reader_ic_mode_day)
            } else {
                // 普通模式
                mViewBinding.ivCheckMark.setVisibility(View.GONE)
            }
            // 未选中 - 使用透明背景色
            applyShapeBackground(
                getColor(ColorRes.reader_color_00000000),
                DimenUtils.dpToPxInt(18)
            )
        }
    }

}
