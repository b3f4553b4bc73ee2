/*
 * A selectable account card for a list: bindData fills a title and subtitle and resets the card to
 * unchecked, and a tap on the container checks it. onCheckedChanged is the single place that swaps
 * the background, text colours and check icon between the two states. Only a change to checked
 * calls onChecked on the listener, so a host can react to which card was picked. The listener sits
 * in a private field behind mActionListener, and the recycler overrides all hand this view to
 * RecyclerViewHelper.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener
import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import app.common.CompositeThemeProvider
import app.res2.ColorRes
import app.res2.DrawableResources
import app.ui.shape.applyShapeBackground
import com.dz.foundation.base.utils.DensityUtils
import com.dz.business.personal.data.AccountSelectorInfo
import com.dz.business.personal.databinding.PersonalLoginAccountItemBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class PersonalAccountSelectorItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalLoginAccountItemBinding, AccountSelectorInfo>(
    context,
    attrs,
    defStyleAttr
), ActionListenerOwner<PersonalAccountSelectorItem.ActionListener2> {

    /**
     * Backing field for mActionListener; while it is null, checks are not reported to anyone.
     */
    private var listener: ActionListener2? = null
    /**
     * Current selection state; onCheckedChanged compares against it and then updates it, so
     * writing it directly skips both the restyle and the callback.
     */
    var checked = false

    /**
     * Callback a host implements to learn which card became checked; it fires only on the
     * unchecked-to-checked change, never on unchecking.
     */
    interface ActionListener2 : ActionListener {
        fun onChecked(item: PersonalAccountSelectorItem)
    }

    override fun initView() {
        // 初始化View
    }

    override fun initData() {
        // 初始化数据
    }

    override fun initListener() {
        // 初始化监听
        registerClickAction(mViewBinding.layoutAccountContainer) {
            // A tap always asks for checked, so on a card that is already checked this returns
            // early: it neither unchecks nor notifies again.
            onCheckedChanged(true)
        }
    }

    override fun bindData(data: AccountSelectorInfo?) {
        super.bindData(data)
        if (data != null) {
            mViewBinding.tvTitle.setTextOrHide(data.title)
            mViewBinding.tvSubtitle.setTextOrHide(data.subTitle)
            // Every bind resets to unchecked, so a reused view does not carry the previous item's
            // selection over. Because of the early return in onCheckedChanged, nothing is restyled
            // when checked is already false.
            onCheckedChanged(false)
        } else {
            // With no data, both lines are hidden rather than left showing the previous item's
            // text.
            mViewBinding.tvTitle.isGone = true
            mViewBinding.tvSubtitle.isGone = true
        }
    }

    /**
     * Hides the view for null or empty text and shows it otherwise; for example, a null subTitle
     * leaves only the title visible.
     */
    fun TextView.setTextOrHide(content: String?) {
        if (content.isNullOrEmpty()) {
            this.isGone = true
        } else {
            this.text = content
            this.isVisible = true
        }
    }

    fun onCheckedChanged(isChecked: Boolean) {
        // Only real changes go further, so repeated calls with the same value never restyle the
        // card or fire onChecked twice.
        if (checked == isChecked) {
            return
        }
        checked = isChecked
        if (!checked) {
            mViewBinding.layoutAccountContainer.applyShapeBackground(
                getColor(ColorRes.common_FFFFFFFF_FF404040),
                DensityUtils.dp2px(12f),
                strokeWidth = DensityUtils.dp2px(1f),
                strokeColor = getColor(ColorRes.common_1A000000_FF666666)
            )

            mViewBinding.tvTitle.setTextColor(getColor(ColorRes.common_FFB2B2B2_FFAEAEAE))
            mViewBinding.tvSubtitle.setTextColor(getColor(ColorRes.common_FFB2B2B2_FFAEAEAE))

            // The theme provider's icon wins; the bundled orange icon is used only when the
            // provider returns null, and the checked branch follows the same rule.
            mViewBinding.ivCheck.setImageResource(CompositeThemeProvider.accountUncheckedIcon ?: DrawableResources.personal_login_ic_uncheck_orange)
        } else {
            mViewBinding.layoutAccountContainer.applyShapeBackground(
                getColor(ColorRes.common_0FE55749_0FB45244),
                DensityUtils.dp2px(12f),
                strokeWidth = DensityUtils.dp2px(1f),
                strokeColor = getColor(ColorRes.common_FFE55749_FFB45244)
            )

            mViewBinding.tvTitle.setTextColor(getColor(ColorRes.common_FF222222))
            mViewBinding.tvSubtitle.setTextColor(getColor(ColorRes.common_FF7A7B7F))

            mViewBinding.ivCheck.setImageResource(CompositeThemeProvider.accountCheckedIcon ?: DrawableResources.personal_login_ic_checked_orange)

            // Called after checked and the new style are set, so the listener already sees this
            // card in its checked state.
            mActionListener?.onChecked(this)
        }
    }

    /**
     * Each recycler hook below passes this view unchanged to RecyclerViewHelper.
     */
    override fun onCreateRecyclerViewItem(parent: DzRecyclerView?, child: View?): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, parent, child)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getNestRecyclerView(nestItemView: View?): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, nestItemView)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerViewHelper.exposeView(this, expose)
    }

    override fun nestExpose(recyclerView: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun getActionListener(): ActionListener2? {
        return ActionListenerUtils.getActionListener(this)
    }

    override fun setActionListener(actionListener: ActionListener2?) {
        ActionListenerUtils.setActionListener(this, actionListener)
    }

    /**
     * Reads and writes only the local listener field, which is what onCheckedChanged uses.
     * getActionListener and setActionListener go through ActionListenerUtils instead.
     */
    override var mActionListener: ActionListener2?
        get() = listener
        set(tsActionListener) {
            listener = tsActionListener
        }
}
