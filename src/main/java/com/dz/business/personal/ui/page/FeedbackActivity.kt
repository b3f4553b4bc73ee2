/*
 * Collects a feedback or complaint form, checks it and hands it to FeedbackActivityVM, which
 * reports back through the LiveData observed in subscribeObserver and through the error callback
 * given in initListener. Adding a picture is a round trip: a tap on the upload tile asks for
 * storage permission, the gallery result comes back in onActivityResult, the view model extracts
 * and uploads the image, and the emitted path is bound into the upload component. The intent's
 * position chooses the empty-type message and is sent as the submission type.
 */
package com.dz.business.personal.ui.page

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.databinding.PersonalFeedbackActivityBinding
import com.dz.business.personal.vm.FeedbackActivityVM
import com.dz.foundation.base.utils.PermissionDispatcher
import com.dz.foundation.base.utils.dpFloat
import com.dz.platform.common.toast.ToastUtils
import app.common.CompositeThemeProvider
import app.common.commonPositiveBtnDrawable
import app.res2.StringRes

class FeedbackActivity : BaseActivity<PersonalFeedbackActivityBinding, FeedbackActivityVM>() {

    override fun initData() {}

    override fun initListener() {
        // Each tap on the upload tile asks for the storage permission, then opens the gallery.
        PersonalME.store.addPictureClick().observe(
            this,
            Observer { mViewModel.requestStoragePermission(this) })

        setClickListener(mViewBinding.btnSubmit) {
            val typeList = mViewBinding.typeComp.getProblemTypeData()
            if (typeList.isNullOrEmpty()) {
                // A null intent or position compares unequal to 0, so it shows the complaint
                // message here, while the submission below sends 0 in that case.
                val emptyTip = if (mViewModel.intent?.position == 0) {
                    StringRes.personal_feedback_type_error
                } else {
                    StringRes.personal_complaint_type_error
                }
                ToastUtils.showResource(emptyTip)
                return@setClickListener
            }

            val phoneNumber = mViewBinding.contactInformationComp.getPhoneNumber()

            // An entered phone number must have exactly 11 digits
            if (phoneNumber.isNotEmpty() && phoneNumber.length != 11) {
                ToastUtils.showResource(StringRes.personal_feedback_phone_number_error)
                return@setClickListener
            }

            val subDec = mViewBinding.typeComp.getProblemDec()
            val img = mViewBinding.uploadPicturesComp.getImgList()
            mViewModel.submitFeedback(
                subDec,
                img,
                phoneNumber,
                typeList,
                mViewModel.intent?.position ?: 0
            )
        }

        // The callback handles request errors that never reach getSubmitResult. A null message
        // falls back to the network error string.
        mViewModel.bindView(this, object : FeedbackActivityVM.ErrorCallback {
            override fun onError(errMsg: String?) {
                ToastUtils.showNonEmpty(
                    errMsg ?: getString(StringRes.personal_network_error)
                )
            }
        })
    }

    override fun initView() {
        mViewBinding.tvTitle.setTitle(mViewModel.intent?.title)
        mViewBinding.typeComp.bindData(mViewModel.intent?.position)

        // When the theme supplies no drawable or text colour, the button keeps the look defined in
        // its layout.
        val drawable = CompositeThemeProvider.commonPositiveBtnDrawable(22f.dpFloat)

        drawable?.let {
            mViewBinding.btnSubmit.background = it
        }
        CompositeThemeProvider.positiveBtnTextColor?.let {
            mViewBinding.btnSubmit.setTextColor(it)
        }
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        super.subscribeObserver(owner)

        mViewModel.getUploadPath().observe(owner, { path ->
            if (path.isEmpty()) {
                ToastUtils.showNonEmpty(getString(StringRes.personal_feedback_picture_overrun_tips))
            } else {
                mViewBinding.uploadPicturesComp.bindData(path)
            }
        })

        mViewModel.getSubmitResult().observe(owner, { code ->
            if (code != null && code == mViewModel.getSuccessCode()) {
                finish()
                ToastUtils.showNonEmpty(getString(StringRes.personal_feedback_submit_success))
            } else {
                ToastUtils.showNonEmpty(getString(StringRes.personal_feedback_submit_failed))
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result goes through the view model's extraction, whatever its request
        // code, and the returned path is passed straight on to the upload.
        val path = mViewModel.getImagePathFromResult(this, requestCode, resultCode, data)
        mViewModel.uploadImage(path)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Permission results go to PermissionDispatcher before the base class, so requests made
        // through it, such as the upload tile's storage request, receive their callbacks.
        PermissionDispatcher.dispatchResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
