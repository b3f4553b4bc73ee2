/*
 * Binds a recommended-book card: cover, book name and a DetailHintOrTagComp label fed the book's
 * hint and tags. Clicking the card tracks a source-node click and then opens the play detail
 * screen for the book's id; becoming exposed tracks an exposure. Both handlers read mData, so they
 * act on the most recently bound book.
 */
package com.dz.business.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.detail.data.ReadDetailBookVo
import com.dz.business.detail.databinding.DetailCompVideoDetailIntroBookBinding
import com.dz.foundation.imageloader.ImageLoader
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.coupon.VideoCoverData
import strings.nonNullString
import app.track.TrackEvents

/**
 * @Description:剧情推荐模块
 */
class VideoDetailIntroBookComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<DetailCompVideoDetailIntroBookBinding, ReadDetailBookVo>(
    context,
    attrs,
    defStyleAttr
) {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        mViewBinding.root.registerClickAction {
            // Tracking comes before navigation; a null sourceNode skips tracking but still
            // navigates when bookId is present.
            mData?.sourceNode?.let {
                TrackEvents.pushAction()
                    .hiveExposure()
                    .withSourceNodeClick(it)
                    .track()
            }
            mData?.bookId?.let {
                // bookId is set on the route before start(), which launches it.
                VideoFeedMR.get().playDetail().run {
                    bookId = it
                    start()
                }
            }
        }
    }

    override fun onExpose(isExpose: Boolean) {
        // Only the change to exposed is tracked; isExpose false does nothing.
        if (isExpose) {
            mData?.sourceNode?.let {
                TrackEvents.pushAction()
                    .hiveExposure()
                    .withSourceNode(it)
                    .track()
            }
        }
    }

    override fun bindData(data: ReadDetailBookVo?) {
        super.bindData(data)

        // Null data leaves the previously bound cover, name and label as they were.
        data?.let {
            mViewBinding.compCover.bindData(
                VideoCoverData(
                    coverUrl = it.coverWap,
                    imgRule = ImageLoader.ImageRule.DEFAULT,
                    cornerInfo = it.corner,
                )
            )

            mViewBinding.tvBookName.text = nonNullString(it.bookName)

            // Lets the label track its hint clicks with the same node as this card.
            mViewBinding.tvLabel.setSourceNode(data.sourceNode)

            // The label shows only the hint when hint is non-null; tags appear only when hint is
            // null.
            mViewBinding.tvLabel.bindData(
                Pair(
                    data.hint,
                    data.tags
                )
            )
        }
    }
}
