/*
 * Renders the reader menu's top bar, with back, add-to-shelf, batch order and share controls,
 * themed for day or night from ReaderConfigHelper and filled from a bound BookEntity. initView
 * applies the theme and may hide batch order; initListener sends each icon and its text label to
 * matching handlers, and those handlers forward to the ReaderMenuCallback listener. bindData
 * records the book's add_to_shelf flag in addShelfState, which refreshAddShelfIcon reads whenever
 * the theme or data changes. subscribeEvent reapplies the theme on each TTS event and stores share
 * info from the share event, and shareBook does nothing until that info arrives.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import app.reader.event.ColorRes
import app.reader.event.DrawableRes
import app.reader.event.ReaderEvents
import app.reader.event.DrawableRes as ReaderIconRes
import app.reader.event.ReaderStrings
import app.marketing.OperationModule
import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.reader.databinding.ReaderMenuTitleCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtils
import prefs.AppPrefs
import track.buildTrackPropertiesDefaults

class MenuTitleComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<ReaderMenuTitleCompBinding, BookEntity>(context, attrs, defStyle),
    ActionListenerOwner<ReaderMenuCallback> {
    override fun initView() {
        applyTheme()
        hideBatchOrderIfNeeded()
    }

    /**
     * Each control is registered as an icon and a text view, and both views of a pair call
     * handlers that end in the same action, so a tap on either has the same effect.
     */
    override fun initListener() {
        registerClickAction(mViewBinding.llBack) {
            onBackClick(it)
        }
        registerClickAction(mViewBinding.ivBack) {
            onBackIconClick(it)
        }
        registerClickAction(mViewBinding.tvBackTitle) {
            onBackTitleClick(it)
        }

        registerClickAction(mViewBinding.ivAddShelf) {
            onAddShelfClick(it)
        }
        registerClickAction(mViewBinding.tvAddShelf) {
            onAddShelfTextClick(it)
        }

        registerClickAction(mViewBinding.ivBatchOrder) {
            onBatchOrderClick(it)
        }
        registerClickAction(mViewBinding.tvBatchOrder) {
            onBatchOrderTextClick(it)
        }

        registerClickAction(mViewBinding.ivShare) {
            onShareClick(it)
        }
        registerClickAction(mViewBinding.tvShare) {
            onShareTextClick(it)
        }

    }

    /**
     * All three back views call onMenuOpen on the listener; with no listener set, the tap does
     * nothing.
     */
    fun onBackClick(view: View) {
        mActionListener?.onMenuOpen()
    }

    fun onBackIconClick(view: View) {
        mActionListener?.onMenuOpen()
    }

    fun onBackTitleClick(view: View) {
        mActionListener?.onMenuOpen()
    }

    fun onAddShelfClick(view: View) {
        onAddShelfAction()
    }

    fun onAddShelfTextClick(view: View) {
        onAddShelfAction()
    }

    fun onBatchOrderClick(view: View) {
        onBatchOrderAction()
    }

    fun onBatchOrderTextClick(view: View) {
        onBatchOrderAction()
    }

    fun onShareClick(view: View) {
        shareBook(view)
    }

    fun onShareTextClick(view: View) {
        shareBook(view)
    }

    /**
     * Called from initView. bindData never sets these views back to VISIBLE, so in single layout
     * batch order stays hidden unless other code changes it.
     */
    fun hideBatchOrderIfNeeded() {
        if (ReaderConfigHelper.isSingleLayout()) {
            mViewBinding.ivBatchOrder.visibility = GONE
            mViewBinding.tvBatchOrder.visibility = GONE
        } }

    /**
     * A book already on the shelf (add_to_shelf == 1) only gets a toast and returns early; with no
     * bound data or any other flag value, onMenuClose is called on the listener instead.
     */
    private fun onAddShelfAction() {
        mData?.apply {
            if (add_to_shelf == 1) {
                ToastUtils.showNonEmpty("已加入书架")
                return
            }
        }
        mActionListener?.onMenuClose()
    }

    private fun onBatchOrderAction() {
        mActionListener?.batchOrder()
    }

    /**
     * Null until the share event in subscribeEvent delivers a value, and until then shareBook is a
     * no-op.
     */
    private var shareInfo: ShareInfoBean? = null
    private fun shareBook(view: View) {
        shareInfo?.apply {
            mActionListener?.share(this)

            // The tracking call reads from before the next line overwrites it, so the event
            // records the source the share info arrived with; the listener has already received
            // the object with that same source.
            view.buildTrackPropertiesDefaults(
                shareWay= ShareInfoBean.trackFrom(from),
                shareTarget = "分享",
            )
            // This mutates the object held in shareInfo, so on later taps from is already reader
            // when it is tracked.
            this.from = "reader"
            OperationModule.instance?.share(this)
        }
    }

    /**
     * 切换主题
     */
    private fun applyTheme() {
        // Background and icons are read from ReaderConfigHelper on each call, so calling this
        // again after a mode change repaints the bar.
        setBackgroundColor(ReaderConfigHelper.getColorStyle().bgColor)
        if (!ReaderConfigHelper.isNightMode()) {
            applyDayTheme()
        } else {
            applyNightTheme()
        }
    }

    private fun applyDayTheme() {
        mViewBinding.apply {
            ivBack.setImageResource(ReaderIconRes.reader_ic_arrow_back)
            ivBatchOrder.setImageResource(DrawableRes.reader_ic_batch_order)
            // This add-shelf icon is replaced by refreshAddShelfIcon at the end of this method,
            // which picks the icon from addShelfState.
            ivAddShelf.setImageResource(DrawableRes.reader_ic_shelf_added)
            ivShare.setImageResource(DrawableRes.reader_ic_share)
        }
        mViewBinding.tvShare.setTextColor(getColor(ColorRes.reader_color_CC000000))
        mViewBinding.tvBackTitle.setTextColor(getColor(ColorRes.reader_color_CC000000))
        mViewBinding.tvBatchOrder.setTextColor(getColor(ColorRes.reader_color_CC000000))
        mViewBinding.tvAddShelf.setTextColor(getColor(ColorRes.reader_color_CC000000))
        refreshAddShelfIcon()

    }

    private fun applyNightTheme() {
        mViewBinding.apply {
            ivBack.setImageResource(ReaderIconRes.reader_ic_arrow_back_night)
        }
        mViewBinding.tvBackTitle.setTextColor(getColor(ColorRes.reader_color_CCFFFFFF))
        mViewBinding.tvBatchOrder.setTextColor(getColor(ColorRes.reader_color_CCFFFFFF))
        mViewBinding.ivBatchOrder.setImageResource(DrawableRes.reader_ic_batch_order_night)
        mViewBinding.ivAddShelf.setImageResource(DrawableRes.reader_ic_shelf_night)
        mViewBinding.ivShare.setImageResource(DrawableRes.reader_ic_share_night)
        mViewBinding.tvShare.setTextColor(getColor(ColorRes.reader_color_CCFFFFFF))
        mViewBinding.tvAddShelf.setTextColor(getColor(ColorRes.reader_color_CCFFFFFF))
        refreshAddShelfIcon()
    }

    /**
     * Mirrors the bound book's add_to_shelf, with null treated as 0, and only 1 counts as added.
     * It stays 0 before any data is bound and is not updated while readerMode is 1.
     */
    private var addShelfState: Int = 0

    /**
     * Chooses among four icons from two checks: for example, state 1 in night mode gives
     * reader_ic_shelf_night_added, and state 0 in day mode gives reader_ic_shelf.
     */
    fun refreshAddShelfIcon() {
        if (addShelfState == 1) {
            mViewBinding.ivAddShelf.setImageResource(
                if (!ReaderConfigHelper.isNightMode()) DrawableRes.reader_ic_shelf_added else DrawableRes.reader_ic_shelf_night_added
            )
            return
        }
        mViewBinding.ivAddShelf.setImageResource(
            if (!ReaderConfigHelper.isNightMode()) DrawableRes.reader_ic_shelf else DrawableRes.reader_ic_shelf_night
        )
    }


    override var mActionListener: ReaderMenuCallback? = null

    override fun getActionListener(): ReaderMenuCallback? {
        return ActionListenerUtils.getActionListener(this)
    }

    override fun setActionListener(listener: ReaderMenuCallback?) {
        ActionListenerUtils.setActionListener(this, listener)
    }

    /**
     * super.bindData runs before the null check, so a null bind still reaches the base class;
     * after that, a null book changes no views.
     */
    override fun bindData(data: BookEntity?) {
        super.bindData(data)
        data ?: return
        // readerMode 1 hides the shelf, batch order and share controls. Any other value shows the
        // shelf pair and sets its label and icon from add_to_shelf, while batch order and share
        // visibility are left as they were.
        if (AppPrefs.ReadSettings.readerMode == 1) {
            mViewBinding.ivAddShelf.visibility = GONE
            mViewBinding.tvAddShelf.visibility = GONE

            mViewBinding.ivBatchOrder.visibility = GONE
            mViewBinding.tvBatchOrder.visibility = GONE

            mViewBinding.ivShare.visibility = GONE
            mViewBinding.tvShare.visibility = GONE

        } else {
            // Stored before refreshAddShelfIcon below, which depends on it; a book with
            // add_to_shelf null shows the not-added label and icon.
            addShelfState = data.add_to_shelf ?: 0

            mViewBinding.ivAddShelf.visibility = VISIBLE
            mViewBinding.tvAddShelf.visibility = VISIBLE
            if (data.add_to_shelf == 1) {
                mViewBinding.tvAddShelf.text = this.resources.getString(ReaderStrings.reader_has_add_shelf)
            } else {
                mViewBinding.tvAddShelf.text = this.resources.getString(ReaderStrings.reader_add_shelf)
            }
            refreshAddShelfIcon()
        }
    }

    override fun initData() {

    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Any TTS event, whatever its payload, repaints the bar with the current theme.
        ReaderEvents.get().ttsEvent.observeNamed(lifecycleOwner, lifecycleTag) {
            applyTheme()
        }
        // Share controls are shown on every share event, whatever readerMode is, and the latest
        // value replaces any earlier one.
        ReaderEvents.get().shareInfo.observeNamed(lifecycleOwner, lifecycleTag) {
            mViewBinding.tvShare.visibility = VISIBLE
            mViewBinding.ivShare.visibility = VISIBLE

            shareInfo = it
        }
    }


    // ==================  自定义事件分发机制的组件, 需要以下代码,  ====================

    override fun decideExposeView() {
        // This and the recycler-related overrides below all delegate to RecyclerViewHelper with
        // this component as the first argument.
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerViewHelper.findNestRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, view)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, view: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, view)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerViewHelper.exposeView(this, expose)
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(event)
    }
}
