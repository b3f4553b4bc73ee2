/*
 * Personal-center reading-record card. On each bind it rebuilds a nested recycler list, with one
 * RecordCardBookComp cell per record, or shows the empty-state layout when there are no records.
 * Both the "more" link and the go-to-theater button call the same openReadRecord, which starts the
 * read-record route. Recycler hooks forward to RecyclerViewHelper.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.data.bean.UserReadRecordVo
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.personal.databinding.PersonalCompRecordCardBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 个人中心的阅读记录卡片：横向列出最近读过的书，没有记录时显示空状态。
 */
class RecordCardComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalCompRecordCardBinding, List<UserReadRecordVo>?>(context, attrs, defStyleAttr) {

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
        // Both entries share openReadRecord, so the header link and the empty-state button lead to
        // the same page.
        registerClickAction(mViewBinding.tvMore) { openReadRecord() }
        registerClickAction(mViewBinding.tvGoTheater) { openReadRecord() }
    }

    private fun openReadRecord() {
        ShelfMR.get().readRecord().start()
    }

    override fun bindData(data: List<UserReadRecordVo>?) {
        super.bindData(data)
        // Old cells are removed on every bind, including the empty case. For example, binding 3
        // records and then an empty list leaves 0 cells and the default view showing.
        mViewBinding.rvRecord.removeAllCells()
        // A null list and an empty list both take this branch and return before any cells are
        // added.
        if (data.isNullOrEmpty()) {
            mViewBinding.rvRecord.visibility = GONE
            mViewBinding.llDefault.visibility = VISIBLE
            return
        }
        // Visibility is set in both paths, so the last bind alone decides which of the list and
        // the empty view shows.
        mViewBinding.llDefault.visibility = GONE
        mViewBinding.rvRecord.visibility = VISIBLE
        // Cells are added in list order, and each one wraps a single record with
        // RecordCardBookComp as its cell class, so 5 records give 5 cells.
        mViewBinding.rvRecord.addCells(data.map { record ->
            RecyclerCell<UserReadRecordVo>().setCellClass(RecordCardBookComp::class.java).setData(record)
        })
    }
}
