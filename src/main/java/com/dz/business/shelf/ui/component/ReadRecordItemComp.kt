/*
 * A reading-history list item that shows a book's cover, title, progress and an optional corner
 * label. It shows either a "continue reading" button or a selection checkbox, depending on the
 * shelf-wide edit state. Outside edit mode, a click reports a click event and opens the reader;
 * inside edit mode, it toggles selection and calls the listener's showLoading. A long press
 * outside edit mode pushes an EditBookMode with this book's id into the shelf data source. Binding
 * goes through onBindRecyclerViewItem, which stores the position used in tracking, and bindData,
 * which calls updateViews.
 */
package com.dz.business.shelf.ui.component

import app.action.ActionListenerOwner
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import app.shelf.ShelfDataSource
import app.shelf.ShelfEditState
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.repository.bean.CornerTipBean
import com.dz.business.shelf.DrawableResourceIds
import com.dz.business.shelf.ShelfColors
import com.dz.business.shelf.data.UserReadRecordVo
import com.dz.business.shelf.databinding.ShelfReadRecordItemCompBinding
import com.dz.business.shelf.utils.ShelfEditView
import com.dz.business.shelf.utils.ShelfResourceProxy
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.TraceNodeResolver
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadRoundImage
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.common.CompositeThemeProvider
import app.common.NullSafeUtils
import data.migration.MigrationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.shape.applyShapeBackground
import app.track.TrackEvents

class ReadRecordItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<ShelfReadRecordItemCompBinding, UserReadRecordVo>(
        context,
        attrs,
        defStyleAttr
    ), ActionListenerOwner<ShelfEditView> {
    /**
     * Adapter position written in onBindRecyclerViewItem and sent as contentPos in tracking; it
     * stays 0 if the item is only bound through bindData.
     */
    private var position = 0

    override var mActionListener: ShelfEditView? = null

    override fun setActionListener(actionListener: ShelfEditView?) {

        mActionListener = actionListener

    }

    override fun initView() {
        // Each theme override is applied only when its provider returns non-null; otherwise the
        // layout's default look stays.
        CompositeThemeProvider.readRecordSelectorBackground
            ?.let { mViewBinding.ivSelector.setBackground(getDrawable(it)) }
        ShelfResourceProxy.getCheckedDrawable()?.let { mViewBinding.tvContinueRead.setBackground(it) }
        ShelfResourceProxy.getContinueReadTextColor()?.let { mViewBinding.tvContinueRead.setTextColor(it) }
    }

    override fun initListener() {
        registerClickAction(this) {
            handleClick(it)
        }
        setOnLongClickListener { handleLongClick(it) }
    }

    private fun handleClick(v: View) {
        mData?.let {
            // In edit mode the record's own isSelected flag is flipped, so updateViews shows the
            // same state when this view is bound to the record again.
            if (ShelfEditState.instance.isEditing()) {
                it.isSelected = !it.isSelected
                setSelectBook(it.isSelected)
                mActionListener?.showLoading()
            } else {
                openRecordBook()
            }
        }

    }

    private fun handleLongClick(view: View): Boolean {
        if (!ShelfEditState.instance.isEditing()) {
            // While the listener reports a refresh, the press is consumed without entering edit
            // mode; a null listener counts as not refreshing.
            if (mActionListener?.isRefreshing() == true) {
                return true
            }
            ShelfDataSource.getInstance().observeEditMode()
                .setValue(EditBookMode(true, mData?.bookId))
        }
        // The long press is consumed in every case, so Android does not also deliver a click for
        // it.
        return true
    }

    private fun openRecordBook() {
        mData?.let {
            // actionType 2 marks a click for trackReadEvent; exposure reports with 1.
            trackReadEvent(2)
            openBook(
                NullSafeUtils.nonNullString(it.bookId),
                NullSafeUtils.nonNullString(it.chapterId),
                it.shortTag
            )
        }
    }

    private fun setCorner(cornerBean: CornerTipBean?) {
        // TextUtils.isEmpty also treats a null title as empty, so the label is hidden in either
        // case.
        if (cornerBean == null || TextUtils.isEmpty(cornerBean.title)) {
            mViewBinding.tvCorner.setVisibility(GONE)
            return
        }
        mViewBinding.tvCorner.setVisibility(VISIBLE)
        mViewBinding.tvCorner.setText(cornerBean.title)

        mViewBinding.tvCorner.applyShapeBackground(
            getColor(ShelfColors.common_btn_FF7873FF),
            DimenUtils.dpToPxInt(2)
        )
    }

    override fun initData() {
    }

    override fun onExpose(isExpose: Boolean) {
        if (isExpose) {
            trackReadEvent(1)
        }
    }

    // 免费章节数与当前章节序号之差
    fun getRemainChapters(): Int {
        // Null values count as 0. For example, freeChapterNum 20 and chapterIndex 15 give 5; the
        // result can be zero or negative.
        return NullSafeUtils.intOrZero(mData?.freeChapterNum) -
            NullSafeUtils.intOrZero(mData?.chapterIndex)
    }

    fun trackReadEvent(actionType: Int) {
        // Any exception while building or sending the event is caught and dropped, so tracking
        // cannot break the item.
        try {
            val item = mData ?: return // 防止ItemData为空引发空指针

            val sourceNode = SourceNode().apply {
                // 页面层级数据注入
                val traceNode = TraceNodeResolver.findSourceNode(this@ReadRecordItemComp)
                // Falls back to "grzx" when no trace node is found for this view.
                origin = traceNode?.origin ?: "grzx"
                // 资源位数据
                channelName = "阅读记录" // 渠道名称
                channelId = "read_record" // 渠道ID
                contentId = item.bookId ?: "" // 内容ID
                contentName = item.bookName ?: "" // 内容名称
                contentPos = position.toString() // 书籍位置
                contentType = "reader"
                val remainChapters = getRemainChapters()
                // The tag is added only when 1 to 9 chapters remain; 5 adds it, while 0 or 10 do
                // not.
                if (remainChapters in 1..9) {
                    extTags = listOf("距精彩内容")
                }
            }

            val event =
                TrackEvents.getInstance().hiveExposure().withReportEnabled(false)
            // Clicks attach the node through withSourceNodeClick; every other actionType uses
            // withSourceNode.
            if (actionType == 2) {
                event.withSourceNodeClick(sourceNode)
            } else {
                event.withSourceNode(sourceNode)
            }
            event.track()

        } catch (e: Exception) {
        }
    }

    fun openBook(bookId: String?, serverChapterId: String?, severShortTag: Int?) {
        // The DAO lookup runs on the IO dispatcher, and the reader is started after returning to
        // MainScope's main dispatcher.
        MainScope().launch {
            val book = withContext(Dispatchers.IO) {
                // With a null bookId the query is skipped, so book is null and the server chapter
                // id is used.
                bookId?.let { MigrationRepository.getBookDao().queryBook(it) }
            }

            // 优先使用本地记录的阅读章节
            val localChapterId = book?.cur_cid
            val chapterId =
                if (!localChapterId.isNullOrEmpty()) localChapterId else serverChapterId
            ReaderMR.getInstance()
                .reader()
                .apply {
                    this.bookId = bookId ?: ""
                    this.chapterId = chapterId
                    shortTag = severShortTag?.toString()
                }
                .start()
        }
    }

    override fun bindData(data: UserReadRecordVo?) {
        // Runs after super.bindData; getRemainChapters inside updateViews reads mData rather than
        // the data argument.
        super.bindData(data)
        updateViews(data)
    }

    override fun onBindRecyclerViewItem(data: UserReadRecordVo?, position: Int) {
        // Stored before delegating, so tracking triggered afterwards sees this item's position.
        this.position = position
        super.onBindRecyclerViewItem(data, position)
    }

    fun updateViews(data: UserReadRecordVo?) {
        if (data == null) {
            return
        }
        // Edit mode swaps the continue-read button for the selector, and leaving edit mode swaps
        // them back.
        if (ShelfEditState.instance.isEditing()) {
            mViewBinding.tvContinueRead.setVisibility(GONE)
            mViewBinding.ivSelector.setVisibility(VISIBLE)
        } else {
            mViewBinding.tvContinueRead.setVisibility(VISIBLE)
            mViewBinding.ivSelector.setVisibility(GONE)
        }
        mViewBinding.ivBook.loadRoundImage(
            data.coverWap,
            DimenUtils.dpToPxInt(4),
            DrawableResourceIds.dz_default_book_shelf,
            DrawableResourceIds.dz_default_book_shelf
        )
        // Only items with shortTag 1 can show the corner label; all others hide it, so a recycled
        // view does not keep an old label.
        if (data.shortTag != null && data.shortTag!!.toInt() == 1) {
            setCorner(data.cornerTips)
        } else {
            mViewBinding.tvCorner.setVisibility(GONE)
        }

        mViewBinding.ivSelector.setSelected(data.isSelected)
        mViewBinding.tvBookName.setText(data.bookName)
        // Reset on every bind so a recycled view does not keep a previous book's hint.
        mViewBinding.tvBookHigh.setVisibility(GONE)
        // Items with shortTag 1 show the percent read; other items show the chapter text, plus the
        // hint when 1 to 9 chapters remain, for example 3.
        if (data.shortTag != null && data.shortTag!!.toInt() == 1) {
            mViewBinding.tvBookChapter.setText("已读" + data.readPercent + "%")
        } else {
            mViewBinding.tvBookChapter.setText(data.whichChapter)
            val remainChapters = getRemainChapters()
            if (remainChapters in 1..9) {
                mViewBinding.tvBookHigh.setVisibility(VISIBLE)
                mViewBinding.tvBookHigh.setText( "距高能还有" + remainChapters + "章")
            }
        }
    }

    private fun setSelectBook(selected: Boolean) {
        // Only updates the icon; handleClick has already flipped the data flag.
        mViewBinding.ivSelector.setSelected(selected)
    }
}
