/*
 * Shows a rank badge in a constraint component bound to a RankHintBean. bindData decides
 * visibility from the bean, writes the combined label into tvRank and then calls updateRankStyle.
 * updateRankStyle picks a rounded, stroked background and a text colour from the bean's tagSort
 * held in mData. updateTagSortViewColor lets a caller set the colours directly without a stroke,
 * but a later bindData restyles the badge again. The remaining overrides only delegate to the base
 * component.
 */
package com.dz.business.base.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.coupon.RankHintBean
import com.dz.business.base.databinding.BbaseCompRankHintBinding
import com.dz.foundation.base.utils.dp
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.resources.ColorRes
import app.ui.shape.applyShapeBackground
class RankHintComp @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0) :
    UIConstraintComponent<BbaseCompRankHintBinding, RankHintBean>(context, attrs, defStyleAttr) {

    /**
     * 排行榜类型样式更新
     */
    fun updateRankStyle() {

        // mData is the bean last passed to bindData. tagSort 1, 2 and 3 each get their own
        // palette, while any other value, or a null bean, falls to the else branch. Every branch
        // uses a 4dp corner and a 0.5dp stroke.
        when (mData?.tagSort) {
            1 -> {
                mViewBinding.tvRank.applyShapeBackground(
                    getColor(ColorRes.bbase_FFFFFCED_66493E24), 4.0f.dp,
                    strokeWidth = 0.5f.dp, strokeColor = getColor(ColorRes.bbase_FFFFF3D2_FF483F2A)
                )
                mViewBinding.tvRank.setTextColor(getColor(ColorRes.bbase_FFE5A91F_FFDEAC36))
            }

            2 -> {
                mViewBinding.tvRank.applyShapeBackground(
                    getColor(ColorRes.bbase_FFF6FAFE_662A3441), 4.0f.dp,
                    strokeWidth = 0.5f.dp, strokeColor = getColor(ColorRes.bbase_FFECF4FD_FF343D46)
                )
                mViewBinding.tvRank.setTextColor(getColor(ColorRes.bbase_FF8596AD_FF8596AD))
            }

            3 -> {
                mViewBinding.tvRank.applyShapeBackground(
                    getColor(ColorRes.bbase_FFFFF8F4_6634231C), 4.0f.dp,
                    strokeWidth = 0.5f.dp, strokeColor = getColor(ColorRes.bbase_FFFFEFE6_FF40312B)
                )
                mViewBinding.tvRank.setTextColor(getColor(ColorRes.bbase_FFD67D5A_FFD67D5A))
            }

            else -> {
                mViewBinding.tvRank.applyShapeBackground(
                    getColor(ColorRes.bbase_FFFFF5F4_663A2A28), 4.0f.dp,
                    strokeWidth = 0.5f.dp, strokeColor = getColor(ColorRes.bbase_FFFFF0EF_FF413534)
                )
                mViewBinding.tvRank.setTextColor(getColor(ColorRes.bbase_FFE55749_FFE55749))
            }
        }

    }

    /**
     * 更新标签的背景色和字体色
     *
     * @param bgColor 标签的背景色
     * @param fontColor 标签的字体色
     */
    fun updateTagSortViewColor(bgColor: Int, fontColor: Int) {
        // Uses the same 4dp corner as updateRankStyle but passes no stroke. Both arguments are
        // used as colour ints, not resource ids.
        mViewBinding.tvRank.applyShapeBackground(bgColor, 4.0f.dp)
        mViewBinding.tvRank.setTextColor(fontColor)
    }

    /**
     * The setup hooks are empty; all badge state is set in bindData.
     */
    override fun initView() {
    }

    override fun initListener() {
    }

    override fun initData() {

    }

    override fun bindData(data: RankHintBean?) {
        super.bindData(data)
        // A null bean hides the whole component instead of showing stale text.
        if (data == null) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE
            val text =
                "${data.tagName}${data.rankName}  ${data.index}"
            // The template always inserts two spaces, so trim is what detects a blank label. If
            // all three parts render empty, the text is only those spaces, trims to nothing, and
            // the component is hidden without restyling.
            if (!TextUtils.isEmpty(text.trim())) {
                mViewBinding.tvRank.text = text
                updateRankStyle()
            }else {
                this.visibility = View.GONE
            }
        }
    }

    /**
     * This override and the ones below only call the superclass, so exposure tracking and
     * recycler-item layout work as the base component defines.
     */
    override fun onExpose(isExposure: Boolean) {
        super.onExpose(isExposure)
    }

    override fun nestExpose(view: DzRecyclerView) {
        super.nestExpose(view)
    }

    override fun decideExposeView() {
        super.decideExposeView()
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return super.getNestRecyclerView(view)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return super.getRecyclerViewItemPosition()
    }

    override fun getRecyclerView() = super.getRecyclerView()

    override fun getRecyclerCell() = super.getRecyclerCell()

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams {
        return super.onCreateRecyclerViewItem(recyclerView, itemView)
    }
}
