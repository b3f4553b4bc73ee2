/*
 * Shows one column item as a recycler cell with its cover and title. A tap on the cell and each
 * exposure are reported through BookClicks, and exposures are also logged. The cell supplies
 * wrap_content layout params, so its size comes from its own content.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.column.BookClicks
import app.model2.CoverData
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreCompBookListGroupBookBinding
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import utils.nonNullString

class BookListGroupBookComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreCompBookListGroupBookBinding, ColumnItem>(
        context,
        attrs,
        defStyleAttr
    ) {

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(this) {
            BookClicks.trackColumnItemWithView(mData, this)
        }
    }

    override fun initView() {
    }

    override fun bindData(data: ColumnItem?) {
        super.bindData(data = data)
        // Unlike the detail rows, null data is still bound here: a cover with null fields and an
        // empty title. This clears whatever a reused cell showed before.
        mViewBinding.compCover.bindData(CoverData(data?.img, data?.bookCoverTag))
        mViewBinding.tvTitle.text = data?.title.nonNullString()
    }

    override fun onCreateRecyclerViewItem(rv: DzRecyclerView?, itemView: View?): RecyclerView.LayoutParams {
        // Both dimensions wrap their content, so the cell is sized by its cover and title and not
        // stretched to the width of the recycler.
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    override fun onExpose(isExpose: Boolean) {
        // Only a change to exposed is logged and tracked. Losing exposure does nothing.
        if (isExpose) {
            Logger.d("recyclerView曝光(上报)", "书单推荐曝光  ${mData?.sourceNode?.contentName}")
            BookClicks.trackColumnItem(mData)
        }
    }
}
