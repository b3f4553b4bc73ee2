/*
 * Renders the tile that follows the picture thumbnails in the feedback upload grid and reports a
 * tap on it to its owner. UploadPicturesComp builds this cell with an empty string as data and an
 * AddActionListener. A tap anywhere on the component calls onAddClick on that listener, and
 * onCreateRecyclerViewItem fixes the tile's size in the RecyclerView.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import action.ActionListener
import app.action.ActionListenerOwner
import com.dz.business.personal.databinding.PersonalFbkUploadPicturesAddCompBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 意见反馈 上传图片 添加图片 item
 *
 **/
class UploadPicturesAddComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFbkUploadPicturesAddCompBinding, String>(
    context, attrs, defStyleAttr
), ActionListenerOwner<UploadPicturesAddComp.AddActionListener> {

    /**
     * Listener for taps on this tile. It stays null until setActionListener is called, and a tap
     * with no listener does nothing.
     */
    override var mActionListener: AddActionListener? = null

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        // The click is registered on the whole component, not on a child view. mActionListener is
        // read at tap time, so a listener set after initListener still receives clicks.
        registerClickAction(this) {
            mActionListener?.onAddClick()
        }
    }

    override fun onExpose(isExpose: Boolean) {
        super.onExpose(isExpose)
    }

    override fun decideExposeView() {
        super.decideExposeView()
    }

    override fun getNestRecyclerView(rv: View?): DzRecyclerView? {
        return super.getNestRecyclerView(rv)
    }

    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView?, child: View?
    ): RecyclerView.LayoutParams {
        // Each tile is a 109dp square thumbnail. UploadPicturesItemComp
        // uses the same size, so the add tile lines up with the picture tiles.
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

    override fun setActionListener(actionListener: AddActionListener?) {
        mActionListener = actionListener
    }

    override fun getActionListener(): AddActionListener? {
        return mActionListener
    }

    /**
     * Callback for taps on the add tile. UploadPicturesComp's implementation posts the add-picture
     * event.
     */
    interface AddActionListener : ActionListener {
        fun onAddClick()
    }
}
