/*
 * Shows the page-turn animation choices as a list of cells in the recycler view drv. There is one
 * cell per entry of ReaderConfigHelper's page mode names, each paired by index with an anim type.
 * A cell starts out marked when its anim type equals the current one. initView colors the view
 * first and then adds the cells, and every cell shares one lazily built item listener. When an
 * item reports a check, the first marked cell is reset and the owner's TurnPageActionListener then
 * receives the chosen anim type, while any ttsEvent emission recolors the view.
 */
package com.dz.business.reader.ui.component.menu

import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.databinding.ReaderMenuTurnPageCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.reader.event.ColorRes
import app.reader.event.ReaderEvents
import reader.xo.config.AnimType

// 翻页模式菜单组件
class MenuTurnPageComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<ReaderMenuTurnPageCompBinding, Any>(context, attrs, defStyleAttr),
    ActionListenerOwner<MenuTurnPageComp.TurnPageActionListener> {


    /**
     * Reads and writes of the listener go through ActionListenerUtils, not through this field
     * directly.
     */
    override var mActionListener: TurnPageActionListener? = null
    /**
     * Null until the first createCell call, then kept so that every cell holds the same callback
     * instance.
     */
    private var itemListener: MenuTurePageItemComp.ItemCheckListener? = null

    override fun setActionListener(actionListener: TurnPageActionListener?) {
        ActionListenerUtils.setActionListener(this, actionListener)
    }

    override fun getActionListener(): TurnPageActionListener? {
        return ActionListenerUtils.getActionListener(this)
    }

    override fun initData() {}

    override fun initListener() {}

    /**
     * The cells are built once here from the config as it is at this moment, and nothing in this
     * component rebuilds them later.
     */
    override fun initView() {
        applyTheme()
        val cells = buildCells()
        mViewBinding.drv.addCells(cells)
    }

    /** 根据主题配置标题颜色 + 背景色。 */
    private fun applyTheme() {
        val configHelper = ReaderConfigHelper
        // Night mode gives the gray title color and any other mode gives the dark one, while the
        // background always follows the current color style.
        val isDark = configHelper.isNightMode()
        setBackgroundColor(
            configHelper.getColorStyle().bgColor
        )
        if (isDark) {
            applyGrayTitleColor()
        } else {
            applyDarkTitleColor()
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // The event payload is ignored, and every emission simply reruns applyTheme.
        ReaderEvents.get().ttsEvent.observeNamed(lifecycleOwner, lifecycleTag) { applyTheme() }
    }

    /** 亮色主题：标题颜色 `reader_color_FF1D242E`。 */
    private fun applyDarkTitleColor() {
        mViewBinding.tvTurnPageTitle.setTextColor(
            getColor(
                ColorRes.reader_color_FF1D242E
            )
        )
    }

    /** 暗色主题：标题颜色 `reader_color_CC8A8A8A`。 */
    private fun applyGrayTitleColor() {
        mViewBinding.tvTurnPageTitle.setTextColor(
            getColor(
                ColorRes.reader_color_CC8A8A8A
            )
        )
    }

    /** 构建翻页动画单元格。 */
    private fun buildCells(): List<RecyclerCell<MenuAnimState>> {
        val list = mutableListOf<RecyclerCell<MenuAnimState>>()
        val configHelper = ReaderConfigHelper
        // animTypes is indexed with the indices of pageModeNames, so it must be at least as long:
        // with 4 names and 3 types, index 3 throws. Extra anim types are ignored.
        val pageModeNames = configHelper.getPageModeNames()
        val animTypes = configHelper.getAnimTypes()
        pageModeNames.indices.forEach { index ->
            val menuAnimState = MenuAnimState()
            menuAnimState.containerType = pageModeNames[index]
            menuAnimState.animType = animTypes[index]
            // Every cell whose anim type equals the current one is marked, so duplicate anim types
            // would mark more than one cell.
            if (menuAnimState.animType == configHelper.getCurrentAnimType()) {
                menuAnimState.isShown = true
            }
            list.add(
                createCell(menuAnimState)
            )
        }
        return list
    }

    /** 构建一个动画选择 Item 单元格。 */
    fun createCell(data: MenuAnimState): RecyclerCell<MenuAnimState> {

        return RecyclerCell<MenuAnimState>().apply {
            cellClass = MenuTurePageItemComp::class.java
            setData(data)
            // getListener returns the same object on each call, so all cells report to one
            // listener.
            actionListener = getListener()
            spanCount = 1
        }
    }

    /** 翻页动画选中事件（反向回传给调用方）。 */
    interface TurnPageActionListener : ActionListener2 {
        fun onAnimSelected(animType: AnimType)
    }


    /** 构建/复用内部 Item 回调，并在子条目被勾选后清空原有选中态。 */
    private fun getListener(): MenuTurePageItemComp.ItemCheckListener {
        // The listener is created on the first call only, and later calls reuse it.
        if (itemListener == null) {
            itemListener = object : MenuTurePageItemComp.ItemCheckListener {
                override fun onItemChecked(data: MenuAnimState) {
                    // The old mark is cleared before the owner hears of the choice, and with no
                    // listener set only the clearing happens.
                    clearSelection()
                    mActionListener?.onAnimSelected(data.animType)
                }
            }
        }
        return itemListener!!
    }

    /** 取消其余动画条目的选中态，保持单选语义。 */
    private fun clearSelection() {
        // Only the first cell with isShown true is reset and redrawn through updateCell, and the
        // loop stops there, so any later marked cells keep their mark.
        val build = mViewBinding.drv.allCells
        for (item in build) {
            // The cast assumes every cell in drv holds a MenuAnimState, which holds when every
            // cell comes from createCell.
            var itemData = item.data as MenuAnimState
            if (itemData.isShown) {
                itemData.isShown = false
                mViewBinding.drv.updateCell(item, itemData)
                break
            }
        }
    }

}
