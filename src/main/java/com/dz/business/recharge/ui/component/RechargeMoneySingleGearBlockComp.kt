/*
 * Renders the single-gear recharge card, which, unlike the other money cards, fills its own views
 * instead of using RechargeMoneyCardViews. bindData writes the amount, a struck-through original
 * amount, a top description, and a bottom line whose FnS1…FnE1 markers become bold, coloured HTML.
 * A tap anywhere reports the item position and the bound bean to onMoneyClick when a listener is
 * set. Height is pinned to 118dp, and recycler and exposure hooks go through RecyclerViewHelper.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.graphics.Paint
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.recharge.databinding.RechargeMoneySingleGearActivityBlockCompBinding
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.action.ActionListenerOwner
import app.recharge.ColorResources
import recharge.ui.RechargeMoneyListener

class RechargeMoneySingleGearBlockComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeMoneySingleGearActivityBlockCompBinding, RechargeMoneyBean>(
    context, attrs, defStyleAttr
), ActionListenerOwner<RechargeMoneyListener> {

    override var mActionListener: RechargeMoneyListener? = null

    override fun getActionListener(): RechargeMoneyListener? {return super.getActionListener()}

    override fun setActionListener(actionListener: RechargeMoneyListener?) {
        super.setActionListener(actionListener)
    }

    override fun initView() {

    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(this) { view ->
            mData?.let { data ->
                mActionListener?.onMoneyClick(getRecyclerViewItemPosition(), data)
            }
        }
    }

    override fun bindData(data: RechargeMoneyBean?) {
        super.bindData(data)
        mViewBinding.tvMoney.text = data?.monText
        // An absent underLine shows empty text rather than null, while the other fields here are
        // set straight from the nullable bean.
        mViewBinding.tvOriginalMoney.text = data?.underLine?: ""
        // Assigning flags replaces every other paint flag, leaving only strike-through and
        // anti-aliasing.
        mViewBinding.tvOriginalMoney.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        mViewBinding.tvMoneyDesc.text = data?.topDesc
        // A null gearShowWords skips highlighting and clears the text.
        mViewBinding.tvBottomDesc.text = data?.gearShowWords?.buildHighlightedText()
    }

    /**富文本构建*/
    fun String.buildHighlightedText(): Spanned {
        // Each marker pair wraps a highlighted run. For example, "Get FnS1 5 FnE1 free" becomes
        // "Get <font color='N'><b>5</font></b> free", where N is the integer
        // ContextCompat.getColor returns for common_FFFF4B00.
        val highlightSt = "FnS1"
        val highlightEd = "FnE1"
        val htmlData = this.replace(
            highlightSt,
            "<font color='${ContextCompat.getColor(context,ColorResources.common_FFFF4B00)}'><b>"
        ).replace(highlightEd, "</font></b>")
        // FROM_HTML_MODE_COMPACT turns the tags into spans, and text without markers comes back
        // unstyled.
        return HtmlCompat.fromHtml(htmlData, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    /**固定条目高度*/
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Forced to exactly 118dp whatever the parent requests, so the card keeps one height in
        // every list that hosts it.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(BarUtils.dpToPx(context, 118), View.MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, view)
    }

    override fun onCreateRecyclerViewItem(
        dzRecyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(
            this, dzRecyclerView, view
        )
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerViewHelper.exposeView(this, isExpose)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, view)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }
}
