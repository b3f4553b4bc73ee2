/*
 * Shows a single-gear recharge activity dialog: it reads an OperationBean from the view model
 * intent, builds a pay page through RechargeProvider, embeds it in rechargeContent, and sends the
 * action button through an agreement check before payment starts. Callbacks from the embedded page
 * record the chosen gear, rebind the agreement component and relabel the button. A successful
 * payment, any pay result event or a user info update dismisses the dialog. initView and goPay
 * read the operationBean set in initData, and dialogComponent tracks an open policy popup so
 * notifyDismissed can close it too.
 */
package com.dz.business.elvotec.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.recharge5.PayResultSource
import app.recharge5.RechargeProvider
import app.recharge6.RechargeView
import rechargeview.setTrackSource
import res.AnimRes
import app.route.setDismissCallback
import app.route.setShowCallback
import com.dz.business.base.elvotec.ElvoTecMR
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperaPageVo
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.elvotec.databinding.ElvotecRechargeSingleGearDialogComp2Binding
import com.dz.business.elvotec.vm.OperationDialogVM
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.dz.platform.common.toast.ToastUtils
import recharge.RechargePayCallback

/**
 * 单档充值的活动弹窗
 */
class OperationRechargeSingleGearDialog2(context: Context) :
  BaseDialogComp<ElvotecRechargeSingleGearDialogComp2Binding, OperationDialogVM>(context) {

  /**
   * The embedded pay page; reportExposure and goPay do nothing while it is null.
   */
  private var rechargeView: RechargeView? = null
  private var dialogComponent: PDialogComponent<*>? = null
  private var operationBean: OperationBean? = null
  /**
   * Last gear picked in the pay page; its gearLx goes into every agreement bean and stays null
   * until onMoneySelected fires.
   */
  private var selectedMoney: RechargeMoneyBean? = null

  override fun getEnterAnim(): Int = 0

  override fun getExitAnim(): Int = AnimRes.common_bottom_out

  override fun initData() {
    operationBean = mViewModel.intent?.operationBean
    // Neither the back key nor an outside touch closes the dialog, so it closes only through the
    // close button or the dismiss paths below.
    dialogSetting.setCancelable(false)
    dialogSetting.setCanceledOnTouchOutside(false)
  }

  override fun initListener() {
    registerClickAction(mViewBinding.ivClose) {
      mViewModel.intent?.onClose()
      dismiss()
    }
    registerClickAction(mViewBinding.btnAction) {
      // The manager records the dismissal with the "去支付" label before goPay runs, even when goPay
      // then stops at the agreement check.
      operationBean?.let { bean ->
        MarketingDialogManager.onDialogDismissed(bean, "去支付")
      }
      goPay()
    }
  }

  override fun initView() {
    operationBean?.let { bean ->
      MarketingDialogManager.onDialogShown(bean)
      mViewBinding.tvTitle.text = bean.text1
      bean.operaPageVo?.let { pageVo ->
        setRechargeViewData(pageVo)
      }
    }
  }

  override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
    super.subscribeEvent(lifecycleOwner, lifecycleTag)
    //注册支付结果
    PayResultSource.common().resultFlow?.observeNamed(lifecycleOwner, lifecycleTag) {
      dismiss()
    }
    //监听用户信息变化
    PersonalME.common().getUpdateUserInfo().observeNamed(lifecycleOwner, lifecycleTag) {
      dismiss()
    }
  }

  private fun setRechargeViewData(pageVo: OperaPageVo) {
    // Clearing old children first keeps a repeated call from stacking two pay pages in the
    // container.
    if (rechargeView != null) {
      mViewBinding.rechargeContent.removeAllViews()
    }
    var rv =
      RechargeProvider.common()?.createPayPage(context, object : RechargeView.RechargeCallback {
        override fun onRechargeClosed() {
          // no-op
        }

        override fun onMoneySelected(bean: RechargeMoneyBean) {
          selectedMoney = bean
          // Rebinding is needed because createAgreementBean reads the selectedMoney just updated,
          // so the agreement follows the new gear.
          mViewBinding.compAgreementRoot.bindData(createAgreementBean(pageVo.cgeInfo))
        }

        override fun onCouponSelected(bean: RechargeCouponItemBean) {
        }

        override fun onRechargeCompleted() {
          dismiss()
        }

        override fun onRechargeError(money: String?) {
          // The button shows the amount the page reports after an error; a null amount becomes an
          // empty string.
          setActionText(pageVo.buttonText, money.orEmpty())
        }

        override fun onMoneyPosSelected(moneyPosArray: IntArray) {
        }

        override fun onPayWaySelected(bean: RechargePayWayBean) {
          mViewBinding.compAgreementRoot.bindData(createAgreementBean(pageVo.cgeInfo))
        }
      }, pageVo.cgeInfo)
    rechargeView = rv
    // The page is added only when both the provider and createPayPage return non-null, filling the
    // container in both directions.
    rv?.let {
      mViewBinding.rechargeContent.addView(
        rv as View, ConstraintLayout.LayoutParams(
          ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout
            .LayoutParams.MATCH_PARENT
        )
      )
    }

    pageVo.cgeInfo?.let { info ->
      with(mViewBinding) {
        reportExposure()
        // The agreement row is visible only when showAgreement converts to 1; any other value
        // hides it.
        compAgreementRoot.visibility =
          if (info.showAgreement?.toInt() == 1) View.VISIBLE else View.GONE
      }
    }
  }

  /**
   * 创建协议bean对象
   */
  fun createAgreementBean(bean: RechargeDataBean?): RechargeAgreementBean {
    // Either field may be null when the page data or a selected gear is missing.
    return RechargeAgreementBean(bean?.checkAgreement, selectedMoney?.gearLx)
  }

  @SuppressLint("SetTextI18n")
  fun setActionText(buttonText: String?, money: String) {
    // With buttonText "充值Q元" and money "30", the label becomes "充值30元"; a null or empty buttonText
    // gives the default label with the amount.
    if (buttonText.isNullOrEmpty()) {
      mViewBinding.btnAction.text = "立即充值：${money}元"
    } else {
      mViewBinding.btnAction.text = buttonText.replace("Q", money)
    }
  }

  fun reportExposure() {
    val sourceNode = mViewModel.intent?.sourceNode
    rechargeView?.let { viewVo ->
      viewVo.setTrackSource(sourceNode, scene = 23)
    }
  }

  fun goPay() {
    operationBean?.operaPageVo?.let { operaPageVo ->
      val agree = operaPageVo.cgeInfo?.showAgreement?.toInt() == 1
      if (agree && !mViewBinding.compAgreementRoot.agreementSelect) {
        // When pop converts to 1, the policy popup's confirm action ticks the agreement and calls
        // goPay again, which then passes this check; otherwise a toast shows the agreement text.
        if (operaPageVo.cgeInfo?.pop?.toInt() == 1) {
          //显示协议弹窗
          ElvoTecMR.common().policyTips().apply {
            needAnimation = false
            pType = mViewModel.intent?.action
            policyType = 7
            gearLx = mViewBinding.compAgreementRoot.gearLx
            sureListener = {
              mViewBinding.compAgreementRoot.setAgreementPolicy()
              goPay()
            }
          }.setShowCallback {
            dialogComponent = it
          }.setDismissCallback {
            dialogComponent = null
          }.start()
        } else {
          ToastUtils.showNonEmpty(mViewBinding.compAgreementRoot.agreementText)
        }
        // Returning here keeps payment from starting until the agreement is accepted.
        return
      }
    }

    // When operationBean or its operaPageVo is null, the agreement check is skipped and the flow
    // comes straight here.
    reportExposure()
    rechargeView?.getPayRequestParam()?.let { param ->
      RechargeProvider.common()?.startPay(context, param, object : RechargePayCallback {
        override fun onPayResult(result: RechargePayResultBean) {
          // Only a successful payment dismisses the dialog; the result message is shown in either
          // case if it is not empty.
          if (result.isPaySucceed()) {
            dismiss()
          }
          ToastUtils.showNonEmpty(result.message)
        }
      })
    }
  }

  override fun notifyDismissed() {
    super.notifyDismissed()
    // The policy popup is closed together with this dialog so it does not stay open after the
    // dialog has gone.
    dialogComponent?.dismiss()
    dialogComponent = null
  }
}
