/*
 * Shows one uploaded picture as a rounded thumbnail with a delete icon in the feedback upload
 * grid. UploadPicturesComp creates it with a PicItem and an ItemActionListener. bindData loads the
 * item's url into the image. A tap on the delete icon hands the bound item back to that listener,
 * which asks the view model to remove it.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import action.ActionListener
import app.action.ActionListenerOwner
import com.dz.business.personal.databinding.PersonalFbkUploadPicturesItemCompBinding
import com.dz.business.personal.vm.UploadPicturesItemCompVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.res2.DrawableResources
import model.PicItem
import app.viewmodel.ViewModelFactory

/**
 * 意见反馈 上传图片 图片展示 item
 *
 **/
class UploadPicturesItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFbkUploadPicturesItemCompBinding, PicItem>(
    context, attrs, defStyleAttr
), ActionListenerOwner<UploadPicturesItemComp.ItemActionListener> {

    /**
     * Set through setActionListener and read when the delete icon is tapped. While it is null, a
     * tap does nothing.
     */
    override var mActionListener: ItemActionListener? = null

    private var viewModel: UploadPicturesItemCompVM? = null

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        super.initAttrs(context, attrs, defStyleAttr)
        viewModel = ViewModelFactory.getViewModel(this, UploadPicturesItemCompVM::class.java)
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        // Only the delete icon is clickable. The callback gets mData, the item last bound, which
        // is null if nothing has been bound.
        registerClickAction(mViewBinding.ivDelete) {
            mActionListener?.onItemDelete(mData)
        }
    }

    override fun onExpose(isExpose: Boolean) {
        super.onExpose(isExpose)
    }

    override fun decideExposeView() {
        super.decideExposeView()
    }

    override fun bindData(data: PicItem?) {
        super.bindData(data)
        // Reads mData after super.bindData, so the image follows the bound item. Corners are
        // rounded by 8dp, and the default pendant drawable is passed for both fallback images.
        mViewBinding.ivIcon.loadRoundImg(
            mData?.url,
            DimenUtils.dpToPxInt(8),
            DrawableResources.dz_default_pendant,
            DrawableResources.dz_default_pendant
        )
    }

    override fun setActionListener(actionListener: ItemActionListener?) {
        mActionListener = actionListener
    }

    override fun getActionListener(): ItemActionListener? {
        return mActionListener
    }

    override fun getNestRecyclerView(rv: View?): DzRecyclerView? {
        return super.getNestRecyclerView(rv)
    }

    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView?, child: View?
    ): RecyclerView.LayoutParams {
        // The tile is a 109dp square thumbnail, the same size as
        // UploadPicturesAddComp, so picture tiles and the add tile line up in one row.
        return RecyclerView.LayoutParams(
            DimenUtils.dpToPxInt(109), DimenUtils.dpToPxInt(109)
        )
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return super.getRecyclerView()
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return super.getRecyclerCell()
    }

    override fun getRecyclerViewItemPosition(): Int {
        return super.getRecyclerViewItemPosition()
    }

    /**
     * Callback for a delete tap. The item may be null, since it is passed straight through from
     * mData.
     */
    interface ItemActionListener : ActionListener {
        fun onItemDelete(item: PicItem?)
    }
}
