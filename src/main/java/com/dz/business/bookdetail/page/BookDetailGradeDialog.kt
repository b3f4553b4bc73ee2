/*
 * Shows a popup with a work's rating breakdown, built only from values read through the view
 * model's route intent. initData makes the dialog cancelable and gives it a transparent
 * background, and initListener closes it when the bg view is tapped. initView places the arrow
 * from x and y offsets and shows the score text. It fills the five stars from that score and the
 * five rows from the per-star counts. Missing counts and offsets count as 0.
 */
package com.dz.business.bookdetail.page

import android.content.Context
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.bookdetail.databinding.BookdetailDialogGradeBinding
import com.dz.business.bookdetail.vm.BookDetailDialogVM
import res.R

/**
 * Description：打分弹窗
 */
class BookDetailGradeDialog(context: Context): BaseDialogComp<BookdetailDialogGradeBinding,
        BookDetailDialogVM>(context) {

    override fun initData() {
        dialogSetting.setCancelableAll(true)
        dialogSetting.backgroundColor = getColor(R.color.common_transparent)
    }

    override fun initListener() {
        mViewBinding.bg.registerClickAction {
            dismiss()
        }
    }

    override fun initView() {
        val oneStarNum = mViewModel.getRouteIntent()?.oneStarNum ?: 0
        val twoStarNum = mViewModel.getRouteIntent()?.twoStarNum ?: 0
        val threeStarNum = mViewModel.getRouteIntent()?.threeStarNum ?: 0
        val fourStarNum = mViewModel.getRouteIntent()?.fourStarNum ?: 0
        val fiveStarNum = mViewModel.getRouteIntent()?.fiveStarNum ?: 0
        // This total is passed to every row as the shared denominator, and it is 0 when all counts
        // are missing.
        val size = oneStarNum + twoStarNum + threeStarNum + fourStarNum + fiveStarNum
        // The cast needs ivArrow's parent to be a ConstraintLayout; x becomes the left margin and
        // y the top margin.
        val params = mViewBinding.ivArrow.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(mViewModel.getRouteIntent()?.x ?: 0, mViewModel.getRouteIntent()?.y ?: 0, 0, 0)
        mViewBinding.ivArrow.layoutParams = params
        mViewBinding.tvGrade.text = mViewModel.getRouteIntent()?.comScore
        // The stars are only set when comScore is non-empty, so the empty image defaults stay;
        // text that is not numeric makes toFloat throw.
        if (!TextUtils.isEmpty(mViewModel.getRouteIntent()?.comScore)) {
            updateStarImages(mViewModel.getRouteIntent()?.comScore?.toFloat() ?: 0f)
        }
        // Rows go from the most stars down, so the first row, with index 0, gets fiveStarNum.
        mViewBinding.peopleItem1.setData(0, size, fiveStarNum)
        mViewBinding.peopleItem2.setData(1, size, fourStarNum)
        mViewBinding.peopleItem3.setData(2, size, threeStarNum)
        mViewBinding.peopleItem4.setData(3, size, twoStarNum)
        mViewBinding.peopleItem5.setData(4, size, oneStarNum)
        mViewBinding.tvPeopleNumber.text = mViewModel.getRouteIntent()?.allPeopleGrade ?: ""
    }

    /**
     * Maps a 0 to 10 rating to five stars, where star n is half from 2n−1 and full from 2n; for
     * example, 7.5 makes stars 1 to 3 full, star 4 half and star 5 empty.
     */
    fun updateStarImages(rating: Float) {
        mViewBinding.ivStar5.setImageResource(
            when {
                rating < 9 -> R.drawable.bookdetail_star_empty
                rating < 10 -> R.drawable.bookdetail_star_half
                else -> R.drawable.bookdetail_star_all
            }
        )

        mViewBinding.ivStar4.setImageResource(
            when {
                rating < 7 -> R.drawable.bookdetail_star_empty
                rating < 8 -> R.drawable.bookdetail_star_half
                else -> R.drawable.bookdetail_star_all
            }
        )

        mViewBinding.ivStar3.setImageResource(
            when {
                rating < 5 -> R.drawable.bookdetail_star_empty
                rating < 6 -> R.drawable.bookdetail_star_half
                else -> R.drawable.bookdetail_star_all
            }
        )

        mViewBinding.ivStar2.setImageResource(
            when {
                rating < 3 -> R.drawable.bookdetail_star_empty
                rating < 4 -> R.drawable.bookdetail_star_half
                else -> R.drawable.bookdetail_star_all
            }
        )

        mViewBinding.ivStar1.setImageResource(
            when {
                rating < 1 -> R.drawable.bookdetail_star_empty
                rating < 2 -> R.drawable.bookdetail_star_half
                else -> R.drawable.bookdetail_star_all
            }
        )
    }
}
