/*
 * Shows a simple notice dialog whose title, body text and confirm label come from the view model's
 * intent, and whose confirm button only dismisses it. Every recycler and exposure hook that
 * BaseDialogComp requires is forwarded to RecyclerViewHelper with this dialog as the argument.
 * initView themes the confirm button from CompositeThemeProvider before it reads the intent.
 */
package com.dz.business.personal.ui.dialog

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.CompositeThemeProvider
import app.common.commonPositiveBtnDrawable
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.personal.databinding.PersonalTelephoneNumDialogCompBinding
import com.dz.business.personal.vm.TelephoneNumDialogCompVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper

class TelephoneNumDialogComp(context: Context) :
    BaseDialogComp<PersonalTelephoneNumDialogCompBinding, TelephoneNumDialogCompVM>(context) {


    /**
     * Each hook down to nestExpose returns whatever the matching RecyclerViewHelper call gives for
     * this dialog.
     */
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, view)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        childView: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, childView)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerViewHelper.exposeView(this, expose)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, nestRecyclerView)
    }

    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvDetermine) {
            dismiss()
        }
    }

    override fun initView() {
        val mineTheme = CompositeThemeProvider
        // A null drawable or color leaves the button as the layout styles it.
        val positiveBgDrawable: StateListDrawable? = commonPositiveBtnDrawable(mineTheme)
        positiveBgDrawable?.let {
            mViewBinding.tvDetermine.background = it
        }
        mineTheme.positiveBtnTextColor?.let {
            mViewBinding.tvDetermine.setTextColor(it)
        }

        // The button is already themed at this point, so a missing intent leaves only the texts at
        // their layout defaults.
        val intent = mViewModel.intent ?: return

        mViewBinding.tvTitle.text = intent.title
        // Selection is enabled only for an explicit true. Null or false leaves the body
        // unselectable.
        mViewBinding.tvDec.setTextIsSelectable(intent.contentIsSelectable == true)
        mViewBinding.tvDec.text = intent.content
        mViewBinding.tvDetermine.text = intent.sureText
    }
}
