/*
 * Offers a choice between two accounts and reports the chosen one. bindData builds two
 * PersonalAccountSelectorItem rows in layoutAccount, the first checked and the second not. It
 * appends each row to items and its AccountSelectorInfo to accountInfos in the same order, so one
 * index names both. Rows report checks through the shared itemListener, which records the index
 * and unchecks every other row, keeping a single selection. The confirm button sends
 * accountInfos[selectedIndex] to the AccountSelectListener.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.common.CompositeThemeProvider
import app.common.commonPositiveBtnDrawable
import com.dz.business.personal.data.AccountSelectorInfo
import com.dz.business.personal.databinding.PersonalLoginAccountSelectorBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtils

/**
 * @Describe 选择账户弹窗
 */
class PersonalAccountSelector @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalLoginAccountSelectorBinding, Int>(context, attrs, defStyleAttr),
    ActionListenerOwner<PersonalAccountSelector.AccountSelectListener> {

    /**
     * Starts at 0 because bindData checks the first row; updated only by itemListener.
     */
    private var selectedIndex = 0
    private val items = ArrayList<PersonalAccountSelectorItem>()
    private val accountInfos: ArrayList<AccountSelectorInfo> = ArrayList()
    private val itemListener = object : PersonalAccountSelectorItem.ActionListener2 {
        // The row that matches view gets its index recorded and keeps the checked state it
        // reported; every other row is set unchecked.
        override fun onChecked(view: PersonalAccountSelectorItem) {
            items.forEachIndexed { index, item ->
                if (item == view) {
                    selectedIndex = index
                } else {
                    item.onCheckedChanged(false)
                }
            }
        }
    }

    override fun initView() {
        val btnBg = CompositeThemeProvider.commonPositiveBtnDrawable(DimenUtils.dpToPxValue(22f))
        if (null != btnBg) {
            mViewBinding.btnOk.background = btnBg
        }
        CompositeThemeProvider.positiveBtnTextColor?.let { color ->
            mViewBinding.btnOk.setTextColor(color)
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnOk) { this.onConfirmClick(it) }
    }

    /**
     * The Int argument only goes to super; each call appends the same fixed pair of rows, so a
     * second call would leave four rows and four entries.
     */
    override fun bindData(data: Int?) {
        super.bindData(data)
        val llItemLayoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val selectorItem1 = PersonalAccountSelectorItem(context)
        selectorItem1.mActionListener = itemListener
        val account = AccountSelectorInfo(
            "绑定当前账号(解绑原先账号)",
            "原先账号的看点余额及vip天数将转移至当前账号",
            1
        )
        selectorItem1.bindData(account)
        selectorItem1.onCheckedChanged(true)
        accountInfos.add(account)
        mViewBinding.layoutAccount.addView(selectorItem1, llItemLayoutParams)
        items.add(selectorItem1)

        val llItemLayoutParams2 =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val selectorItem2 = PersonalAccountSelectorItem(context)
        selectorItem2.mActionListener = itemListener
        val account2 = AccountSelectorInfo("登录原先账号", "", 0)
        selectorItem2.bindData(account2)
        selectorItem2.onCheckedChanged(false)
        accountInfos.add(account2)
        // Only the second row gets a 16dp top margin, spacing it below the first.
        llItemLayoutParams2.topMargin = DimenUtils.dpToPxInt(16)
        mViewBinding.layoutAccount.addView(selectorItem2, llItemLayoutParams2)
        items.add(selectorItem2)
    }

    private fun onConfirmClick(view: View) {
        if (selectedIndex < 0) {
            ToastUtils.showNonEmpty("请先选择")
            return
        }
        // Bounds the lookup below; items and accountInfos always grow together in bindData, so
        // checking items.size also covers accountInfos.
        if (selectedIndex >= items.size) {
            return
        }
        // With no listener set, the confirm click has no effect.
        mActionListener?.onAccountSelected(accountInfos[selectedIndex])
    }

    override var mActionListener: AccountSelectListener? = null


    override fun setActionListener(actionListener: AccountSelectListener?) {
        mActionListener = actionListener
    }

    interface AccountSelectListener : ActionListener2 {
        fun onAccountSelected(accountInfo: AccountSelectorInfo)
    }
}
