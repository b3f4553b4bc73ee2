/*
 * Shows a grid of reader background swatches and keeps one of them marked as selected. initView
 * colors the panel through updateStyle and fills the recycler with one cell per entry of
 * ReaderConfigHelper.getColorStyles(). Each cell is drawn by MenuBgItemComp, and every cell shares
 * one click listener. A click clears the old selection and passes the choice to mActionListener as
 * either onNightModeSelected or onBgSelected. When the subscribed event fires, the cell whose
 * color matches the current style is selected again and the panel colors are refreshed.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.reader.event.ColorRes
import app.reader.event.ReaderEvents
import com.dz.business.reader.databinding.ReaderMenuBgCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class MenuBgComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderMenuBgCompBinding, Any>(context, attrs, defStyleAttr),
    ActionListenerOwner<MenuBgComp.MenuBgListener> {

    /**
     * 监听器接口定义
     */
    interface MenuBgListener : ActionListener2 {
        /**
         * 背景颜色改变回调
         * @param colorIndex 颜色索引
         */
        fun onBgSelected(colorIndex: Int)

        /** 夜间模式选择回调 */
        fun onNightModeSelected()

    }

    /**
     * 监听器实例
     */
    /*
    * 事件监听*/
    override var mActionListener: MenuBgListener? = null

    
    /**
     * 初始化视图
     */
    override fun initView() {
        // 初始化样式
        updateStyle()
        // 设置数据
        mViewBinding.drv.addCells(buildCells())
    }
    
    /**
     * 构建RecyclerView单元列表
     */
    private fun buildCells(): MutableList<RecyclerCell<BgItemBean>> {
        // 构建单元
        val colorStyles = ReaderConfigHelper.getColorStyles()
        val cells = mutableListOf<RecyclerCell<BgItemBean>>()
        // The list index becomes BgItemBean.position, so the callbacks report an index into
        // getColorStyles() rather than a color value.
        for (index in colorStyles.indices) {
            val data = BgItemBean()
            data.size = colorStyles[index].bgColor
            // In night mode only index 4 is enabled; otherwise only the index equal to
            // getColorIndex() is enabled. For example, day mode with color index 2 enables cell 2
            // and no other.
            data.enabled = (ReaderConfigHelper.isNightMode() && index == 4) || (!ReaderConfigHelper.isNightMode() && index == ReaderConfigHelper.getColorIndex())
            data.position = index
            cells.add(createCell(data))
        }
        return cells
    }
    
    /**
     * 更新样式
     */
    private fun updateStyle() {
        // 设置容器背景色
        val config = ReaderConfigHelper
        setBackgroundColor(config.getColorStyle().bgColor)
        // 设置标题颜色
        if (!config.isNightMode()) {
            setTitleLight()
        } else {
            setTitleMuted()
        }
    }
    
    /**
     * 设置标题亮色
     */
    private fun setTitleLight() {
        mViewBinding.tvBgTitle.setTextColor(getColor(ColorRes.reader_color_FF1D242E))
    }
    
    /**
     * 设置标题暗色
     */
    private fun setTitleMuted() {
        mViewBinding.tvBgTitle.setTextColor(getColor(ColorRes.reader_color_CC8A8A8A))
    }
    
    /**
     * 初始化数据
     */
    override fun initData() {
    }
    
    //回调
    private var listener: MenuBgItemComp.MenuBgItemListener? = null

    /**
     * The listener is created once, on the first call, and the same instance is handed to every
     * cell.
     */
    private fun getListener(): MenuBgItemComp.MenuBgItemListener {
        if (listener == null) {
            listener = object : MenuBgItemComp.MenuBgItemListener {
                override fun onItemClick(data: BgItemBean) {
                    // This must run before MenuBgItemComp sets the clicked item's enabled flag.
                    // clearChecked stops at the first enabled cell, so running it afterwards could
                    // clear the newly clicked item instead of the old one.
                    clearChecked()
                    // Position 4 goes only to onNightModeSelected and never reaches onBgSelected.
                    if (data.position == 4) {
                        // 夜间模式特殊处理
                        mActionListener?.onNightModeSelected()
                    } else {
                        // 通知监听器更新颜色
                        mActionListener?.onBgSelected(data.position)
                    }
                }
            }
        }
        return listener!!
    }
    
    /**
     * 创建RecyclerView单元
     */
    fun createCell(data: BgItemBean): RecyclerCell<BgItemBean> {
        val cell = RecyclerCell<BgItemBean>()
        cell.setCellClass(MenuBgItemComp::class.java)
        cell.setData(data)
        cell.setActionListener2(getListener())
        cell.setSpanCount(1)
        return cell
    }
    
    /**
     * 初始化监听器
     */
    override fun initListener() {
        // RecyclerView的监听器在cell中设置
    }

    /**
     * Each emission of ttsEvent, bound to the given lifecycle owner and tag, reruns
     * onBgColorChanged; the payload is not read.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // 监听背景颜色改变事件
        ReaderEvents.get().ttsEvent.observeNamed(lifecycleOwner, lifecycleTag) {
            onBgColorChanged(this, it)
        }
    }
    
    /**
     * 清除当前选中状态
     */
    private fun clearChecked() {
        // 更新界面
        for (cell in mViewBinding.drv.getAllCells()) {
            // Only the first enabled cell is reset, which depends on at most one cell being
            // enabled; if no cell is enabled, nothing changes.
            val data = cell.getData() as BgItemBean
            if (data.enabled) {
                data.enabled = false
                mViewBinding.drv.updateCell(cell, data)
                break
            }
        }
    }

    private fun onBgColorChanged(comp: MenuBgComp, args: Any?) {
        // 更新背景颜色
        var cell: RecyclerCell<*>? = null
        for (cellItem in comp.mViewBinding.drv.getAllCells()) {
            val data = cellItem.getData()
            val bgItemBean = data as? BgItemBean
            // Cells are matched by color value, and the first cell whose size equals the current
            // style's bgColor wins. If no cell matches, the selection is left as it is and only
            // the style is refreshed.
            if (bgItemBean != null && bgItemBean.size == ReaderConfigHelper.getColorStyle().bgColor) {
                cell = cellItem as RecyclerCell<*>
                break
            }
        }
        // 反选当前选中
        if (cell != null) {
            // Clearing first keeps a single selection; a matched cell that was already enabled is
            // cleared and then set again.
            comp.clearChecked()
            (cell.getData() as? BgItemBean)?.enabled = true
            comp.mViewBinding.drv.updateCell(cell, cell.getData())
        }
        // 更新界面
        comp.updateStyle()
    }

}
