/*
 * Fills the book detail header: cover, name, author, word count with status, a limited-free label
 * and an optional tag rank badge. setData binds the views, then rebuilds the constraints with a
 * ConstraintSet cloned from the current layout. It picks one of two arrangements, depending on
 * whether rank data is present. When shown, the badge opens a tag rank page through StoreMR on
 * click and sends a tracking event. getBookNameView gives outside callers access to the title
 * view.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.dz.business.base.store.StoreMR
import com.dz.business.bookdetail.databinding.BookdetailInfoBinding
import com.dz.foundation.base.utils.dp
import com.dz.foundation.imageloader.load
import com.dz.foundation.ui.widget.DzTextView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.coupon.RankHintBean
import app.marker.DrawableIds
import track.buildTrackPropertiesDefaults

/**
 * DESC：头部信息的组件
 */
class BookDetailInfoComp @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : UIConstraintComponent<BookdetailInfoBinding, Any>(context, attrs, defStyleAttr) {

	override fun initData() {

	}

	override fun initListener() {

	}

	override fun initView() {
		// Sets 28dp of padding on the left and right and none at the top or bottom.
		setPadding(28.dp, 0.dp, 28.dp, 0.dp)
	}

	fun getBookNameView(): DzTextView {
		return mViewBinding.tvBookName
	}

	fun setData(
        bookCover: String,
        bookshelfBorder: Int,
        bookName: String,
        author: String?,
        totalWordSize: String,
        status: String,
        tagName: String,
        paramRankName: String,
        index: String,
        tag: String,
        tagSort: Int
    ) {
		mViewBinding.run {
			ivCover.load(
				bookCover,
                4.dp,
                DrawableIds.bookdetail_default_book_cover,
                DrawableIds.bookdetail_default_book_cover
            )
			// Any non-zero value shows the label.
			tvLimitedFree.isVisible = bookshelfBorder != 0
			tvBookName.text = bookName
			// The author caption and its value appear or disappear together, so a null or empty
			// author leaves no dangling caption.
			if (!author.isNullOrEmpty()) {
                tvAuthor.visibility = View.VISIBLE
                tvBookAuthor.visibility = View.VISIBLE
                tvBookAuthor.text = author
            } else {
                tvAuthor.visibility = View.GONE
                tvBookAuthor.visibility = View.GONE
            }
			// For example, "350k" and "Ongoing" give "350k · Ongoing".
			tvBookStatus.text = "$totalWordSize · $status"
			val constraintSet = ConstraintSet()
			// Cloning copies the constraints currently in effect, so the edits below change only
			// the listed connections and keep the rest of the layout.
			constraintSet.clone(this@BookDetailInfoComp)
			// Both tag and paramRankName must be non-empty to show the badge; tagName and index
			// are not checked.
			if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(paramRankName)) {
				// With a badge, the status line sits 8dp below the author row and the badge 12dp
				// below the status line. Both align with the book name's start edge.
				constraintSet.connect(
                    tvBookStatus.id,
                    ConstraintSet.TOP,
                    tvAuthor.id,
                    ConstraintSet.BOTTOM
                )
				constraintSet.connect(
                    tvBookStatus.id,
                    ConstraintSet.START,
                    tvBookName.id,
                    ConstraintSet.START
                )
				constraintSet.setMargin(tvBookStatus.id, ConstraintSet.TOP, 8.dp)
				constraintSet.connect(
                    tagRankView.id,
                    ConstraintSet.TOP,
                    tvBookStatus.id,
                    ConstraintSet.BOTTOM
                )
				constraintSet.connect(
                    tagRankView.id,
                    ConstraintSet.START,
                    tvBookName.id,
                    ConstraintSet.START
                )
				constraintSet.setMargin(tagRankView.id, ConstraintSet.TOP, 12.dp)
				tagRankView.bindData(RankHintBean(tagName, paramRankName, index, tagSort))
				registerClickAction(tagRankView) {
                    onTagRankClick(tagName, paramRankName, tag, it)
                }
				tagRankView.visibility = View.VISIBLE
			} else {
				tagRankView.visibility = View.GONE
				// Without a badge, the status line is pinned to the cover's bottom edge, and the
				// badge's own constraints are removed from the set.
				constraintSet.connect(
                    tvBookStatus.id,
                    ConstraintSet.BOTTOM,
                    ivCover.id,
                    ConstraintSet.BOTTOM
                )
				constraintSet.connect(
                    tvBookStatus.id,
                    ConstraintSet.START,
                    tvBookName.id,
                    ConstraintSet.START
                )
				constraintSet.clear(tagRankView.id)
			}
			// None of the edits above take effect until applyTo writes the set back onto this
			// layout.
			constraintSet.applyTo(this@BookDetailInfoComp)
		}
	}

	/**
	 * 处理标签排名点击事件
	 * 此方法用于处理用户在标签排名上的点击操作，构造并启动排名组件的意图
	 * @param tagTitle 标签的标题，用于构建排名列表的标题
	 * @param rankName 排名的名称，用于指定具体的排名类型
	 * @param tagId 标签ID
	 * @param view 被点击的视图，用于追踪点击事件
	 */
	private fun onTagRankClick(tagTitle: String, rankName: String, tagId: String, view: View) {
		StoreMR.get().tagRank().apply {
			// The tag title and rank name are joined with no separator, so "Fantasy" and "Weekly"
			// give "FantasyWeekly". The same text is sent as the tracking title.
			title = tagTitle + rankName
			this.rankName = rankName
			this.tagId = tagId
		}
			.start()
		view.buildTrackPropertiesDefaults(title = tagTitle + rankName)
	}
}
