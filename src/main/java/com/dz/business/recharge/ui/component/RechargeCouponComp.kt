/*
 * Shows one coupon row on a recharge screen and opens a coupon picker when the row is tapped. A
 * caller passes the coupon status, gear, cycle unit, amount and best coupon through setBindData,
 * which stores them and then renders the current coupon through bindData. A tap checks the network
 * and, only when the status is 1, starts the coupon intent with those stored values and mData. The
 * picker's answer comes back through couponCallback, which restyles the text and forwards the
 * choice to the registered SelectCouponListener.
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
import com.dz.business.recharge.databinding.RechargeCouponCompBinding
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtils

class RechargeCouponComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeCouponCompBinding, RechargeCouponItemBean?>(context, attrs, defStyleAttr) {

    /**
     * Only the value 1 turns on the arrow, the coupon amount and the click-through; null or any
     * other value shows the no-coupon state.
     */
    private var couponStatus: Int? = 0
    private var cycleUnit : Int? =null
    /**
     * Property initializers run in order, so gearType starts as couponStatus's initial 0 until
     * setBindData replaces it.
     */
    private var gearType : Int? = couponStatus
    private var money: Double? = 0.0
    private var optimalCoupon : RechargeCouponItemBean? = null
    private var selectListener :SelectCouponListener? =null


    /**
     * The fields are assigned before bindData because bindData reads couponStatus to pick the
     * style; calling the inherited bindData alone keeps whatever status was stored last.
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
     * Style 3 means a coupon applies and gives highlighted bold text; every other value gives grey
     * regular text, both at 13sp, so style 1 and style 2 look the same and differ only in the text
     * passed.
     */
    fun updateCouponStyle(style:Int,text:String){
        if(style == 3){
            mViewBinding.tvCouponMoney.setTextColor(getColor(ColorResources.common_E55749_B45244))
            mViewBinding.tvCouponMoney.typeface = Typeface.DEFAULT_BOLD
            mViewBinding.tvCouponMoney.textSize = 13F
        }else{
            mViewBinding.tvCouponMoney.setTextColor(getColor(ColorResources.common_FFB2B2B2))
            mViewBinding.tvCouponMoney.typeface = Typeface.DEFAULT
            mViewBinding.tvCouponMoney.textSize = 13F
        }
        mViewBinding.tvCouponMoney.text = text
    }

    /**
     * Returns whatever updateCouponStyle last wrote, so after a picker result it shows the
     * returned coupon rather than mData.
     */
    fun getCouponText(): String {
        return mViewBinding.tvCouponMoney.text.toString()
    }


    interface SelectCouponListener{
        fun onCouponSelected(bean: RechargeCouponItemBean?)
    }

    /**
     * Three outcomes: status not 1 gives style 1 with the no-coupon text and hides the arrow;
     * status 1 with a null bean gives style 2 with the no-usable-coupon text; status 1 with a bean
     * gives style 3 with "-" placed before getMonText().
     */
    override fun bindData(bean: RechargeCouponItemBean?) {
        super.bindData(bean)
        if(couponStatus == null||couponStatus!=1){
            updateCouponStyle(1,"暂无优惠券")
            mViewBinding.imgArrow.visibility = View.GONE
        }else{
            // The arrow takes on this component's own current visibility, not a fixed constant.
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
        // The network check runs first, so an offline tap shows the toast even when the status is
        // not 1.
        registerClickAction(this) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                ToastUtils.showNonEmpty("网络异常，请稍后重试")
                return@registerClickAction
            }
            if (couponStatus != null && couponStatus == 1) {
                val intent = RechargeMR.get().rechargeCoupon()
                intent.setMOptimalCoupon(optimalCoupon)
                // mData is the bean from the last bindData call; the callback below does not
                // change it.
                intent.setSelectCoupon(mData)
                intent.setGearType(gearType)
                intent.setMoney(money)
                intent.setCycleUnit(cycleUnit)
                intent.setCallback(uiId, couponCallback)
                intent.start()
            }
        }
    }

    /**
     * The result is applied only when a SelectCouponListener is registered. Without one, the
     * returned coupon changes neither the text nor the listener state. A null result shows style
     * 2.
     */
    private val couponCallback = object : RechargeCouponIntent.Callback {
        override fun onCouponSelect(couponItemBean: RechargeCouponItemBean?) {
            selectListener?.let {
                if (couponItemBean == null) {
                    updateCouponStyle(2, "暂无可用优惠券")
                } else {
                    updateCouponStyle(3, "-" + couponItemBean.getMonText())
                }
                it.onCouponSelected(couponItemBean)
            }
        }
    }

    override fun initAttrs(context: Context, attr: AttributeSet?, defStyleAttr: Int) {

    }
    /**
     * The remaining overrides pass list-cell layout, position lookup and exposure tracking to
     * RecyclerViewHelper, with this component as the cell.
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
