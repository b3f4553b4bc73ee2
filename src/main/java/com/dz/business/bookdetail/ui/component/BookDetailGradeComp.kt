/*
 * Shows a book's composite score, the tips text for how many people rated it and a separate people
 * count on a white rounded card. Tapping the prompt icon opens a dialog with the star
 * distribution. setData must run before that tap, because it stores the BookScoreVo that
 * showGradeDialog reads later. It also writes defaults back into that object, so the dialog shows
 * the same filled-in values as the card.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import app.ui.shape.applyShapeBackground
import app.marker.ColorRes
import com.dz.business.base.elvotec.data.BookScoreVo
import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.bookdetail.databinding.BookdetailGradeBinding
import com.dz.foundation.base.utils.dp
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import track.buildTrackPropertiesDefaults

/**
 * DESC：详情页评分组件
 */
class BookDetailGradeComp @JvmOverloads constructor(context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailGradeBinding, Any>(context, attrs, defStyleAttr) {

	/**
	 * Holds the object from the latest setData call. Until then it is null, and the dialog gets a
	 * null score, zero star counts and empty tips.
	 */
	private var bookScoreVo: BookScoreVo? = null

	fun setData(
        bookScoreVo: BookScoreVo?,
        peopleNumber: String?,
        peopleUnit: String?
	) {
		this.bookScoreVo = bookScoreVo

		mViewBinding.run {
			// An empty or null score is replaced with "0" on the passed object itself, so the
			// caller's instance changes too. A null object leaves the score text null.
			if (TextUtils.isEmpty(bookScoreVo?.comScore) && bookScoreVo != null) {
				bookScoreVo.comScore = "0"
			}
			tvGradeNumber.text = bookScoreVo?.comScore
			val isShowDetail = bookScoreVo?.isShowDetail
			// The icon is hidden only when a non-null object has isShowDetail of exactly 0. A null
			// object or a null flag keeps it visible.
			if (bookScoreVo != null && isShowDetail != null && isShowDetail == 0) {
				ivPrompting.visibility = View.GONE
			} else {
				ivPrompting.visibility = View.VISIBLE
			}
			if (TextUtils.isEmpty(bookScoreVo?.commentTips) && bookScoreVo != null) {
				bookScoreVo.commentTips = "0人评分"
			}
			// The fallback here only matters for a null object, because a non-null one already
			// received the default tips above.
			tvGradePeople.text = bookScoreVo?.commentTips ?: "0人评分"
			if (!TextUtils.isEmpty(peopleNumber)) {
				tvPeopleNumber.text = peopleNumber
			} else {
				tvPeopleNumber.text = "0"
			}
			tvPeopleUnit.text = peopleUnit

		}
	}

	override fun initData() {
		// Vertical padding of 12dp on top and 16dp at the bottom, with a white background rounded
		// to 8dp, gives the card look.
		setPadding(0, 12.dp, 0, 16.dp)
		applyShapeBackground(getColor(ColorRes.common_card_FFFFFFFF), 8.dp.toFloat())
	}

	override fun initListener() {
		registerClickAction(mViewBinding.ivPrompting) {
			showGradeDialog(it)
		}

	}

	override fun initView() {
	}

	/**
	 * 显示分数评分的介绍弹窗。
	 * 此弹窗用于向用户展示各星级的评分人数。
	 */
	private fun showGradeDialog(view: View) {
		BookDetailMR.get().bookDetailGradeDialog().apply {
			x = getGradeDialogX()
			y = getGradeDialogY()
			comScore = bookScoreVo?.comScore
			oneStarNum = bookScoreVo?.oneStarNum ?: 0
			twoStarNum = bookScoreVo?.twoStarNum ?: 0
			threeStarNum = bookScoreVo?.threeStarNum ?: 0
			fourStarNum = bookScoreVo?.fourStarNum ?: 0
			fiveStarNum = bookScoreVo?.fiveStarNum ?: 0
			allPeopleGrade = bookScoreVo?.commentTips ?: ""
		}.start()
		view.buildTrackPropertiesDefaults(title = "点开评分", content = "点开评分")
	}

	/**
	 * 获取评分对话框的X坐标。
	 * 该方法用于计算对话框应该显示的位置，使其与评分图标左侧对齐。
	 *
	 * @return Int 屏幕的X坐标
	 */
	private fun getGradeDialogX() : Int {
		val location = IntArray(2)
		mViewBinding.ivPrompting.getLocationOnScreen(location)
		return location[0]
	}

	/**
	 * 获取评分对话框的Y坐标。
	 * 该方法用于计算对话框应该显示的位置，使其正好位于评分图标的下方。
	 *
	 * @return Int y轴坐标位置。
	 */
	private fun getGradeDialogY() : Int {
		val location = IntArray(2)
		mViewBinding.ivPrompting.getLocationOnScreen(location)
		// The dialog is anchored 4dp below the icon's bottom edge. For example, an icon at screen
		// y 500 with height 48 px gives y = 500 + 48 + 4dp, and x is the icon's own left edge.
		return location[1] + mViewBinding.ivPrompting.height + 4.dp
	}
}
