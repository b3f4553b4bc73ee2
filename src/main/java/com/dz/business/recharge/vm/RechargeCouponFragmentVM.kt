/*
 * Backs one tab of the recharge coupon dialog. readArguments takes the tab index, coupon list and
 * preselected coupon from the fragment bundle and marks the matching coupon. createItems turns a
 * list into recycler cells: one per coupon, plus a trailing tip cell. selectedIndex and
 * selectedCouponState report the marked coupon.
 */
package com.dz.business.recharge.vm

import android.os.Bundle

import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.intent.RechargeCouponIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.recharge.ui.component.RechargeCouponDialogItemComp
import com.dz.business.recharge.ui.component.RechargeCouponTipComp
import com.dz.foundation.ui.view.recycler.RecyclerCell
import state.ObservableState

class RechargeCouponFragmentVM : PageVM<RechargeCouponIntent>() {

    var selectedIndex = 0
    private var tabIndex = 0
    val selectedCouponState = ObservableState<RechargeCouponItemBean>()
    var coupons = arrayListOf<RechargeCouponItemBean>()
        private set

    fun markSelected(selectCoupon: RechargeCouponItemBean?) {
        // Stamps every coupon with this tab's index and selects coupons by id. If several match,
        // the last one sets selectedIndex and the state. If none match, selectedIndex and the
        // state keep their earlier values.
        coupons.forEachIndexed { index, bean ->
            bean.couponType = tabIndex
            bean.isSelected = selectCoupon?.id == bean.id
            if (bean.isSelected) {
                selectedIndex = index
                selectedCouponState.value = bean
            }
        }
    }

    // 创建优惠券提示
    fun createTipItem(tipType: Int): RecyclerCell<Int> {
        val cell = RecyclerCell<Int>().apply {
            setCellClass(RechargeCouponTipComp::class.java)
            setData(tipType)
        }
        return cell
    }

    fun createCouponItem(bean: RechargeCouponItemBean?, listener: RechargeCouponDialogItemComp.DialogItemListener): RecyclerCell<RechargeCouponItemBean> {
        val cell = RecyclerCell<RechargeCouponItemBean>().apply {
            setCellClass(RechargeCouponDialogItemComp::class.java)
            setData(bean)
            actionListener2 = listener
        }
        return cell
    }

    fun readArguments(arguments: Bundle?){
        arguments ?: return
        // These keys are the ones RechargeCouponVM.buildFragments writes; couponLists must be
        // present because it is cast to a non-null list.
        tabIndex = arguments.getInt("tabIndex")
        val coupon = arguments.getSerializable("selectCoupon") as RechargeCouponItemBean?
        val list = arguments.getSerializable("couponLists") as ArrayList<RechargeCouponItemBean>
        coupons = list
        markSelected(coupon)
    }

    fun createItems(list: List<RechargeCouponItemBean>?, actionListener: RechargeCouponDialogItemComp.DialogItemListener): List<RecyclerCell<*>> {
        val cells = arrayListOf<RecyclerCell<*>>()
        if (!list.isNullOrEmpty()) {
            list.forEach { bean ->
                val cell = createCouponItem(bean, actionListener)
                cells.add(cell)
            }
        }
        val size = list?.size ?: 0
        // Example: an empty list on tab 0 gives -1, and on tab 1 gives -2. Three coupons give 3,
        // whatever the tab.
        val tip = when {
            (size == 0 && tabIndex == 0) -> 0 - 1
            (size == 0 && tabIndex == 1) -> 0 - 2
            else -> size
        }
        // The tip cell is always appended last, even when there are no coupon cells.
        cells.add(createTipItem(tip))
        return cells
    }
}
