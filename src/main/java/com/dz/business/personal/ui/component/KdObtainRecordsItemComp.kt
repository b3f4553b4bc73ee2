/*
 * Shows one obtain or recharge record row: an optional month header, a title, a date, an amount
 * and an optional end-time line. bindData copies RechargeRecordVo fields into the views and
 * toggles the two optional lines. The recycler and exposure hooks all forward to
 * RecyclerViewHelper.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.personal.data.RechargeRecordVo
import com.dz.business.personal.databinding.PersonalRecordsItemCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class KdObtainRecordsItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalRecordsItemCompBinding, RechargeRecordVo>(context, attrs,
    defStyleAttr) {

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, itemView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View,
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun onExpose(rate: Boolean) {
        RecyclerViewHelper.exposeView(this, rate)
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun bindData(value: RechargeRecordVo?) {
        super.bindData(value)
        // A null record skips all updates, so the row keeps the text and visibility from its
        // previous bind.
        value?.let {
            // A null showMonth counts as false and hides the header. The GONE branch resets rows
            // that showed a month for an earlier record.
            if (it.showMonth == true) {
                mViewBinding.tvMonth.text = it.month
                mViewBinding.tvMonth.visibility = VISIBLE
            } else {
                mViewBinding.tvMonth.visibility = GONE
            }
            mViewBinding.tvTitle.text = it.title
            mViewBinding.tvRechargeDate.text = it.ctime
            mViewBinding.tvAssets.text = it.amount
            // tvDesc appears only when endTime is non-null and non-empty. Both null and "" hide
            // it, and hiding it again on each bind stops a recycled row from showing a stale end
            // time.
            if (it.endTime?.isNotEmpty() == true){
                mViewBinding.tvDesc.text = it.endTime
                mViewBinding.tvDesc.visibility = VISIBLE
            } else {
                mViewBinding.tvDesc.visibility = GONE
            }
        }

    }

}
