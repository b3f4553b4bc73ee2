/*
 * Renders one RightsItemData as two text lines, taken from the first two entries of its rights
 * list. bindData holds the only logic. The recycler and exposure hooks go to RecyclerViewHelper,
 * except the item layout params, which this class builds itself.
 */
package com.dz.business.elvotec.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.elvotec.data.RightsItemData
import com.dz.business.elvotec.databinding.ElvotecRechargeRightsItemCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RechargeRightsItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<ElvotecRechargeRightsItemCompBinding, RightsItemData>(context, attrs, defStyle) {

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun bindData(data: RightsItemData?) {
        super.bindData(data)
        // takeIf turns an empty list into null, so null data, null rights and an empty list all
        // skip the binding below.
        val rightsList = data?.rights?.takeIf { it.isNotEmpty() }
        if (rightsList != null) {
            // A list with one entry leaves both text views unchanged, and entries past the second
            // are ignored: ["a","b","c"] shows a and b.
            if (rightsList.size >= 2) {
                val rights = rightsList
                mViewBinding.tvRights1.text = rights[0]
                mViewBinding.tvRights2.text = rights[1]
            }
        }
    }


    override fun getRecyclerView(): DzRecyclerView = RecyclerViewHelper.getRecyclerView(this)

    override fun getNestRecyclerView(parent: View): DzRecyclerView? =
        RecyclerViewHelper.findNestRecyclerView(this, parent)

    override fun getRecyclerViewItemPosition(): Int = RecyclerViewHelper.getRecyclerViewItemPosition(this)

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerViewHelper.getRecyclerCell(this)

    override fun onExpose(isExpose: Boolean) = RecyclerViewHelper.exposeView(this, isExpose)

    override fun decideExposeView() = RecyclerViewHelper.decideExposeView(this)

    override fun nestExpose(nestRecyclerView: DzRecyclerView?) =
        RecyclerViewHelper.nestExpose(this, nestRecyclerView)

    /**
     * Each item is as wide as its content and fills the list's height, unlike the helper-built
     * params the other components use.
     */
    override fun onCreateRecyclerViewItem(recyclerView: DzRecyclerView, child: View) =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT)
}
