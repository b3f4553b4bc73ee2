/*
 * Loads the coupon list for a recharge and splits it into two dialog tabs, available and
 * unavailable, each shown by its own RechargeCouponDialogFragment. Calls must go loadCouponList,
 * then buildTabs, then buildFragments, because each step reads what the previous one stored.
 * loadPayInfo separately fetches rule data into ruleState.
 */
package com.dz.business.recharge.vm

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.dz.business.base.data.bean.RuleBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.intent.RechargeCouponIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.recharge.data.bean.RechargeCouponListBean
import com.dz.business.recharge.data.bean.RechargeCouponTabBean
import com.dz.foundation.network.create
import com.dz.foundation.network.onComplete
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.platform.common.toast.ToastUtils
import app.recharge3.RechargeApi
import app.recharge.coupon.RechargeCouponDialogFragment
import state.ObservableState

class RechargeCouponVM(): PageVM<RechargeCouponIntent>() {

    var couponItem: RechargeCouponItemBean? = null

    val ruleState = ObservableState<RuleBean>()

    /**
     * Written into every fragment's bundle, so it must be set before buildFragments for a coupon
     * to start out selected.
     */
    var selectedCoupon: RechargeCouponItemBean? = null

    val fragments = mutableListOf<Fragment>()

    val couponListState = ObservableState<RechargeCouponListBean>()

    val tabs = mutableListOf<RechargeCouponTabBean>()

    // tab根据数据组装
    fun buildTabs() {
        // Cleared first so repeated calls do not stack tabs. With no loaded list, tabs stays empty
        // and buildFragments then creates no fragments.
        tabs.clear()
        // A null list counts as 0 in the title. For example, 3 valid coupons and a null invalid
        // list give counts of (3) and (0).
        couponListState.value?.also { couponListBean ->
            tabs.add(
                RechargeCouponTabBean(
                    0,
                    "可用优惠券(${couponListBean.validList?.size ?: 0})",
                    couponListBean.validList
                )
            )
            tabs.add(
                RechargeCouponTabBean(
                    1,
                    "不可用优惠券(${couponListBean.invalidList?.size ?: 0})",
                    couponListBean.invalidList
                )
            )
        }
    }
    /**
     * True when no list is loaded, when the valid list is null, or when it is empty.
     */
    fun isValidListEmpty(): Boolean {
        val couponListBean = couponListState.value
        val size = couponListBean?.validList?.size ?: 0
        if (size <= 0) {
            return true
        }
        return false
    }
    // 装配弹窗fragment
    fun buildFragments(callBackListener: RechargeCouponDialogFragment.CallBackListener) {
        // Fragments are added in tab order, so fragment index i belongs to tab i.
        fragments.clear()
        tabs.forEach { tab ->
            RechargeCouponDialogFragment().apply {
                val bundle = Bundle().apply {
                    // Read back by RechargeCouponFragmentVM.readArguments under the same keys.
                    putInt("tabIndex", tab.tabIndex)
                    putSerializable("selectCoupon", selectedCoupon)
                    putSerializable("couponLists", tab.couponList)
                }
                setCallBackListener(callBackListener)
                arguments = bundle
                fragments.add(this)
            }
        }
    }

    fun loadCouponList(id: Int?, socketId: Double?, zcId: Int?) {
        RechargeApi.get().queryCouponList().create(routeName)
            .setCoupon(id, socketId, zcId)
            .onStart {

            }
            .onSuccess {
                // A reply that is unsuccessful or has no data leaves the previous list in place.
                if (it.isSuccess && it.data != null) {
                    couponListState.value = it.data
                }
            }.onError {
                // On error the list is cleared to null before the message is passed to
                // ToastUtils.showNonEmpty.
                couponListState.value = null
                ToastUtils.showNonEmpty(it.message)
            }
            .onComplete {
            }.execute()
    }

    //获取充值玩法信息
    fun loadPayInfo(){
        RechargeApi.get().queryPayInfo().create(routeName)
            .setRuleParams(1,0)
            .onStart{
            }
            .onSuccess {
                // Only a successful reply with data updates ruleState; errors change nothing.
                if(it.isSuccess && it.data != null){
                    ruleState.setValue(it.data)
                }
            }
            .onError {
            }
            .onComplete {
            }
            .execute()
    }
}
