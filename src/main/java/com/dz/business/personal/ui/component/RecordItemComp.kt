/*
 * One row of the recharge-record list, filled entirely in bindData from an OrderRecordVo. The
 * month header shows only when the record's showMonth flag is true, which lets whoever builds the
 * list show a month once per group. The expiry line shows only when endTime is non-empty. Recycler
 * hooks forward to RecyclerViewHelper.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.personal.data.OrderRecordVo
import com.dz.business.personal.databinding.PersonalRecordsItemCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 充值记录的一行：月份标题（同月只显示一次）、标题、时间、金额与可选的到期说明。
 */
class RecordItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalRecordsItemCompBinding, OrderRecordVo>(context, attrs,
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

    override fun bindData(value: OrderRecordVo?) {
        super.bindData(value)
        // A null value changes nothing, so the row keeps whatever it last showed.
        value?.let {
            // showMonth is nullable, and null counts as false, which hides the header. Both
            // branches set visibility, so the result depends only on the current record and not on
            // an earlier bind.
            if (it.showMonth == true) {
                mViewBinding.tvMonth.text = it.month
                mViewBinding.tvMonth.visibility = VISIBLE
            } else {
                mViewBinding.tvMonth.visibility = GONE
            }
            // Title, time and amount are copied as given, with no formatting applied here.
            mViewBinding.tvTitle.text = it.title
            mViewBinding.tvRechargeDate.text = it.ctime
            mViewBinding.tvAssets.text = it.amount
            // Null and an empty string both hide the description. For example, endTime "" leads to
            // GONE.
            if (it.endTime?.isNotEmpty() == true){
                mViewBinding.tvDesc.text = it.endTime
                mViewBinding.tvDesc.visibility = VISIBLE
            } else {
                mViewBinding.tvDesc.visibility = GONE
            }
        }

    }

}
