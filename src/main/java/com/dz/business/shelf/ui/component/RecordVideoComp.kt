/*
 * Renders one watched-video record as a list cell with its cover, title, chapter and a collect
 * button, and its layout depends on ShelfEditState. While editing, a tap toggles the record's
 * selection; otherwise it reports a click and opens the play-detail route. A long press outside
 * editing asks ShelfDataSource to enter edit mode for this book. The position saved in
 * onBindRecyclerViewItem feeds the tracking node built in trackReadRecordExpose, and the remaining
 * recycler and exposure plumbing goes to RecyclerViewHelper.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import app.common.CompositeThemeProvider
import app.shelf.ShelfDataSource
import app.shelf.ShelfEditState
import app.track.TrackEvents
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.shelf.DrawableResourceIds
import com.dz.business.shelf.data.VideoUserReadRecordVo
import com.dz.business.shelf.databinding.ShelfCompRecordVideoBinding
import com.dz.business.shelf.utils.ShelfEditView
import com.dz.business.shelf.utils.ShelfResourceProxy
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.TraceNodeResolver
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadRoundImage
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RecordVideoComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<ShelfCompRecordVideoBinding, VideoUserReadRecordVo>(
    context, attrs, defStyle
), ActionListenerOwner<ShelfEditView> {

    override var mActionListener: ShelfEditView? = null
    /**
     * Used only as the tracked content position; it stays 0 until the first onBindRecyclerViewItem
     * call.
     */
    private var itemPosition: Int = 0
    override fun initData() {

    }

    /**
     * After super, a null record leaves the views as they were. Otherwise every view is set on
     * each bind, so a recycled cell keeps nothing from its previous record.
     */
    override fun bindData(data: VideoUserReadRecordVo?) {
        super.bindData(data)
        data ?: return
        // Both views are set in each branch: editing shows the selector and hides the collect
        // button, and non-editing does the reverse.
        if (ShelfEditState.isEditing()) {
            mViewBinding.tvContinueRead.visibility = GONE
            mViewBinding.ivSelector.visibility = VISIBLE
        } else {
            mViewBinding.tvContinueRead.visibility = VISIBLE
            mViewBinding.ivSelector.visibility = GONE
        }
        mViewBinding.ivBook.loadRoundImage(
            url = data.coverWap,
            radiusPx = DimenUtils.dpToPxInt(4),
            placeholderResId = DrawableResourceIds.dz_default_book_shelf,
            errorResId = DrawableResourceIds.dz_default_book_shelf
        )
        mViewBinding.tvBookName.text = data.bookName
        mViewBinding.tvBookChapter.text = data.whichChapter
        // Selection lives on the record rather than the view, so the click handler's toggle
        // survives rebinding.
        mViewBinding.ivSelector.isSelected = data.isSelected
        // Only the value 1 shows the disabled label. Any other value, 0 included, leaves the
        // button enabled.
        if (data.onTheShelf == 1) {
            mViewBinding.tvContinueRead.text = "已收藏"
            mViewBinding.tvContinueRead.isEnabled = false
        } else {
            mViewBinding.tvContinueRead.text = "收藏"
            mViewBinding.tvContinueRead.isEnabled = true
        }
    }

    override fun initListener() {

        // With no bound record the tap does nothing. While editing, the record's flag is flipped
        // first and the selector is then set to match, so view and data agree.
        registerClickAction(this) {
            mData?.let {
                if (ShelfEditState.isEditing()) {
                    it.isSelected = !it.isSelected
                    setSelectBook(it.isSelected)
                    mActionListener?.showLoading()
                } else {
                    openPlayDetail()
                }
            }
        }
        // Passes the bookId to the listener; a null bookId, or a button disabled in bindData,
        // sends nothing.
        registerClickAction(mViewBinding.tvContinueRead) {
            mData?.bookId?.let {
                mActionListener?.showMessage(it)
            }
        }
        // Enters edit mode only when not already editing and the listener is not refreshing.
        // Because of "!= true", a null listener counts as not refreshing. Returning true consumes
        // the long press, so no ordinary click follows it.
        setOnLongClickListener {
            if (!ShelfEditState.isEditing()) {
                if (mActionListener?.isRefreshing() != true) {
                    val editBookMode = EditBookMode(true, mData?.bookId)
                    ShelfDataSource.get().observeEditMode().setValue(editBookMode)
                }
            }
            true
        }
    }

    override fun initView() {
        // Each theme override applies only when its source is non-null; otherwise the layout's own
        // drawable or colours stay. The selector value is turned into a resource id with toInt().
        CompositeThemeProvider.readRecordSelectorBackground?.let {
            mViewBinding.ivSelector.background = getDrawable(it.toInt())
        }
        ShelfResourceProxy.getDefaultDrawable()?.let {
            mViewBinding.tvContinueRead.background = it
        }
        ShelfResourceProxy.getTextColorStates()?.let {
            mViewBinding.tvContinueRead.setTextColor(it)
        }
    }

    /**
     * Reports the click (type 2) before starting the route, which carries only the bookId.
     */
    private fun openPlayDetail() {
        mData?.let {
            trackReadRecordExpose(2)
            VideoFeedMR.get().playDetail().apply {
                bookId = it.bookId
            }.start()
        }
    }

    private fun setSelectBook(isSelect: Boolean) {
        mViewBinding.ivSelector.isSelected = isSelect
    }

    override fun getActionListener(): ShelfEditView? {
        return ActionListenerUtils.getActionListener(this)
    }

    override fun setActionListener(actionListener: ShelfEditView?) {
        ActionListenerUtils.setActionListener(this, actionListener)
    }

    override fun onBindRecyclerViewItem(
        data: VideoUserReadRecordVo?,
        position: Int,
    ) {
        // The position is stored before delegating, so tracking after this bind uses the new
        // position.
        this.itemPosition = position
        super.onBindRecyclerViewItem(data, position)
    }

    /**
     * The origin falls back to "grzx" when the resolver gives nothing. A clickType of 2 attaches
     * the node as a click; any other value, such as 1 from onExpose, attaches it as a plain source
     * node.
     */
    private fun trackReadRecordExpose(clickType: Int) {
        mData ?: return
        val recordContentNode = SourceNode().apply {
            origin =
                TraceNodeResolver.resolve(this@RecordVideoComp)?.origin ?: "grzx"
            channelName = "阅读记录"
            channelId = "read_record"
            contentId = mData?.bookId.orEmpty()
            contentName = mData?.bookName.orEmpty()
            contentPos = itemPosition.toString()
            contentType = "play_detail"
        }
        TrackEvents.get().hiveExposure().withReportEnabled(false).apply {
            if (clickType == 2) {
                withSourceNodeClick(recordContentNode)
            } else {
                withSourceNode(recordContentNode)
            }
        }.report()
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getNestRecyclerView(root: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, root)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        rv: DzRecyclerView,
        cellView: View,
    ): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.createLayoutParams(this, rv, cellView)
    }

    /**
     * Only becoming visible reports; a false value sends nothing, and this is not passed to
     * RecyclerViewHelper.exposeView.
     */
    override fun onExpose(isExpose: Boolean) {
        if (isExpose) {
            trackReadRecordExpose(1)
        }
    }
}
