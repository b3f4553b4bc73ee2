/*
 * Shows a selectable list of problem types and a free-text description box, both chosen by the Int
 * passed to bindData: 0 picks the view model's performanceTypes and any other value its
 * contentTypes. Each type becomes a ProblemTypeItemComp cell whose change callback adds its
 * content to, or removes it from, the view model's selected types. The description watcher stores
 * the trimmed text in the view model and refreshes the length counter. getProblemTypeData and
 * getProblemDec read that shared view model state back out. initAttrs must create the view model
 * before bindData runs.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import app.model.ProblemTypeItemData
import app.res2.ColorRes
import app.res2.StringRes
import app.viewmodel.ViewModelFactory
import com.dz.business.personal.databinding.PersonalFbkProblemTypeCompBinding
import com.dz.business.personal.vm.ProblemTypeCompVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ProblemTypeComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<PersonalFbkProblemTypeCompBinding, Int>(context, attrs, defStyleAttr),
    ActionListenerOwner<ProblemTypeComp.ProblemTypeActionListener> {

    /**
     * Adds no members of its own; it exists so this component can own an ActionListener2-based
     * listener type.
     */
    interface ProblemTypeActionListener : ActionListener2

    /**
     * Holds the selected types and the description. It stays null until initAttrs runs, and every
     * read of it here is null-tolerant except the list lookup in bindData.
     */
    var viewModel: ProblemTypeCompVM? = null


    /**
     * Keeps the input order, so the cells appear in the same order as the strings. An empty list
     * gives no cells.
     */
    fun createItems(datas: List<String>): MutableList<RecyclerCell<*>> {
        val items = mutableListOf<RecyclerCell<*>>()
        datas.forEach {
            items.add(createItem(it))
        }
        return items
    }

    /**
     * Every cell starts unselected (isSelected false), whatever the view model already holds for
     * that content.
     */
    fun createItem(data: String): RecyclerCell<*> {

        return RecyclerCell<ProblemTypeItemData>().apply {
            setCellClass(ProblemTypeItemComp::class.java)
            setData(ProblemTypeItemData(data, false))
            setActionListener2(object : ProblemTypeItemComp.ProblemTypeItemActionListener {
                override fun onItemChanged(data: ProblemTypeItemData?) {
                    data?.let {
                        // Branches on the item's state after the toggle, so a click that selects
                        // adds the content and a click that deselects removes it.
                        if (data.isSelected) {
                            viewModel?.addSelectedType(data.content)
                        } else {
                            viewModel?.removeSelectedType(data.content)
                        }
                    }
                }
            })
        }
    }

    /**
     * Returns null if the view model was never created.
     */
    fun getProblemTypeData() = viewModel?.selectedTypes

    fun getProblemDec() = viewModel?.description

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override var mActionListener: ProblemTypeActionListener? = null

    override fun getNestRecyclerView(view: View?): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Runs during attribute setup, so the view model exists before bindData force-unwraps the
        // type list it supplies.
        viewModel = ViewModelFactory.getViewModel(this, ProblemTypeCompVM::class.java)
    }

    override fun initData() {

    }

    override fun initListener() {
        mViewBinding.etProblemDec.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Reads and trims the whole field rather than the changed part. For example, "  ab
                // " is stored as "ab" and counted as 2.
                val text = mViewBinding.etProblemDec.text.toString().trim()
                viewModel?.description = text
                // The counter shows the trimmed length, so leading and trailing spaces are not
                // counted.
                mViewBinding.tvQuantity.text = String.format(
                    context.getString(StringRes.personal_quantity),
                    text.length
                )

            }
        })
    }

    override fun initView() {
    }

    override fun nestExpose(view: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, view)
    }

    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView?,
        cell: View?
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, view, cell)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerViewHelper.exposeView(this, expose)
    }

    override fun setActionListener(actionListener: ProblemTypeActionListener?) {
        ActionListenerUtils.setActionListener(this, actionListener)
    }

    override fun bindData(data: Int?) {
        super.bindData(data)
        // Clears the old cells first, so rebinding with a different type swaps the list instead of
        // appending to it.
        mViewBinding.rvProblemType.removeAllCells()
        val problemTypeData = if (data == 0) {
            viewModel?.performanceTypes
        } else {
            viewModel?.contentTypes
        }
        // Throws if the view model or its chosen list is null, so both must be ready before
        // binding.
        mViewBinding.rvProblemType.addCells(createItems(problemTypeData!!))
        // Once the watcher is attached, clearing the text also runs afterTextChanged, which resets
        // the stored description to empty.
        mViewBinding.etProblemDec.setText(null)
        mViewBinding.etProblemDec.hint = context.getString(StringRes.personal_briefly_explain_your_problem)
        // Sets the counter to 0 directly, because a fresh bind always starts with an empty
        // description.
        mViewBinding.tvQuantity.text =
            String.format(context.getString(StringRes.personal_quantity), 0)
        val title = if (data == 0) {
            StringRes.personal_problem_type
        } else {
            StringRes.personal_problem_complaint_type
        }
        // Colour the "*" marker of the title
        val spannableString = SpannableString(context.getString(title))
        val targetChar = "*"
        // Only the first "*" is coloured. For example, for a title "Type*" the index is 4, so the
        // span covers 4 to 5.
        val startIndex = spannableString.indexOf(targetChar)

        spannableString.setSpan(
            ForegroundColorSpan(getColor(ColorRes.common_FFE55749)),
            startIndex,
            startIndex + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mViewBinding.tvTitle.text = spannableString
    }
}
