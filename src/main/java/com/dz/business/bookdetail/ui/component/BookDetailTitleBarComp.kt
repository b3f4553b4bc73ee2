/*
 * Draws a title bar whose background and book name fade in as the caller reports a scroll offset
 * to updateAlpha. At zero offset the bar is transparent and shows white close and share icons.
 * Past zero it switches to dark icons whose opacity follows the background. bindData sets the name
 * and resets the bar to the transparent state. The close click is wired at init, while share stays
 * hidden until showShare makes it visible and wires it. Both clicks go to Listener.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import app.marker.ColorRes
import app.marker.DrawableIds
import com.dz.business.bookdetail.databinding.BookdetailTitlebarBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookDetailTitleBarComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailTitlebarBinding, String>(context, attrs, defStyleAttr), ActionListenerOwner<BookDetailTitleBarComp.Listener> {

    override fun setActionListener(listener: Listener?) {
        ActionListenerUtils.setActionListener(this, listener)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, view)
    }

    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView, view1: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, view, view1)
    }

    override fun onExpose(z: Boolean) {
        RecyclerViewHelper.exposeView(this, z)
    }

    override fun getActionListener(): Listener? {
        return ActionListenerUtils.getActionListener(this)
    }

    override fun bindData(data: String?) {
        super.bindData(data)
        mViewBinding.tvBookName.text = data
        // Resets the bar to the transparent, white-icon state each time a new name is bound.
        updateAlpha(0)
    }

    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            mActionListener?.onClose()
        }
    }

    override fun initView() {
        setBackgroundColor(getColor(ColorRes.common_card_FFFFFFFF))
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    /**
     * Visibility and click actions are set together here, so share clicks reach the listener only
     * after this has been called.
     */
    fun showShare() {
        mViewBinding.apply {
            ivShare.visibility = VISIBLE
            tvShare.visibility = VISIBLE
            registerClickAction(tvShare) {
                mActionListener?.onShare(it)
            }
            registerClickAction(ivShare) {
                mActionListener?.onShare(it)
            }
        }
    }

    /**
     * onShare receives the clicked view, which is either tvShare or ivShare. onClose fires from
     * ivClose.
     */
    interface Listener : ActionListener2 {
        fun onShare(view: View)
        fun onClose()
    }

    /**
     * The offset is divided by 0.4 and capped at 255. For example, dy 40 gives alpha 100, so the
     * icons get opacity 100/255, about 0.39, while dy 102 or more gives a fully opaque bar.
     */
    fun updateAlpha(dy: Int) {
        var alpha = dy / 0.4F
        if (alpha > 255F) {
            alpha = 255F
        }
        // This changes the alpha of the background drawable, which is the color set in initView,
        // so initView must have run before the first call.
        background.alpha = alpha.toInt()
        // With any visible background, dark icons and text replace the white ones and fade in at
        // the same rate as the background.
        if (alpha > 0) {
            mViewBinding.ivClose.setImageResource(DrawableIds.bookdetail_close_black)
            mViewBinding.ivShare.setImageResource(DrawableIds.bbase_ic_share_logo2)
            mViewBinding.tvShare.setTextColor(getColor(ColorRes.common_FF222222_FFD0D0D0))
            mViewBinding.ivClose.alpha = alpha / 255F
            mViewBinding.ivShare.alpha = alpha / 255F
            mViewBinding.tvShare.alpha = alpha / 255F

        } else {
            // At zero, white icons at full opacity are shown over the transparent bar.
            mViewBinding.ivClose.setImageResource(DrawableIds.bookdetail_close_white)
            mViewBinding.ivShare.setImageResource(DrawableIds.bookdetail_ic_share_logo_white)
            mViewBinding.tvShare.setTextColor(getColor(ColorRes.common_FFFFFFFF_FFFFFFFF))
            mViewBinding.ivClose.alpha = 1f
            mViewBinding.ivShare.alpha = 1f
            mViewBinding.tvShare.alpha = 1f

        }
        // The book name follows the background alpha in both branches, so it is fully hidden at
        // offset 0.
        mViewBinding.tvBookName.alpha = alpha / 255F
    }

    /**
     * Every listener call uses a safe call, so clicks do nothing while no listener is stored here.
     */
    override var mActionListener: Listener? = null
}
