/*
 * Lists the reader's background choices in the recycler drv, one cell per entry of
 * getShortColorStyles. Each ShareState holds the color in index and the position in page, and uses
 * loading as its "selected" flag. Taps arrive through one shared item listener. It clears the old
 * selection, then reports either onNightModeSelected or onColorStyleSelected with the position.
 * resetFirstColorStyle and setNightColorStyle perform the same steps from code. The title and
 * divider colors follow night mode and are refreshed on ttsEvent.
 */
package com.dz.business.reader.shortstory.ui.menu

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.reader.event.ColorRes
import app.reader.event.ReaderEvents
import app.share.ShareState
import com.dz.business.reader.databinding.ReaderShortMenuBgCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * Background picker. Cell i shows ReaderConfigHelper.getShortColorStyles()[i] and gets page = i. Page 5
 * is the night-mode entry, not a color style.
 */
class ShortMenuBgComp @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderShortMenuBgCompBinding, Any>(context, attrs, defStyleAttr),
    ActionListenerOwner<ShortMenuBgComp.Listener> {


    override var mActionListener: Listener? = null
    /**
     * Built once by getListener and shared by every cell, so all item clicks reach this component.
     */
    private var itemListener: ShortMenuBgItemComp.Listener? = null

    /**
     * 初始化颜色样式和背景列表
     */

    override fun initView() {
        updateThemeColors()
        mViewBinding.drv.addCells(buildCells())
    }

    private fun applyLightColors() {
        mViewBinding.tvBgTitle.setTextColor(getColor(ColorRes.reader_FF1D242E))
        mViewBinding.vline.setBackgroundColor(getColor(ColorRes.reader_1A000000))
    }
    private fun applyDarkColors() {
        mViewBinding.tvBgTitle.setTextColor(getColor(ColorRes.reader_color_FF8A8A8A))
        mViewBinding.vline.setBackgroundColor(getColor(ColorRes.reader_1AFFFFFF))
    }
    private fun getListener(): ShortMenuBgItemComp.Listener {

        if (itemListener == null) {
            itemListener = object : ShortMenuBgItemComp.Listener {
                override fun onItemSelected(data: ShareState) {
                    // Clearing happens before the item marks itself, so clearCheckedItem finds the
                    // previously selected cell rather than the one just tapped.
                    clearCheckedItem()
                    if (data.page == 5) {
                        //夜间模式,5位置
                        mActionListener?.onNightModeSelected()
                    } else {
                        mActionListener?.onColorStyleSelected(data.page)
                    }
                }
            }
        }
        return itemListener!!
    }

    //选中指定位置的item
    private fun setCheckedItem(position: Int) {
        // Counts cells in order until position is reached; a position past the last cell changes
        // nothing.
        val cells = mViewBinding.drv.allCells
        var index = 0
        for (cell in cells) {
            // The cast relies on every cell holding a ShareState, as buildCells creates them.
            val shareState = cell.data as ShareState
            if (index++ == position) {
                shareState.loading = true
                // updateCell rebinds the cell so the item redraws with its stroke.
                mViewBinding.drv.updateCell(cell, shareState)
                return
            }
        }
    }

    fun createCell(data: ShareState): RecyclerCell<ShareState> {
        return RecyclerCell<ShareState>().apply {
            cellClass = ShortMenuBgItemComp::class.java
            this.data = data
            this.actionListener = getListener()
            this.spanCount = 1
        }
    }

    /**
     * 初始化Recycler
     */
    fun buildCells(): List<RecyclerCell<ShareState>> {
        val result: MutableList<RecyclerCell<ShareState>> = mutableListOf()
        // The selected cell is chosen per mode. In day mode with layout index 2, only cell 2
        // starts with loading true. In night mode only cell 5 does, so a list shorter than six
        // entries starts with nothing selected.
        val styleList = ReaderConfigHelper.getShortColorStyles()
        for (i in styleList.indices) {
            result.add(createCell(ShareState().apply {
                // The background color int travels in index; the item view paints its swatch from
                // it.
                index = styleList[i].bgColor
                loading = if (ReaderConfigHelper.isAnimNightMode()){
                    i == 5
                }else{
                    i == ReaderConfigHelper.getLayoutIndex()
                }
                page = i
            }))
        }
        return result
    }

    fun updateThemeColors(){
        if (ReaderConfigHelper.isAnimNightMode()) {
            applyDarkColors()
        } else {
            applyLightColors()
        }
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    fun clearCheckedItem(){
        val cells = mViewBinding.drv.allCells
        for (cell in cells) {
            val shareState = cell.data as ShareState
            // Stops at the first selected cell, relying on at most one cell having loading set.
            if (shareState.loading) {
                shareState.loading = false
                mViewBinding.drv.updateCell(cell, shareState)
                return
            }
        }
    }
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Only the title and divider are recolored here; the cells are not rebuilt.
        ReaderEvents.instance.ttsEvent.observeNamed(lifecycleOwner, lifecycleTag) {
            updateThemeColors()
        }
    }

    interface Listener : ActionListener2 {
        fun onColorStyleSelected(layoutIndex: Int)
        fun onNightModeSelected()
    }

    fun resetFirstColorStyle() {
        clearCheckedItem()
        setCheckedItem(0)
        // Selects cell 0 directly and notifies as a tap would, without going through the item's
        // click handler.
        mActionListener?.onColorStyleSelected(0)
    }
    fun setNightColorStyle() {
        //切换夜间模式
        clearCheckedItem()
        // Selects cell 5 and reports night mode.
        setCheckedItem(5)
        mActionListener?.onNightModeSelected()
    }

}
