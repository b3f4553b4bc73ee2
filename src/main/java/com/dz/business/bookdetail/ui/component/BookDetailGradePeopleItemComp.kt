/*
 * Draws one row of a star-rating distribution: a set of star icons and a progress bar whose fill
 * is this grade's share of all ratings.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.bookdetail.databinding.BookdetailGradePeopleItemBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * DESC：评分星级分布item
 */
class BookDetailGradePeopleItemComp @JvmOverloads constructor(context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailGradePeopleItemBinding, Any>(
	context,
	attrs,
	defStyleAttr
) {

	fun setData(stars: Int, totalNum: Int, gradeNum: Int) {
		mViewBinding.run {
			setStar(stars)
			// Max is set before progress so that progress is not clamped against an older, smaller
			// max. For example, totalNum 200 and gradeNum 50 fill a quarter of the bar.
			pb.max = totalNum
			pb.progress = gradeNum
		}
	}

	override fun initData() {}

	override fun initListener() {}

	override fun initView() {}

	/**
	 * 设置星级背景
	 * @param stars 整型表示星级数量
	 */
	private fun setStar(stars: Int) {
		mViewBinding.run {
			val ivList = arrayOf(ivStar5, ivStar4, ivStar3, ivStar2, ivStar1)
			// 从ivStar5起依次显示 5 - stars 个星星
			val num = 5 - stars
			// Views are only made visible here, never hidden. With stars of 5 or more, the count
			// is zero or negative and the loop runs no iterations.
			for (i in 0 until num) {
				ivList[i].visibility = View.VISIBLE
			}
		}
	}
}
