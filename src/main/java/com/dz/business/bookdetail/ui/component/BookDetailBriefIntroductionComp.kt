/*
 * Shows a book's introduction text, which collapses to three lines, above an optional row of tags.
 * initData creates the view model, and setData later uses it to build the tag cells, so initData
 * has to run first or no tag items are built. setData stores the text and resets the view to fully
 * expanded. After layout it measures the line count and decides whether to cap the text and show
 * the arrow views. Taps on the text or on the right arrow background go to toggleExpand, which
 * flips between three lines and no limit, rotates the arrow and records a tracking event.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.bookdetail.databinding.BookdetailBriefIntroductionBinding
import com.dz.business.bookdetail.vm.BookDetailBriefIntroductionVM
import com.dz.foundation.base.utils.dp
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import common.R
import app.ui.shape.applyShapeBackground
import track.buildTrackPropertiesDefaults
import app.common.NullSafeUtils
import app.viewmodel.ViewModelFactory

/**
 * 简介组件
 */
class BookDetailBriefIntroductionComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailBriefIntroductionBinding, Any>(context, attrs, defStyleAttr) {

    /**
     * A null-safe copy of the last intro passed to setData, written back to the text view on every
     * toggle.
     */
    private var introText: String = ""
    private var viewModel: BookDetailBriefIntroductionVM? = null

    override fun initData() {
        viewModel = ViewModelFactory.createViewModel(this, BookDetailBriefIntroductionVM::class.java)
    }

    override fun initListener() {
        mViewBinding.apply {
            registerClickAction(tvBriefIntroduction) { view ->
                toggleExpand(view)
            }
            registerClickAction(vArrowBgRight) { view ->
                toggleExpand(view)
            }
        }
    }

    override fun initView() {
        setPadding(16.dp, 16.dp, 16.dp, 16.dp)
        applyShapeBackground(
            solidColor = getColor(R.color.common_card_FFFFFFFF),
            cornerRadius = 8.dp.toFloat()
        )
    }

    /**
     * 绑定数据
     * @param intro 简介内容
     * @param tagList 标签列表
     */
    fun setData(intro: String?, tagList: List<String?>?) {
        introText = NullSafeUtils.safeString(intro)
        mViewBinding.apply {
            // Expand fully and stop any running arrow animation before measuring, so that
            // lineCount reflects the whole text and an old rotation cannot finish after the reset
            // to zero.
            tvBriefIntroduction.maxLines = Int.MAX_VALUE
            ivBriefIntroductionArrow.animate().cancel()
            ivBriefIntroductionArrow.rotation = 0f
            tvBriefIntroduction.text = intro
            // Deferred until layout so lineCount is real. For example, 5 lines caps the text at 3
            // and shows the arrows, while exactly 3 lines stays unlimited with the arrows gone.
            tvBriefIntroduction.post {
                val hasOverflow = tvBriefIntroduction.lineCount > 3
                if (hasOverflow) {
                    tvBriefIntroduction.maxLines = 3
                }
                val arrowVisibility = if (hasOverflow) View.VISIBLE else View.GONE
                vArrowBgLeft.visibility = arrowVisibility
                vArrowBgRight.visibility = arrowVisibility
                ivBriefIntroductionArrow.visibility = arrowVisibility
            }
            if (!tagList.isNullOrEmpty()) {
                // viewModel is null if initData has not run, which leaves tagItems null.
                val tagItems = viewModel?.buildTagItems(tagList)
                rvTag.removeAllCells()
                rvTag.addCells(tagItems)
                rvTag.visibility = View.VISIBLE
            } else {
                rvTag.visibility = View.GONE
            }
        }
    }

    fun toggleExpand(view: View) {
        mViewBinding.apply {
            // Only a cap of exactly 3 counts as collapsed. Any other value, including the
            // Int.MAX_VALUE that setData leaves on short text, takes the collapse branch.
            if (tvBriefIntroduction.maxLines == 3) {
                tvBriefIntroduction.maxLines = Int.MAX_VALUE
                ivBriefIntroductionArrow.animate().rotation(180f)
                // Both click sources report the same module name, and only the button name tells
                // expand from collapse.
                view.buildTrackPropertiesDefaults(
                    module = "v_arrow_bg_right",
                    buttonName = "展开简介"
                )
            } else {
                tvBriefIntroduction.maxLines = 3
                ivBriefIntroductionArrow.animate().rotation(0f)
                view.buildTrackPropertiesDefaults(
                    module = "v_arrow_bg_right",
                    buttonName = "收起简介"
                )
            }
            // Restores the stored intro rather than keeping whatever the view currently holds.
            tvBriefIntroduction.text = introText
        }
    }
}
