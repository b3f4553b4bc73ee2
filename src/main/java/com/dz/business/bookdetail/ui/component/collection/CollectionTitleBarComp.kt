/*
 * A title bar that sits over a scrolling collection page and fades in as the page scrolls.
 * initView gives it a white background. updateAlpha turns the scroll offset into the alpha of that
 * background and switches the icons between a white set for the transparent state and a dark set
 * for the opaque state. bindData sets the book name and resets the bar to fully transparent. The
 * close control and, after showShare, both share controls report to mActionListener. The recycler
 * overrides delegate to RecyclerViewHelper.
 */
package com.dz.business.bookdetail.ui.component.collection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import app.marker.ColorRes
import app.marker.DrawableIds
import com.dz.business.bookdetail.databinding.BookdetailCollectionTitlebarBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class CollectionTitleBarComp @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    UIConstraintComponent<BookdetailCollectionTitlebarBinding, String?>(
        context,
        attributeSet,
        defStyleAttr
    ), ActionListenerOwner<CollectionTitleBarComp.TitleBarActionListener> {

    override fun getNestRecyclerView(view: View?): DzRecyclerView {
        return RecyclerViewHelper.findNestRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int =
        RecyclerViewHelper.getRecyclerViewItemPosition(this)

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun nestExpose(view: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, view)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView, itemComponent: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, parent, itemComponent)
    }

    /**
     * Unlike the catalogue item, exposure is handed entirely to RecyclerViewHelper.exposeView and
     * super.onExpose is not called.
     */
    override fun onExpose(isExpose: Boolean) {
        RecyclerViewHelper.exposeView(this, isExpose)
    }

    /**
     * Backing storage for mActionListener; while it is null, the close and share clicks do
     * nothing.
     */
    private var actionListener: TitleBarActionListener? = null
    override var mActionListener: TitleBarActionListener?
        get() = actionListener
        set(value) {
            actionListener = value
        }


    override fun getActionListener(): TitleBarActionListener? =
        ActionListenerUtils.getActionListener(this)

    override fun setActionListener(listener: TitleBarActionListener?) {
        ActionListenerUtils.setActionListener(this, listener)
    }

    /**
     * Implemented by the page hosting the bar; onShareClick receives the tapped share view.
     */
    interface TitleBarActionListener : ActionListener2 {
        fun onCloseClick()
        fun onShareClick(v: View)
    }


    override fun initData() {
    }

    override fun initListener() {
        // Only close is wired here; the share controls get their handlers in showShare.
        registerClickAction(mViewBinding.ivClose) {
            mActionListener?.onCloseClick()
        }
    }

    override fun initView() {
        // updateAlpha changes background.alpha, so this background has to be in place before the
        // first updateAlpha call, which bindData makes.
        setBackgroundColor(
            getColor(
                ColorRes.common_card_FFFFFFFF
            )
        )

    }

    /**
     * The share icon and text stay in their layout state and are unwired until this is called;
     * after the call, both views send the same onShareClick.
     */
    fun showShare() {
        mViewBinding.ivShare.visibility = VISIBLE
        mViewBinding.tvShare.visibility = VISIBLE

        registerClickAction(mViewBinding.tvShare) {
            mActionListener?.onShareClick(it)
        }

        registerClickAction(mViewBinding.ivShare) {
            mActionListener?.onShareClick(it)
        }
    }


    // 透明度随偏移量增加，最大为255
    fun updateAlpha(i: Int) {
        // The offset is divided by 0.4 and capped, so full opacity is reached at an offset of 102.
        // For example, i = 40 gives alpha 100, about 0.39 of full.
        var alpha = ((i / 0.4f))
        if (alpha > 255) {
            alpha = 255f
        }
        background.alpha = alpha.toInt()
        // Any positive alpha switches to dark icons that fade in with the bar. Zero or less shows
        // the white icons fully opaque over a transparent bar.
        if (alpha > 0) {
            mViewBinding.ivClose.setImageResource(DrawableIds.bookdetail_close_black)
            mViewBinding.ivShare.setImageResource(DrawableIds.bbase_ic_share_logo2)
            mViewBinding.tvShare.setTextColor(
                getColor(ColorRes.common_FF222222_FFD0D0D0)
            )
            mViewBinding.ivClose.alpha = alpha / 255f
            mViewBinding.ivShare.alpha = alpha / 255f
            mViewBinding.tvShare.alpha = alpha / 255f
        } else {
            mViewBinding.ivClose.setImageResource(DrawableIds.bookdetail_close_only_black)
            mViewBinding.ivShare.setImageResource(DrawableIds.bookdetail_ic_share_logo_white)
            mViewBinding.tvShare.setTextColor(getColor(ColorRes.common_FFFFFFFF_FFFFFFFF))
            mViewBinding.ivClose.alpha = 1f
            mViewBinding.ivShare.alpha = 1f
            mViewBinding.tvShare.alpha = 1f
        }
        // The book name always follows the bar's alpha, so it is invisible at offset 0.
        mViewBinding.tvBookName.alpha = alpha / 255f
    }


    override fun bindData(bookName: String?) {
        super.bindData(bookName)
        mViewBinding.tvBookName.text = bookName
        // Each bind restores the transparent state, whatever the previous scroll position was.
        updateAlpha(0)

    }

}
