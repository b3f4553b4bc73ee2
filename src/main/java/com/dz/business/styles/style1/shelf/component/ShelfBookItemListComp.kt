/*
 * Draws one shelf book as a row inside a DzRecyclerView, showing cover, name, reading progress,
 * corner tag and role tags from a ShelfBookInfo. The row has two modes. In edit mode a tap toggles
 * selection. Otherwise a tap is throttled, tracked and passed to the BookCoverCallback together
 * with the cover view. For marketing books, binding builds a SourceNode and stores it on the data.
 * onExpose and the click path read that node back for tracking, so a row must be bound before it
 * is exposed or clicked. Recycler and exposure plumbing is forwarded to RecyclerViewHelper.
 */
package com.dz.business.styles.style1.shelf.component

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListenerUtils
import resources.ColorsId
import resources.DrawableIds
import app.resources5.LayoutIds
import app.service3.ReadingService
import app.track.TrackEvents
import app.ui.shape.applyShapeBackground
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.repository.bean.CornerTipBean
import com.dz.business.shelf.ShelfDataProvider
import com.dz.business.shelf.ui.component.ShelfBookCover
import com.dz.business.styles.style1.databinding.Style1ShelfBookItemListCompBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.ImageLoader
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import track.buildTrackPropertiesDefaults

class ShelfBookItemListComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<Style1ShelfBookItemListCompBinding, ShelfBookInfo>(
    context,
    attrs,
    defStyle
), ShelfBookCover {

    /**
     * Because the timestamp lives in the companion, it is one value for the whole process, not one
     * per row.
     */
    companion object {
        /**
         * 上一次有效点击书架项的时间戳，所有书架项共用，用于点击节流。
         */
        private var lastClickShelfBookTime = -1L
    }

    /**
     * The tap and long-press paths read this field directly. getActionListener and
     * setActionListener below go through ActionListenerUtils instead.
     */
    override var mActionListener: ShelfBookCover.BookCoverCallback? = null

    override fun initView() {}

    override fun initData() {}

    override fun initListener() {
        // Taps run onBookItemClick with the tapped view as receiver. Non-edit taps also pass
        // through the shared 1000 ms gate inside it.
        registerClickAction(mViewBinding.clRoot, 200L) {
            it.onBookItemClick()
        }
        // The long press is consumed only for editable rows that are not already in edit mode;
        // otherwise it returns false so the view can handle it normally. onCoverUrlChanged fires
        // only while ReadingService reports the book name "shelf", and a null service compares as
        // not equal.
        mViewBinding.clRoot.setOnLongClickListener { v ->
            if (mData?.editable == true && mData?.isEditBook() == false) {
                if (TextUtils.equals("shelf", ReadingService.get()?.getBookName())) {
                    mActionListener?.onCoverUrlChanged(mData?.getBookId())
                }
                return@setOnLongClickListener true
            }
            return@setOnLongClickListener false
        }
    }

    private fun View.onBookItemClick() {
        // With no bound data a tap does nothing, so taps on an unbound row never reach tracking or
        // the callback.
        if (mData == null) return
        if (mData?.editable == true && mData?.isEditBook() == true) {
            // A null selection state counts as false, so the first tap on such a row selects it.
            // setSelectBook then refreshes the icon and publishes the change.
            mData?.setSelected(!( mData?.isSelected() ?: false))
            setSelectBook(mData?.isSelected() ?: false)
        } else {
            val currentTime = SystemClock.elapsedRealtime()
            // Example: the last accepted tap was at 5000 ms. A tap at 5800 ms (800 < 1000) is
            // dropped without moving the timestamp. A tap at 6100 ms passes and becomes the new
            // timestamp. Since the value is shared, a tap on a different row inside the window is
            // dropped too.
            if (currentTime - lastClickShelfBookTime < 1000) return
            lastClickShelfBookTime = currentTime
            //埋点
            TrackEvents.instance.run {
                // Click tracking runs only for marketing books. The position event (action 2)
                // needs user tactic info, and the hive click needs the SourceNode that
                // bindBookInfo stored.
                if (mData?.isMarketingBook() == true) {
                    mData?.run {
                        getUserTacticInfo()?.let { info ->
                            positionAction().setAction(2)
                                .setOtypeId(getId())
                                .setTitle(getBookName())
                                .applyTactic(info)
                                .setContentId(getBookId())
                                .setContentName(getBookName())
                                .setContentType("reader")
                                .track()
                        }
                        getSourceNode()?.let {
                            hiveExposure().withSourceNodeClick(it).track()
                        }
                    }
                }
            }
            // 回调点击
            if (mActionListener != null) {
                // The cover ImageView is handed over together with the data, so the receiver works
                // with the view this row actually shows.
                mActionListener?.bindBookCover(mData, mViewBinding.ivBook)
            }
            buildTrackPropertiesDefaults(
                itemName = mData?.getBookName(),
                contentType = "reader",
                contentId = mData?.getBookId(),
                contentName = mData?.getBookName(),
                contentExt = mData?.getTrackContentExt()
            )
        }
    }

    override fun onBindRecyclerViewItem(data: ShelfBookInfo?, position: Int) {
        // When data is null, the row's views keep whatever the previous binding set.
        super.onBindRecyclerViewItem(data, position)
        data?.run {
            bindBookInfo(data, position)
        }
    }

    private fun bindBookInfo(data: ShelfBookInfo?, position: Int) {
        data?.run {
            // Each branch sets every visibility it is responsible for, because a recycled row may
            // still show the other mode's state. The progress label appears only for a non-empty
            // description.
            if (editable && isEditBook()) {
                mViewBinding.tvReadRecord.visibility = View.GONE
                mViewBinding.ivSelect.visibility = View.VISIBLE
                mViewBinding.ivShadow.visibility = View.VISIBLE
                setSelectBook(isSelected())
            } else {
                mViewBinding.ivSelect.visibility = View.GONE
                mViewBinding.ivShadow.visibility = View.GONE
                //有阅读进度时展示
                val readString = getProgressDes()
                if(!readString.isNullOrEmpty()){
                    mViewBinding.tvReadRecord.visibility = View.VISIBLE
                    mViewBinding.tvReadRecord.text = readString
                }else{
                    mViewBinding.tvReadRecord.visibility = View.GONE
                }
            }

            // A null tip or an empty title hides the corner label.
            setCorner(getCornerTips())
            // The cover is drawn with a 4 dp radius. The default shelf drawable serves both while
            // loading and when the load fails.
            ImageLoader.load(
                mViewBinding.ivBook,
                getCoverWap(),
                radius = DimenUtils.dpToPxInt(4),
                placeholderResId = DrawableIds.dz_default_book_shelf,
                errorResId = DrawableIds.dz_default_book_shelf
            )
            mViewBinding.tvName.text = getBookName()
            //标签
            if (!TextUtils.isEmpty(getRoleName())) {
                // Old tags are removed first so a recycled row does not pile up tags. Example:
                // "A,B" yields two tag views with texts "A" and "B". An empty role name hides the
                // container instead.
                mViewBinding.flRole.removeAllViews()
                getRoleName()?.run {
                    this.split(",").let { listRole ->
                        if (listRole.isEmpty()) {
                            mViewBinding.flRole.visibility = View.GONE
                        } else {
                            for (role in listRole) {
                                val textView = LayoutInflater.from(context)
                                    .inflate(LayoutIds.shelf_book_role_tag_textview, null) as TextView
                                textView.text = role
                                mViewBinding.flRole.addView(textView)
                            }
                            mViewBinding.flRole.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                mViewBinding.flRole.visibility = View.GONE
            }
            // The node is created here and saved with setSourceNode, which is where onExpose and
            // the click path find it. The column fields are left empty, and the big-data fields
            // become empty when getBigDataDotInfoVo returns null.
            if (isMarketingBook()) {
                val sourceNode = SourceNode()
                sourceNode.origin = "sj"
                sourceNode.channelId = "sjtjw"
                sourceNode.channelName = "书架推荐位"
                sourceNode.columnId = ""
                sourceNode.columnName = ""
                sourceNode.contentId = getBookId().orEmpty()
                sourceNode.contentName = getBookName().orEmpty()
                // The position is counted from the first book rather than the adapter start.
                // Example: adapter position 5 with the first book at 2 gives "3".
                sourceNode.contentPos = (position - getFirstBookItemPos()).toString()
                sourceNode.contentType = "reader"
                sourceNode.logId = getBigDataDotInfoVo()?.getLogId().orEmpty()
                sourceNode.expId = getBigDataDotInfoVo()?.getExpId().orEmpty()
                sourceNode.strategyId = getBigDataDotInfoVo()?.getStrategyId().orEmpty()
                sourceNode.strategyName = getBigDataDotInfoVo()?.getStrategyName().orEmpty()
                setSourceNode(sourceNode)
            }
        }
    }

    //设置左上角标
    private fun setCorner(cornerTipBean: CornerTipBean?) {
        // Every matched type draws the same shape, with a 4 dp top-left radius and 2 dp on the
        // other corners, and only the color differs. An unmatched or null type still shows the
        // title but keeps the background left from an earlier binding.
        cornerTipBean?.let { cornerTip ->
            if (TextUtils.isEmpty(cornerTip.getTitle())) {
                mViewBinding.tvCorner.visibility = View.GONE
            } else {
                mViewBinding.tvCorner.visibility = View.VISIBLE
                mViewBinding.tvCorner.text = cornerTip.getTitle()
                cornerTip.getType()?.let { type ->
                    when (type) {
                        "limitFree" -> {
                            //限免
                            val bgColor = getColor(ColorsId.style1_book_status_limit_free)
                            mViewBinding.tvCorner.applyShapeBackground(
                                bgColor,
                                leftTopRadius = DimenUtils.dpToPxInt(4),
                                rightTopRadius = DimenUtils.dpToPxInt(2),
                                rightBottomRadius = DimenUtils.dpToPxInt(2),
                                leftBottomRadius = DimenUtils.dpToPxInt(2)
                            )
                        }
                        "upgrade" -> {
                            //更新
                            val bgColor = getColor(ColorsId.style1_book_status_update)
                            mViewBinding.tvCorner.applyShapeBackground(
                                bgColor,
                                leftTopRadius = DimenUtils.dpToPxInt(4),
                                rightTopRadius = DimenUtils.dpToPxInt(2),
                                rightBottomRadius = DimenUtils.dpToPxInt(2),
                                leftBottomRadius = DimenUtils.dpToPxInt(2)
                            )
                        }
                        "quality" -> {
                            //精品
                            val bgColor = getColor(ColorsId.style1_book_status_quality)
                            mViewBinding.tvCorner.applyShapeBackground(
                                bgColor,
                                leftTopRadius = DimenUtils.dpToPxInt(4),
                                rightTopRadius = DimenUtils.dpToPxInt(2),
                                rightBottomRadius = DimenUtils.dpToPxInt(2),
                                leftBottomRadius = DimenUtils.dpToPxInt(2)
                            )
                        }
                        "short" -> {
                            //短剧
                            val bgColor = getColor(ColorsId.common_btn_FF7873FF)
                            mViewBinding.tvCorner.applyShapeBackground(
                                bgColor,
                                leftTopRadius = DimenUtils.dpToPxInt(4),
                                rightTopRadius = DimenUtils.dpToPxInt(2),
                                rightBottomRadius = DimenUtils.dpToPxInt(2),
                                leftBottomRadius = DimenUtils.dpToPxInt(2)
                            )
                        }
                        "deleted" -> {
                            //删书
                            val bgColor = getColor(ColorsId.style1_book_status_deleted)
                            mViewBinding.tvCorner.applyShapeBackground(
                                bgColor,
                                leftTopRadius = DimenUtils.dpToPxInt(4),
                                rightTopRadius = DimenUtils.dpToPxInt(2),
                                rightBottomRadius = DimenUtils.dpToPxInt(2),
                                leftBottomRadius = DimenUtils.dpToPxInt(2)
                            )
                        }
                    }
                }
            }
        } ?: run { mViewBinding.tvCorner.visibility = View.GONE }
    }

    private fun setSelectBook(select: Boolean) {
        // The icon is chosen from the flag passed in, not read again from mData.
        if (select) mViewBinding.ivSelect.setImageResource(DrawableIds.style1_ic_item_select)
        else mViewBinding.ivSelect.setImageResource(DrawableIds.style1_ic_item_normal)
        // The whole book info is pushed to the shelf book info store on every call. Because
        // bindBookInfo also calls this for edit-mode rows, binding alone publishes the info, not
        // only a tap.
        mData?.let { info ->
            ShelfDataProvider.instance
                .getBookInfoStore().setValue(info)
        }
    }

    /**
     * This override and the recycler ones that follow pass this row to the matching
     * RecyclerViewHelper function and return its result unchanged.
     */
    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, nestRecyclerView)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun onCreateRecyclerViewItem(
        rvParent: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, rvParent, itemView)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun onExpose(isVisible: Boolean) {
        // Exposure is tracked only while the row is visible and the book is a marketing book. The
        // position event uses action 1 here, while a click uses 2, and it is sent only when user
        // tactic info exists.
        if (isVisible && mData?.isMarketingBook() == true){
            mData?.getUserTacticInfo()?.let { info ->
                TrackEvents.instance.positionAction().setAction(1)
                    .setActivityId(mData?.getId())
                    .setOtypeId(mData?.getId())
                    .setTitle(mData?.getBookName())
                    .applyTactic(info)
                    .setContentId(mData?.getBookId())
                    .setContentName(mData?.getBookName())
                    .setContentType("reader")
                    .track()
            }
            // This node exists only if bindBookInfo has run for this data, so an unbound marketing
            // row sends no hive exposure.
            val sourceNode = mData?.getSourceNode()
            sourceNode?.let {
                TrackEvents.instance.hiveExposure().withSourceNode(it).track()
            }
        }
    }

    override fun getNestRecyclerView(child: View?): DzRecyclerView? =
        RecyclerViewHelper.findNestRecyclerView(this, child)

    /**
     * The listener is read and stored through ActionListenerUtils, keyed on this view.
     */
    override fun getActionListener(): ShelfBookCover.BookCoverCallback? =
        ActionListenerUtils.getActionListener(this)

    override fun setActionListener(actionListener: ShelfBookCover.BookCoverCallback?) {
        ActionListenerUtils.setActionListener(this, actionListener)
    }

    /**
     * Exposes the same ImageView that bindBookInfo loads the cover into and that a tap hands to
     * bindBookCover.
     */
    override val bookCoverView: ImageView
        get() = mViewBinding.ivBook
}
