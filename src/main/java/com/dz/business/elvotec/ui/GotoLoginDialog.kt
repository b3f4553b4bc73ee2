/*
 * Shows a non-cancelable prompt whose text and confirm button come from the OperationBean in the
 * view model's route intent, optionally embedding the intent's rootFrameLayout as its content.
 * Both buttons report the click through reportClick and then dismiss, and the OK button routes to
 * the bean's action first. Building the view reports an exposure the same way. A forever-observer
 * on the login status closes the dialog once the status turns to 1.
 */
package com.dz.business.elvotec.ui

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.elvotec.databinding.ElvotecGotoLoginDialogCompBinding
import com.dz.business.elvotec.vm.GotoLoginVM
import com.dz.platform.common.router.SchemeRouter
import common.R
import app.service3.ReadingService
import app.common.CompositeThemeProvider
import app.common.commonNegativeBtnDrawable
import app.common.commonPositiveBtnDrawable
import app.track.TrackEvents

class GotoLoginDialog(context: Context) :
    BaseDialogComp<ElvotecGotoLoginDialogCompBinding, GotoLoginVM>(context) {
    override fun initData() {
        dialogSetting.setBackgroundColor(getColor(R.color.common_50_000000_60_000000))
        dialogSetting.setCancelable(false)
        // With a rootFrameLayout, the title is hidden and that layout becomes the content. The
        // elvis branch runs only when the layout is null, because apply returns its non-null
        // receiver.
        mViewModel.getRouteIntent()?.rootFrameLayout?.apply {
            mViewBinding.tvTitle.visibility = View.GONE
            mViewBinding.tvContent.setTextColor(getColor(R.color.common_FF222222))
            setContentFrameLayout(mViewModel.getRouteIntent()?.rootFrameLayout!!)
        } ?: mViewBinding.run {
            tvTitle.visibility = View.VISIBLE
            tvContent.setTextColor(getColor(R.color.common_FF555555))
        }
    }

    override fun initListener() {
        mViewBinding.apply {
            // Routing happens before reporting. The !! means the route intent must carry an
            // operationBean, or the click throws.
            registerClickAction(btnOk) {
                SchemeRouter.routeUrl(mViewModel.getRouteIntent()?.operationBean?.action)
                reportClick(mViewModel.getRouteIntent()?.operationBean!!, 2, mViewBinding.btnOk.text.toString())
                dismiss()
            }
            registerClickAction(btnCancel) {
                reportClick(
                    mViewModel.getRouteIntent()?.operationBean!!,
                    2,
                    mViewBinding.btnCancel.text.toString()
                )
                dismiss()
            }
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // Registered under uiId instead of the given lifecycleOwner; only a status value of 1
        // dismisses the dialog.
        PersonalME.get().loginStatus()
            .observeForeverNamed(uiId) {
                if (it == 1) {
                    dismiss()
                }
            }
    }

    override fun initView() {
        mViewBinding.apply {
            // Each theme drawable or color is applied only when the provider returns one;
            // otherwise the layout defaults stay.
            CompositeThemeProvider.commonPositiveBtnDrawable()?.let {
                btnOk.background = it
            }
            CompositeThemeProvider.positiveBtnTextColor?.let {
                btnOk.setTextColor(it)
            }
            CompositeThemeProvider.commonNegativeBtnDrawable()?.let {
                btnCancel.background = it
            }
            CompositeThemeProvider.negativeBtnTextColor?.let {
                btnCancel.setTextColor(it)
            }
        }

        // The exposure report below uses actionType 1 and no button text, so no element content is
        // tracked; nothing is filled or reported without an operationBean.
        mViewModel.getRouteIntent()?.operationBean?.apply {
            mViewBinding.tvContent.text = showText
            mViewBinding.btnOk.text = buttonText
            //曝光
            reportClick(this, 1)
        }
    }


    /**
     * Records reading progress and a position event for the bean. actionType 2 (a click) records
     * progress 0 and any other value records 1, so the exposure call records 1. The content name
     * joins showText and buttonText with a literal plus, e.g. "Log in now+Go".
     */
    fun reportClick(bean: OperationBean, actionType: Int, btnContext: String? = null) {
        ReadingService.get()?.recordProgress(bean.id, bean.activityId, if (actionType == 2) {
            0
        } else 1)

        TrackEvents.getInstance().positionAction()
            .setAction(actionType)
            .setActivityId(bean.activityId)
            .setOtypeId(bean.id)
            .setTitle(bean.title)
            .applyTactic(bean.userTacticInfo)
            .parseUri(bean.action)
            .setPtype(bean.popupScene)
            .setOtypeType(bean.actTypeInfo)
            .setContentName("${bean.showText}+${bean.buttonText}")
            .apply {
                if (btnContext != null) {
                    setEleContent(btnContext)
                }
            }
            .track()
    }
}
