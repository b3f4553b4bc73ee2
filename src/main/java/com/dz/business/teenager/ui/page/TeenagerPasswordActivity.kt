/*
 * Runs four password flows on one screen, chosen by the intent's type: setting a password,
 * confirming it, checking it to keep reading, and checking it to turn teenager mode off. initData
 * picks the header texts, the input view's listener enables the determine button only after a
 * complete entry and stores it, and the determine click either starts the confirm step carrying
 * the first entry or asks the view model to verify. The view model's resultState then decides per
 * type whether to change the mode, tab flags and timer and close the page, or to clear the input
 * and show a toast.
 */
package com.dz.business.teenager.ui.page

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.main.MainMR
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.teenager.intent.TeenagerPasswordIntent.TeenagerPasswordType
import com.dz.business.base.ui.BaseActivity
import com.dz.business.teenager.databinding.TeenagerPasswordActivityBinding
import com.dz.business.teenager.ui.widget.DzInputNumberView
import com.dz.business.teenager.vm.TeenagerPasswordActivityVM
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.platform.common.toast.ToastUtils
import com.gyf.immersionbar.BarHide
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import prefs.AppPrefs
import app.navigation.TabBarApi
import resource.ColorResource
import resource.RecyclerCell
import app.teenager.data.TeenagerKV
import app.teen2.TeenagerApiImpl
import app.teen2.TeenagerModeManager

@NBSInstrumented
class TeenagerPasswordActivity :
  BaseActivity<TeenagerPasswordActivityBinding, TeenagerPasswordActivityVM>() {

  /**
   * Holds the last complete entry; the click branches read it with !! while the button is enabled,
   * and the button is enabled only from onInputComplete, which assigns this field first.
   */
  private var inputPassword: String? = null
  /**
   * Keeps the delayed keyboard opening to the first onResume only, so returning from another page
   * does not pop the keyboard again.
   */
  private var firstResume = true
  /**
   * Assigned in onResume from the schedule call, which returns before the 100 ms delay ends, so
   * the task body can cancel itself through this field.
   */
  private lateinit var timeOutTask: TaskHandle

  private fun getStringOf(@StringRes resId: Int): String {
    return getString(resId)
  }

  private fun enableDetermineButton() {
    mViewBinding.tvDetermine.isEnabled = true
  }

  private fun disableDetermineButton() {
    mViewBinding.tvDetermine.isEnabled = false
  }

  /**
   * Each mode starts with the determine button disabled, so nothing can be submitted until a full
   * entry arrives.
   */
  private fun showHeader(title: String, desc: String, determine: String) {
    mViewBinding.tvTitle.setTitle(title)
    mViewBinding.tvDec.text = desc
    disableDetermineButton()
    mViewBinding.tvDetermine.text = determine
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    NBSGestureInstrument.dispatchTouchEvent(ev)
    return super.dispatchTouchEvent(ev)
  }

  override fun setupStatusBar() {
    getImmersionBar()
      .statusBarColor(ColorResource.common_bg_FFFFFFFF)
      .navigationBarColor(ColorResource.common_card_FFFFFFFF)
      .navigationBarDarkIcon(!DeviceUtils.isNightMode(this))
      .statusBarDarkFont(!DeviceUtils.isNightMode(this))
      .fitsSystemWindows(true)
      .hideBar(BarHide.FLAG_SHOW_BAR)
      .init()
  }

  override fun finish() {
    super.finish()
    // The soft keyboard is also hidden when the page closes, since it may have been opened by the
    // delayed task.
    mViewBinding.invPassword.hideSoftInput()
  }

  override fun getMaxInstanceSize(): Int = 2

  override fun initData() {
    // With no intent, no header is set and the click and result handlers below do nothing either.
    mViewModel.getIntent()?.let {
      when (it.type) {
        TeenagerPasswordType.TYPE_SET_PASSWORD -> {
          showHeader(
            getStringOf(RecyclerCell.teenager_set_password),
            getStringOf(RecyclerCell.teenager_set_password_tip1),
            getStringOf(RecyclerCell.teenager_next_step),
          )
        }

        TeenagerPasswordType.TYPE_CONFIRM_PASSWORD -> {
          showHeader(
            getStringOf(RecyclerCell.teenager_confirm_password),
            getStringOf(RecyclerCell.teenager_set_password_tip2),
            getStringOf(RecyclerCell.teenager_determine),
          )
        }

        TeenagerPasswordType.TYPE_VERIFY_PASSWORD -> {
          // The reset link appears only in the two modes that check an existing password.
          mViewBinding.llReset.visibility = View.VISIBLE
          showHeader(
            getStringOf(RecyclerCell.teenager_input_password),
            getStringOf(RecyclerCell.teenager_input_password_continue_read),
            getStringOf(RecyclerCell.teenager_determine),
          )
        }

        TeenagerPasswordType.TYPE_TURN_OFF_TEEN_MODE -> {
          mViewBinding.llReset.visibility = View.VISIBLE
          showHeader(
            getStringOf(RecyclerCell.teenager_close_teenager_mode),
            getStringOf(RecyclerCell.teenager_set_password_tip3),
            getStringOf(RecyclerCell.teenager_determine),
          )
        }
      }
    }
  }

  override fun initListener() {
    mViewBinding.invPassword.setOnInputListener(
      object : DzInputNumberView.OnInputListener {
        @SuppressLint("ResourceType")
        override fun onInputComplete(inputNumber: String?) {
          // Enables submission and hides the keyboard; an incomplete entry only disables the
          // button and leaves the older value here, which cannot be submitted while disabled.
          inputPassword = inputNumber
          enableDetermineButton()
          mViewBinding.invPassword.hideSoftInput()
        }

        @SuppressLint("ResourceType")
        override fun onInputIncomplete(inputNumber: String?) {
          disableDetermineButton()
        }
      },
    )
    // Every branch acts only while the button is enabled, guarding the !! reads of inputPassword.
    setClickListener(mViewBinding.tvDetermine) { determine ->
      mViewModel.getIntent()?.let {
        when (it.type) {
          TeenagerPasswordType.TYPE_SET_PASSWORD -> {
            if (determine.isEnabled) {
              // The first entry travels in the new page's intent as password, where the confirm
              // branch below compares against it.
              TeenagerMR.getInstance().teenagerSetPassword().apply {
                type = TeenagerPasswordType.TYPE_CONFIRM_PASSWORD
                password = inputPassword!!
              }.start()
            }
          }

          TeenagerPasswordType.TYPE_CONFIRM_PASSWORD -> {
            if (determine.isEnabled) {
              // it.password is the entry from the set step; for example 1234 then 1243 fails, so
              // the input is cleared, the button disabled and a mismatch toast shown, with no call
              // to the view model.
              if (it.password == inputPassword!!) {
                mViewModel.verifyPassword(inputPassword!!, 1)
              } else {
                mViewBinding.invPassword.clearText()
                disableDetermineButton()
                ToastUtils.showNonEmpty(getStringOf(RecyclerCell.teenager_inconsistent_password_input))
              }
            }
          }

          TeenagerPasswordType.TYPE_VERIFY_PASSWORD -> {
            if (determine.isEnabled) {
              mViewModel.verifyPassword(inputPassword!!, 2)
            }
          }

          TeenagerPasswordType.TYPE_TURN_OFF_TEEN_MODE -> {
            if (determine.isEnabled) {
              mViewModel.verifyPassword(inputPassword!!, 0)
            }
          }
        }
      }
    }
    setClickListener(mViewBinding.tvReset) {
      PersonalMR.getInstance().onlineService().apply {
        // The reset link opens the online service page at the URL read from AppPrefs.
        url = AppPrefs.getServiceUrl()
      }.start()
    }
  }

  override fun initView() {
    // Optional style overrides; when either value is null the layout's own background or text
    // color stays.
    TeenagerApiImpl.confirmButtonBackground?.let { mViewBinding.tvDetermine.setBackgroundResource(it) }
    TeenagerApiImpl.confirmButtonTextColor?.let { mViewBinding.tvDetermine.setTextColor(it) }
    mViewBinding.tvTitle.setBackgroundColor(
      ContextCompat.getColor(
        this,
        ColorResource.common_bg_FFFFFFFF,
      ),
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    NBSAppInstrumentation.activityCreateBeginIns(this)
    super.onCreate(savedInstanceState)
    NBSAppInstrumentation.activityCreateEndIns()
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    NBSActionInstrumentation.onKeyDownAction(keyCode)
    return super.onKeyDown(keyCode, event)
  }

  override fun onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(this)
    super.onRestart()
    NBSAppInstrumentation.activityRestartEndIns()
  }

  override fun onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(this)
    super.onResume()
    // Waits 100 ms after the first resume before opening the keyboard on the input view.
    if (firstResume) {
      // Open the keyboard once, shortly after the page is first shown
      timeOutTask = TaskManager.instance.schedule(100) {
        timeOutTask.cancel()
        mViewBinding.invPassword.showSoftInput()
      }
      firstResume = false
    }
    NBSAppInstrumentation.activityResumeEndIns()
  }

  override fun onStart() {
    NBSAppInstrumentation.activityStartBeginIns(this)
    super.onStart()
    NBSAppInstrumentation.activityStartEndIns()
  }

  override fun onStop() {
    NBSAppInstrumentation.activityStop(this)
    super.onStop()
  }

  override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
    super.subscribeEvent(lifecycleOwner, lifecycleTag)
    mViewModel.getIntent()?.let {
      when (it.type) {
        // Only a confirm-mode page observes this flag, under a name built from uiId; once the
        // value is true it closes, which the confirm success branch below causes by setting it to
        // true.
        TeenagerPasswordType.TYPE_CONFIRM_PASSWORD -> {
          TabBarApi.instance.isShopTabEnabled().observeForeverNamed(uiId) { closeShop ->
            if (closeShop) {
              finish()
            }
          }
        }

        else -> Unit
      }
    }
  }

  override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
    super.subscribeObserver(lifecycleOwner)
    // Each result is compared with the view model's successState, failureState and errorState; any
    // other value is ignored.
    mViewModel.resultState.observe(lifecycleOwner) { result ->
      if (result == mViewModel.successState) {
        mViewModel.getIntent()?.let {
          when (it.type) {
            // After confirming, teenager mode is switched on, the teenager mode page is started,
            // the shop-tab flag is set to true and this page closes.
            TeenagerPasswordType.TYPE_CONFIRM_PASSWORD -> {
              mViewModel.enableTeenagerMode()
              TeenagerMR.getInstance().teenagerMode().start()
              TabBarApi.instance.isShopTabEnabled().setValueInternal(true)
              finish()
            }

            TeenagerPasswordType.TYPE_VERIFY_PASSWORD -> {
              // A passed check resets antiTime to 0 before restarting the timer, sets the mine-tab
              // flag to false, then closes the page.
              TeenagerKV.antiTime = 0
              TeenagerModeManager.startTimer()
              TabBarApi.instance.isMineTabEnabled().setValueInternal(false)
              finish()
            }

            TeenagerPasswordType.TYPE_TURN_OFF_TEEN_MODE -> {
              // Turning the mode off opens the main page, sets the follow-tab flag to true and
              // closes this page.
              mViewModel.disableTeenagerMode()
              MainMR.getInstance().main().start()
              TabBarApi.instance.isFollowTabEnabled().setValueInternal(true)
              finish()
            }

            else -> Unit
          }
        }
      } else if (result == mViewModel.failureState) {
        mViewModel.getIntent()?.let {
          when (it.type) {
            // In the two checking modes a failure means a wrong password: the input is cleared and
            // must be entered again in full before the button re-enables.
            TeenagerPasswordType.TYPE_VERIFY_PASSWORD,
            TeenagerPasswordType.TYPE_TURN_OFF_TEEN_MODE,
              -> {
              mViewBinding.invPassword.clearText()
              disableDetermineButton()
              ToastUtils.showNonEmpty(getString(RecyclerCell.teenager_password_error))
            }

            else -> {
              // For the set and confirm modes a failure shows the view model's message, and
              // nothing is shown when it is null.
              mViewModel.errorMessage?.let { message ->
                ToastUtils.showNonEmpty(message)
              }
            }
          }
        }
      } else if (result == mViewModel.errorState) {
        // On errorState the entry is kept and the button stays enabled, so the same input can be
        // submitted again.
        mViewModel.errorMessage?.let { message ->
          ToastUtils.showNonEmpty(message)
        }
      }
    }
  }
}
