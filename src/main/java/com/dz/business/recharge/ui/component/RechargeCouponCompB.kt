/*
 * Shows a single coupon row for recharging and opens the coupon selection page on tap. setBindData
 * stores status, gear, cycle unit, amount and the best coupon, then calls bindData so the row text
 * matches the stored status. A tap needs a network connection and a status of 1; it then builds
 * the coupon intent from the stored fields and mData and starts it. The selection returns through
 * couponCallback, which updates the row and notifies the SelectCouponListener set with
 * setSelectCouponListener.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.recharge.ColorResources
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.intent.RechargeCouponIntent
import com.dz.business.recharge.databinding.RechargeCouponCompBBinding
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtils

/**
 * 充值-优惠券
 * */
class RechargeCouponCompB @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeCouponCompBBinding, RechargeCouponItemBean?>(context, attrs, defStyleAttr) {

    /**
     * A status of 1 is the only value that shows the coupon amount, shows the arrow and allows
     * opening the picker.
     */
    private var couponStatus: Int? = 0
    private var cycleUnit : Int? =null
    /**
     * Initialized from couponStatus's starting 0 because initializers run top to bottom;
     * overwritten by setBindData.
     */
    private var gearType : Int? = couponStatus
    private var money: Double? = 0.0
    private var optimalCoupon : RechargeCouponItemBean? = null
    private var selectListener :SelectCouponListener? =null


    /**
     * The order matters: bindData reads couponStatus, so the status must be stored before the bean
     * is rendered.
     */
    fun setBindData(
        couponStatus: Int?, cycleUnit: Int?, gearType: Int?,
        money: Double?, bean: RechargeCouponItemBean?, optimalCoupon: RechargeCouponItemBean?
    ){
        this.couponStatus = couponStatus
        this.cycleUnit = cycleUnit
        this.gearType = gearType
        this.money = money
        this.optimalCoupon = optimalCoupon
        bindData(bean)
    }

    fun setSelectCouponListener(listener: SelectCouponListener) {
        this.selectListener = listener
    }


    override fun initView() {

    }

    /**
     * Style 3 sets the highlight color and every other style sets grey; both use the regular
     * typeface and leave the text size as the layout defines it.
     */
    private fun updateCouponStyle(style:Int,text:String){
        if(style == 3){
            mViewBinding.tvCouponMoney.setTextColor(getColor(ColorResources.common_E55749_B45244))
            mViewBinding.tvCouponMoney.typeface = Typeface.DEFAULT
        }else{
            mViewBinding.tvCouponMoney.setTextColor(getColor(ColorResources.common_FF989AA4_FF666666))
            mViewBinding.tvCouponMoney.typeface = Typeface.DEFAULT
        }
        mViewBinding.tvCouponMoney.text = text
    }

    /**
     * Reflects the latest text written by bindData or by the picker callback.
     */
    fun getCouponText(): String {
        return mViewBinding.tvCouponMoney.text.toString()
    }


    interface SelectCouponListener{
        fun onCouponSelected(bean: RechargeCouponItemBean?)
    }

    /**
     * A status other than 1 (including null) shows the no-coupon text and hides the arrow. A
     * status of 1 shows the no-usable-coupon text for a null bean, or "-" followed by getMonText()
     * for a bean.
     */
    override fun bindData(bean: RechargeCouponItemBean?) {
        super.bindData(bean)
        if(couponStatus == null||couponStatus!=1){
            updateCouponStyle(1,"暂无优惠券")
            mViewBinding.imgArrow.visibility = View.GONE
        }else{
            // The arrow copies this component's own visibility value.
            mViewBinding.imgArrow.visibility = visibility
            if (bean == null){
                updateCouponStyle(2,"暂无可用优惠券")
            }else{
                updateCouponStyle(3,"-${bean.getMonText()}")
            }
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(this) {
            // When offline, the toast is shown and nothing else happens.
            if (!NetworkUtils.isNetworkAvailable(context)) {
                ToastUtils.showNonEmpty("网络异常，请稍后重试")
                return@registerClickAction
            }
            // Taps do nothing unless the status is exactly 1, which matches the rows where
            // bindData showed the arrow.
            if(couponStatus == null||couponStatus!=1){
                return@registerClickAction
            }
            val intent = RechargeMR.get().rechargeCoupon()
            intent.setMOptimalCoupon(optimalCoupon)
            // Passes the bean from the last bindData as the current selection; the callback never
            // writes mData back.
            intent.setSelectCoupon(mData)
            intent.setGearType(gearType)
            intent.setMoney(money)
            intent.setCycleUnit(cycleUnit)
            // Registered under this component's uiId so the result is delivered to couponCallback.
            intent.setCallback(uiId, couponCallback)
            intent.start()

        }
    }

    /**
     * The returned coupon is shown and forwarded only if a SelectCouponListener exists. Otherwise
     * the row keeps its old text. A null coupon shows style 2.
     */
    private val couponCallback = object : RechargeCouponIntent.Callback {
        override fun onCouponSelect(couponItemBean: RechargeCouponItemBean?) {
            selectListener?.let {
                if (couponItemBean == null) {
                    updateCouponStyle(2, "暂无可用优惠券")
                } else {
                    updateCouponStyle(3, "-${couponItemBean.getMonText()}")
                }
                it.onCouponSelected(couponItemBean)
            }
        }
    }

    override fun initAttrs(context: Context, attr: AttributeSet?, defStyleAttr: Int) {

    }
    /**
     * These overrides pass list layout, position and exposure handling to RecyclerViewHelper with
     * this view as the cell.
     */
    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView, item: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, parent, item)
    }

    override fun onExpose(isOwnerExposed: Boolean) {
        RecyclerViewHelper.exposeView(this, isOwnerExposed)
    }

    override fun getRecyclerCell() = RecyclerViewHelper.getRecyclerCell(this)

    override fun getRecyclerView() = RecyclerViewHelper.getRecyclerView(this)

    override fun getRecyclerViewItemPosition() =
        RecyclerViewHelper.getRecyclerViewItemPosition(this)

    override fun getNestRecyclerView(nestChildRoot: View) =
        RecyclerViewHelper.findNestRecyclerView(this, nestChildRoot)

    override fun decideExposeView() = RecyclerViewHelper.decideExposeView(this)

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, nestRecyclerView)
    }

}
