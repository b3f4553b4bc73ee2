/*
 * Displays one ColumnItem as a rounded-corner image card whose size is set per item. bindData
 * applies bookCoverWidthPx and bookCoverHighPx to the image's layout params; the horizontal row
 * components fill in those fields before binding. It then loads img with 4 dp corners and
 * store_banner_default for both drawable slots. A tap on the image and exposure of the card both
 * hand the bound item to ColumnClickTracker.helper.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.column.ColumnClickTracker
import app.common.NullSafeUtils
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreCompImageStyleBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadRoundCorners
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import res.DrawableRes

class ImageStyleComp @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : UIConstraintComponent<StoreCompImageStyleBinding, ColumnItem>(context, attrs, defStyleAttr) {

    override fun initView() {

    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.image) { onImageClick(it) }
    }

    /**
     * Does nothing when no item is bound. Otherwise the bound item and the image view go to
     * handleColumnClick.
     */
    private fun onImageClick(view: View) {
        mData?.run {
            ColumnClickTracker.helper.handleColumnClick(this, mViewBinding.image)
        }
    }

    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        val iv = mViewBinding.image
        val lp = iv.layoutParams
        // Null sizes pass through NullSafeUtils.intOrZero. Reassigning layoutParams afterwards is
        // what makes the new size take effect on the view.
        lp.width = NullSafeUtils.run { intOrZero(data?.bookCoverWidthPx) }
        lp.height = NullSafeUtils.run { intOrZero(data?.bookCoverHighPx) }
        iv.layoutParams = lp
        iv.loadRoundCorners(
            data?.img, DimenUtils.dpToPxInt(4),
            DrawableRes.store_banner_default,
            DrawableRes.store_banner_default
        )
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getNestRecyclerView(nestRecyclerView: View?): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, (nestRecyclerView))
    }

    override fun onExpose(exposed: Boolean) {
        // Only exposed true reports. Losing exposure sends nothing, and a null item is skipped.
        if (exposed) {
            mData?.run {
                ColumnClickTracker.helper.trackColumnExposure(this)
            }
        }
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, nestRecyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        realItemView: View?
    ): RecyclerView.LayoutParams? {
        // Unlike the helper-made params in the other components, this cell wraps its content, so
        // its footprint follows the image size set in bindData.
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }
}
