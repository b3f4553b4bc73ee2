/*
 * Draws one page-turn option as a rounded chip whose label is the state's containerType and whose
 * checked look follows the state's isShown flag. Tapping an unchecked chip notifies the
 * ItemCheckListener, then marks the state shown and restyles the chip; tapping a checked chip does
 * nothing, so only data rebound from outside can uncheck it. The chip style is chosen from night
 * mode and the checked flag each time it refreshes, including on every TTS event from
 * ReaderEvents.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import app.reader.event.ColorRes
import app.reader.event.ReaderEvents
import app.ui.shape.applyShapeBackground
import app.ui2.UiDimens
import com.dz.business.reader.databinding.ReaderMenuTurnPageItemCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIFrameComponent

/**
 * 类描述: 阅读器翻页方式item
 */
class MenuTurePageItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIFrameComponent<ReaderMenuTurnPageItemCompBinding,MenuAnimState>(
    context,
    attrs,
    defStyleAttr
), ActionListenerOwner<MenuTurePageItemComp.ItemCheckListener> {
    override var mActionListener: ItemCheckListener? = null
    /**
     * Local copy of the bound state's isShown, read by the style methods; it is false until data
     * is bound.
     */
    private var checked: Boolean = false


    /**
     *  翻页方式 选中项
     */
    private fun setCheckedStatus(state: MenuAnimState) {
        // Copies the flag first, since refreshCheckStyle reads the field, not the state.
        checked = state.isShown
        refreshCheckStyle()
    }

    /**
     *  翻页方式 选中项 背景
     */
    private fun refreshCheckStyle() {
        // Night mode is read again on each call, so a refresh after a theme change switches
        // palettes without rebinding.
        val shapeView = mViewBinding.vCheckStroke
        if (ReaderConfigHelper.isNightMode()) {
            applyDarkCheckStyle(shapeView)
        } else {
            applyLightCheckStyle(shapeView)
        }
    }
    /**
     * The label colour is the same whether or not the chip is checked. A checked chip gets an
     * 18dp-radius 1.5dp stroke with no fill, and an unchecked chip gets a fill with no stroke.
     */
    private fun applyDarkCheckStyle(shapeView: View) {
        mViewBinding.tvName.setTextColor(getColor(ColorRes.reader_color_CC8A8A8A))
        if (checked) {
            shapeView.applyShapeBackground(
                radius = DimenUtils.dpToPxInt(18).toFloat(),
                strokeWidth = UiDimens.dpToPx(context, 1.5f),
                strokeColor = getColor(ColorRes.reader_color_CCFF6200)
            )
        } else {
            shapeView.applyShapeBackground(
                solidColor = getColor(ColorRes.reader_color_14FFFFFF),
                radius = DimenUtils.dpToPxInt(18).toFloat()
            )
        }
    }
    /**
     * Has the same shape rules as the dark style, using light-mode label and fill colours.
     */
    private fun applyLightCheckStyle(shapeView: View) {
        mViewBinding.tvName.setTextColor(getColor(ColorRes.reader_color_CC000000))
        if (checked) {
            shapeView.applyShapeBackground(
                radius = DimenUtils.dpToPxInt(18).toFloat(),
                strokeWidth = UiDimens.dpToPx(context, 1.5f),
                strokeColor = getColor(ColorRes.reader_color_CCFF6200)
            )
        } else {
            shapeView.applyShapeBackground(
                solidColor = getColor(ColorRes.reader_color_0D000000),
                radius = DimenUtils.dpToPxInt(18).toFloat()
            )
        }
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }
    override fun getActionListener(): ItemCheckListener? = ActionListenerUtils.getActionListener(this)
    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, view)
    }
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }
    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }
    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }
    override fun initData() {
    }
    override fun initListener() {
        mViewBinding.run {
            registerClickAction {
                mData?.let {
                    // Clicking an already-checked chip is ignored, so the listener fires only when
                    // the choice changes.
                    if (it.isShown) {
                        return@registerClickAction
                    }
                    // The listener runs before this state is marked shown, so inside the callback
                    // it.isShown is still false.
                    mActionListener?.onItemChecked(it)
                    // Once marked, the state stays shown here; clearing it for the previously
                    // checked chip depends on the listener or a rebind.
                    it.isShown = true
                    setCheckedStatus(it)
                }
            }
        }
    }
    override fun initView() {
        // Draws the unchecked look before any data is bound, because checked starts false.
        refreshCheckStyle()
    }
    override fun nestExpose(parent: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, parent)
    }
    override fun onCreateRecyclerViewItem(parent: DzRecyclerView, child: View): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, parent, child)
    }
    override fun onExpose(isExpose: Boolean) {
        RecyclerViewHelper.exposeView(this, isExpose)
    }
    override fun setActionListener(listener: ItemCheckListener?) {
        ActionListenerUtils.setActionListener(this, listener)
    }
    /**
     * The checked flag is left unchanged; only the palette is re-evaluated.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // 收到事件后刷新选中背景
        ReaderEvents.get().ttsEvent.observeNamed(lifecycleOwner, lifecycleTag) {
            refreshCheckStyle()
        }
    }
    /**
     * Sets the checked style before the label; a null state keeps the current view.
     */
    override fun bindData(data: MenuAnimState?) {
        super.bindData(data)
        data?.apply {
            setCheckedStatus(this)
            mViewBinding.tvName.text = this.containerType
        }
    }

    /***************************************************************************
     * 回调接口
     **************************************************************************/
    interface ItemCheckListener : ActionListener2 {

        /**
         * Receives the state while its isShown is still false.
         */
        fun onItemChecked(state: MenuAnimState)
    }
}
