/*
 * Shows search history as a row of tappable tags inside llItem, and hides the whole block when the
 * list is null or empty. Tapping a tag sends its text to the provider's loadTitle value. The
 * delete button hides the keyboard, then opens a confirmation dialog. Confirming calls
 * clearHistory on the listener set through setActionListener, and the component does not change
 * its own tags then.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.action.ActionListener
import app.action.ActionListenerOwner
import app.provider.DataProvider
import app.noop.LayoutRes
import app.ui.shape.findActivity
import com.dz.business.base.BBaseMR
import com.dz.business.search.databinding.SearchHomeHistoryCompBinding
import com.dz.foundation.base.utils.KeyboardUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import java.util.LinkedList

class SearchHomeHistoryComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<SearchHomeHistoryCompBinding, LinkedList<String>>(
    context, attrs, defStyleAttr
), ActionListenerOwner<SearchHomeHistoryComp.ActionListener2> {
    /**
     * Adds clearHistory to ActionListener; the clear dialog's confirm button is the only caller
     * shown.
     */
    interface ActionListener2 : ActionListener {
        fun clearHistory()
    }

    /**
     * Null means confirming the clear dialog does nothing.
     */
    override var mActionListener: ActionListener2? = null


    override fun setActionListener(actionListener: SearchHomeHistoryComp.ActionListener2?) {

        mActionListener = actionListener

    }

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        registerClickAction(mViewBinding.llDelete) {
            KeyboardUtils.hideKeyboard(findActivity())
            showClearDialog()

    }
    }

    override fun bindData(data: LinkedList<String>?) {
        super.bindData(data)
        // Null and empty lists both only hide llItem, and any earlier tags stay in flTag, out of
        // sight.
        if (data.isNullOrEmpty()) {
            mViewBinding.llItem.visibility = View.GONE
        } else {
            // Rebinding replaces the tags instead of appending, so binding ["a","b"] and then
            // ["c"] leaves one tag.
            mViewBinding.flTag.removeAllViews()
            //循环创建tag，然后赋值
            for (item in data) {
                val tagView = LayoutInflater.from(context)
                    .inflate(LayoutRes.search_history_textview, null) as TextView
                registerClickAction(tagView) {
                    // Each lambda captures its own item, so a tag sends its own text, not the last
                    // one in the list.
                    DataProvider.createProvider().loadTitle().setValue(item)
                }
                tagView.text = item
                mViewBinding.flTag.addView(tagView)
            }
            //有数据，展示数据
            mViewBinding.llItem.visibility = View.VISIBLE
        }
    }

    fun showClearDialog() {
        BBaseMR.router().commonAlertDialog().apply {
            title = "确定删除所有搜索历史？"
        }.onSure {
            // Runs only on confirm; cancelling leaves the history unchanged.
            mActionListener?.clearHistory()
        }.start()
    }

}
