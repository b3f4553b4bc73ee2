/*
 * Shows one consumption record row: an optional month header, a title, a date and an amount.
 * bindData copies fields from ConsumeRecordVo into the views, and initView adjusts the amount
 * text's paint once. Recycler and exposure hooks all forward to RecyclerViewHelper.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.personal.data.ConsumeRecordVo
import com.dz.business.personal.databinding.PersonalKdConsumeRecordsCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class KdConsumeRecordsComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalKdConsumeRecordsCompBinding, ConsumeRecordVo>(context, attrs,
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
        // Runs once at setup and clears fake bold on the amount's paint. bindData later changes
        // only the text, so the weight set here holds for every bound record.
        mViewBinding.tvDesc.paint.apply {
            //金额文字不加粗
            isFakeBoldText = false
        }
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun bindData(value: ConsumeRecordVo?) {
        super.bindData(value)
        // A null record leaves the row showing whatever it was last bound with.
        value?.let {
            // Comparing with true treats a null showMonth as false, which hides the header.
            // Visibility is set in both branches, so a recycled row never keeps a header from an
            // earlier record.
            if (it.showMonth == true) {
                mViewBinding.tvMonth.text = it.month
                mViewBinding.tvMonth.visibility = VISIBLE
            } else {
                mViewBinding.tvMonth.visibility = GONE
            }
            mViewBinding.tvTitle.text = it.title
            mViewBinding.tvRecordsDate.text = it.ctime
            mViewBinding.tvDesc.text = it.amount
        }

    }

}
