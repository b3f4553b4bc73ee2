package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.SettingIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.ui.component.SettingItemStyle1Comp
import com.dz.business.personal.ui.component.SettingItemStyle2Comp
import com.dz.business.personal.ui.component.SettingItemStyle3Comp
import com.dz.business.personal.ui.component.SettingItemStyle4Comp
import com.dz.business.personal.ui.component.SettingItemStyle5Comp
import com.dz.business.personal.ui.component.SettingItemStyle6Comp
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.ui.view.recycler.RecyclerCell
import item.Style1Item
import item.Style2Item
import item.Style3Item
import item.Style4Item
import item.Style5Item
import item.Style6Item
import state.ObservableState

/**
 * Base for settings screens that turn a list of plain item objects into recycler cells.
 * buildComponentList first calls the subclass's buildItems, which fills items and may set the
 * style callbacks. It then resets statusData to 0 and maps each item by its type to a RecyclerCell
 * with the matching component class, the item as data, and the callback for that style if one is
 * set. Listeners are read as each cell is created, so callbacks set after buildComponentList
 * returns do not reach cells that already exist.
 */
abstract class SettingItemBaseVM : PageVM<SettingIntent>() {
    /**
     * Holds any objects; only Style1Item through Style6Item produce cells, and other entries are
     * skipped.
     */
    var items = arrayListOf<Any>()
    var statusData = ObservableState<Int>()

    val defaultType = 1
    private var defaultStatus = 0
    var style1Callback: SettingItemStyle1Comp.ActionListener1? = null
    var style2Callback: SettingItemStyle2Comp.ActionListener? = null
    var style3Callback: SettingItemStyle3Comp.ActionListener3? = null
    var style4Callback: SettingItemStyle4Comp.ActionListener4? = null
    var style6Callback: SettingItemStyle6Comp.ActionListener2? = null

    open fun initData() {
    }

    abstract fun buildItems()

    /**
     * Each createStyleN method pairs one item type with its component class; a null callback
     * leaves the cell without a listener.
     */
    protected fun createStyle1Item(item: Style1Item): RecyclerCell<*> {
        return RecyclerCell<Style1Item>().apply {
            setCellClass(SettingItemStyle1Comp::class.java)
            setData(item)
            style1Callback?.let {
                setActionListener2(it)
            }
        }
    }

    protected fun createStyle2Item(item: Style2Item): RecyclerCell<*> {
        return RecyclerCell<Style2Item>().apply {
            setCellClass(SettingItemStyle2Comp::class.java)
            setData(item)
            style2Callback?.let {
                setActionListener2(it)
            }
        }
    }

    protected fun createStyle3Item(item: Style3Item): RecyclerCell<*> {
        return RecyclerCell<Style3Item>().apply {
            setCellClass(SettingItemStyle3Comp::class.java)
            style3Callback?.let {
                setActionListener2(it)
            }
            setData(item)
        }
    }

    protected fun createStyle4Item(item: Style4Item): RecyclerCell<*> {
        return RecyclerCell<Style4Item>().apply {
            setCellClass(SettingItemStyle4Comp::class.java)
            setData(item)
            style4Callback?.let {
                setActionListener2(it)
            }
        }
    }

    /**
     * Style5 cells get no listener because there is no style5 callback field.
     */
    protected fun createStyle5Item(item: Style5Item): RecyclerCell<*> {
        return RecyclerCell<Style5Item>().apply {
            setCellClass(SettingItemStyle5Comp::class.java)
            setData(item)
        }
    }

    protected fun createStyle6Item(item: Style6Item): RecyclerCell<*> {
        return RecyclerCell<Style6Item>().apply {
            setCellClass(SettingItemStyle6Comp::class.java)
            style6Callback?.let { setActionListener2(it) }
            setData(item)
        }
    }

    /**
     * 获取字符串资源
     */
    fun getString(id: Int): String {
        // Resolves through the application-wide resources, so it works without an activity.
        return AppModule.getResources().getString(id)
    }

    /**
     * 生成每个页面的Cell单元
     */
    fun buildComponentList(): List<RecyclerCell<*>> {
        // buildItems must run first: it refills items and sets the callbacks that the cell
        // factories below read.
        buildItems()
        statusData.value = defaultStatus
        val itemCells: ArrayList<RecyclerCell<*>> = arrayListOf()
        // Output keeps the order of items, one cell per recognised item, so positions recorded
        // while building items match cell positions.
        items.forEach {
            when (it) {
                is Style1Item -> {
                    itemCells.add(createStyle1Item(it))
                }

                is Style2Item -> {
                    itemCells.add(createStyle2Item(it))
                }

                is Style3Item -> {
                    itemCells.add(createStyle3Item(it))
                }

                is Style4Item -> {
                    itemCells.add(createStyle4Item(it))
                }

                is Style5Item -> {
                    itemCells.add(createStyle5Item(it))
                }

                is Style6Item -> {
                    itemCells.add(createStyle6Item(it))
                }
            }
        }
        return itemCells
    }
}
