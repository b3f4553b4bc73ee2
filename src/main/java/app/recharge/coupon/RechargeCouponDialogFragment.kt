/*
 * Shows a list of recharge coupons and keeps exactly one of them selected. initData reads the
 * arguments into the view model, and initView fills the list with items built from the view
 * model's coupons, with this fragment as each item's click listener. onItemClick moves the
 * selection and publishes the chosen bean through the view model's selectedCouponState, whose
 * observer forwards it to callBack. selectedIndex must stay in step with that state, because it is
 * the only record of where the previous selection sits.
 */
package app.recharge.coupon

import androidx.lifecycle.LifecycleOwner
import app.ui.base.BaseFragment
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.recharge.databinding.RechargeCouponDialogFragmentBinding
import com.dz.business.recharge.ui.component.RechargeCouponDialogItemComp
import com.dz.business.recharge.vm.RechargeCouponFragmentVM

class RechargeCouponDialogFragment :
    BaseFragment<RechargeCouponDialogFragmentBinding, RechargeCouponFragmentVM>(),
    RechargeCouponDialogItemComp.DialogItemListener {
    var callBack: CallBackListener? = null

    override fun initData() {
        mViewModel.readArguments(arguments)
    }

    override fun initListener() {
        // do nothing
    }

    override fun initView() {
        with(mViewBinding) {
            // Clearing first keeps a repeated initView from appending a second copy of every row.
            rvCouponContent.removeAllCells()
            rvCouponContent.addCells(
                mViewModel.createItems(
                    mViewModel.coupons,
                    this@RechargeCouponDialogFragment
                )
            )
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.selectedCouponState.observe(lifecycleOwner) {
            // A null state means nothing is selected yet, so no callback is made.
            it ?: return@observe
            callBack?.onSelectCallBack(it)
        }
    }

    override fun onItemClick(position: Int, bean: RechargeCouponItemBean) {
        // Re-tapping the current selection is a no-op, so the observer and callBack do not fire
        // again.
        if (bean.isSelected) {
            return
        }
        // The old selection is unmarked and redrawn at selectedIndex before the new one is marked.
        // For example, moving from row 0 to row 2 updates cell 0 and then cell 2.
        mViewModel.selectedCouponState.value?.apply {
            val oldPosition = mViewModel.selectedIndex
            this.isSelected = false
            mViewBinding.rvCouponContent.updateCell(oldPosition, this)
        }
        bean.isSelected = true
        mViewBinding.rvCouponContent.updateCell(position, bean)
        mViewModel.selectedIndex = position
        // Publishing the bean triggers the observer in subscribeObserver, which reports it to
        // callBack.
        mViewModel.selectedCouponState.setValueOnMain(bean)
    }

    fun setCallBackListener(callBackListener: CallBackListener) {
        callBack = callBackListener
    }
    interface CallBackListener {
        fun onSelectCallBack(itemBean: RechargeCouponItemBean)
    }
}
