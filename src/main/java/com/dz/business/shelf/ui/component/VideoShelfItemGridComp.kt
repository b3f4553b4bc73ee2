/*
 * Renders one cell of the shelf's saved-video grid and handles taps on it. onBindRecyclerViewItem
 * stores the position, builds a SourceNode for tracking, then setViewData draws the selection
 * overlay, progress text, cover and name. Edit mode is read from ShelfMainVM.stateAccessor on each
 * bind and tap. In edit mode a tap toggles the item's selection and calls the ShelfRefreshView
 * listener; otherwise it tracks the click and opens play detail for the bookId. A long press
 * outside edit mode, and not during a refresh, switches the shared shelf mode to edit.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import app.action.ActionListenerOwner
import app.shelf.ShelfDataSource
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.shelf.DrawableResourceIds
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.business.shelf.data.VideoShelfBookInfo
import com.dz.business.shelf.databinding.ShelfCollectItemCompBinding
import com.dz.business.shelf.utils.ShelfRefreshView
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.imageloader.loadCorners
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import analytics.buildTrackPropertiesDefaults
import app.track.TrackEvents

class VideoShelfItemGridComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<ShelfCollectItemCompBinding, VideoShelfBookInfo>(
        context,
        attrs,
        defStyleAttr
    ),
    ActionListenerOwner<ShelfRefreshView> {
    /**
     * Backing field for mActionListener; when null, a selection toggle only changes this cell's
     * icon.
     */
    private var listener: ShelfRefreshView? = null
    override var mActionListener: ShelfRefreshView?
        get() = listener
        set(value) {
            listener = value
        }

    override fun setActionListener(actionListener: ShelfRefreshView?) {
        mActionListener = actionListener
    }

    /**
     * Rebuilt on each bind with non-null data; while it is null, click and exposure tracking are
     * skipped.
     */
    var sourceNode: SourceNode? = null
    private var position = 0

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.clRoot, 200L) {
            // An unbound cell ignores taps.
            if (mData == null) {
                return@registerClickAction
            }
            if (ShelfMainVM.stateAccessor.isEditMode()){
                //变成选中或者取消
                mData?.apply {
                    // isSelected is nullable: null or false becomes true, and true becomes false.
                    // The icon is then redrawn and the listener is told to finish refreshing.
                    isSelected = isSelected != true
                    setSelectBook(isSelected == true)
                    mActionListener?.finishRefresh()
                }
            }else{
                // Debounce: a tap at 4400 ms followed by one at 5000 ms gives 600 < 1000, so the
                // second is ignored; a tap at 5500 ms gives 1100 and proceeds. The starting -1
                // only blocks a tap in the first second after boot.
                val curTime = SystemClock.elapsedRealtime()
                if (curTime - lastClickShelfBookTime  < 1000){
                    return@registerClickAction
                }
                // Updated only for accepted taps, so ignored taps don't extend the window.
                lastClickShelfBookTime = curTime

                sourceNode?.let {
                    TrackEvents.get().hiveExposure()
                        .withSourceNodeClick(it)
                        .track()
                }
                VideoFeedMR.get().playDetail().apply {
                    setBookId(mData?.bookId)
                    start()
                }

                buildTrackPropertiesDefaults(
                    viewRef = it,
                    plotActionName = "剧封",
                    entranceType = "收藏",
                    bookId = mData?.bookId
                )
            }
        }

        mViewBinding.clRoot.setOnLongClickListener(object : View.OnLongClickListener{
            override fun onLongClick(v: View?): Boolean {
                // Each branch returns true, so the long press is consumed and no click follows
                // when the finger is released.
                if (ShelfMainVM.stateAccessor.isEditMode()){
                    return true
                }
                // Edit mode cannot be entered while the list is refreshing.
                if (mActionListener?.isRefreshing() == true){
                    return true
                }
                v?.apply {
                    buildTrackPropertiesDefaults(
                        viewRef = this,
                        plotActionName = "进入编辑状态",
                        entranceType = "收藏"
                    )
                }
                //进入编辑模式
                val mode = EditBookMode(true,mData?.bookId)
                // The mode carries this cell's bookId, which may be null.
                ShelfDataSource.get().observeCurrentMode().setValue(mode)
                return true
            }

        })
    }

    override fun onExpose(isExposed: Boolean) {
        // Only the change to exposed is tracked; going unexposed does nothing.
        if (isExposed) {
            Logger.d("hive曝光", "我的收藏页面：${mData?.bookName}")
            sourceNode?.let {
                TrackEvents.get().hiveExposure()
                    .withSourceNode(it)
                    .track()
            }
        }
    }

    override fun onBindRecyclerViewItem(data: VideoShelfBookInfo?, position: Int) {
        super.onBindRecyclerViewItem(data, position)
        // Saved before the null check, so even a null bind updates it.
        this.position = position
        data?.apply {
            sourceNode = SourceNode().apply {
                origin = "sj"
                channelId = "sjzj"
                channelName="书架追剧"
                // A missing id or name becomes an empty string; contentPos is the position as
                // text, for example 3 becomes "3".
                contentId = bookId ?: ""
                contentName = bookName ?: ""
                contentPos = position.toString()
                contentType = "play_detail"
            }
        }
        setViewData(data)
    }

    private fun setSelectBook(isSelected: Boolean) {
        if (isSelected) {
            mViewBinding.ivSelect.setImageResource(DrawableResourceIds.shelf_ic_book_selected)
        } else {
            mViewBinding.ivSelect.setImageResource(DrawableResourceIds.shelf_ic_book_unselected)
        }
    }

    private fun setViewData(data: VideoShelfBookInfo?) {
        data?.let {
            // The overlay follows the mode only when the item is bound, so a mode change needs a
            // rebind to show.
            if (ShelfMainVM.stateAccessor.isEditMode()) {
                mViewBinding.ivSelect.visibility = View.VISIBLE
                mViewBinding.ivShadow.visibility = View.VISIBLE
                // A null isSelected is drawn as unselected.
                setSelectBook(data.isSelected == true)
            } else {
                mViewBinding.ivSelect.visibility = View.GONE
                mViewBinding.ivShadow.visibility = View.GONE
            }

            val progressDes = data.getProgressDes()
            // An empty progress text hides the line rather than leaving a blank row.
            if (progressDes.isEmpty()) {
                mViewBinding.tvReadRecord.visibility =  View.GONE
            } else {
                mViewBinding.tvReadRecord.visibility =  View.VISIBLE
                mViewBinding.tvReadRecord.text = progressDes
            }

            // The corner radius is 4 dp converted to pixels; the default shelf drawable is passed
            // for both drawable arguments.
            mViewBinding.ivBook.loadCorners(
                data.getCoverWap(),
                DimenUtils.dpToPxInt(4),
                DrawableResourceIds.dz_default_book_shelf,
                DrawableResourceIds.dz_default_book_shelf
            )
            mViewBinding.tvName.text = data.getBookName()
        }
    }

    companion object {
        /**
         * In the companion, so it is shared by every cell: the one-second debounce spans taps on
         * different items.
         */
        private var lastClickShelfBookTime: Long = -1
    }
}
