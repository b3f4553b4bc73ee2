/*
 * A bottom-sliding dialog that offers to continue a book taken from the view model's intent.
 * initView applies optional UI-config colours, background and icons, fills in the book details,
 * and then calls OCPCManager.notifyStarted. The close button calls notifyCompleted and dismisses.
 * The continue button calls the intent's onJump. It then builds one delay-attribution trace string
 * and passes it both to the shelf-add request and to the book launch, before dismissing.
 */
package com.dz.business.main.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.dz.business.base.data.bean.OcpcBookInfo
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.OCPCManager
import com.dz.business.main.databinding.MainOcpcBookDialogBinding
import com.dz.business.main.util.OcpcBookLauncher
import com.dz.business.main.util.UiConfigProxy
import com.dz.business.main.vm.OCPCBookDialogVM
import com.dz.business.repository.entity.BookEntity
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.load
import com.dz.foundation.network.requester.RequestException
import app.common.CompositeThemeProvider
import app.common.commonPositiveBtnDrawable
import res.AnimRes
import app.res.DrawableRes
import app.shelf.ShelfCallback
import app.shelf.ShelfView

/**
 * OCPC 你刚刚看过的书弹窗
 */
class OCPCBookDialog(context: Context) : BaseDialogComp<MainOcpcBookDialogBinding, OCPCBookDialogVM>(context) {

    /**
     * The dialog slides in from the bottom and slides out the same way.
     */
    override fun getEnterAnim(): Int {
        return AnimRes.common_bottom_in
    }

    override fun getExitAnim(): Int {
        return AnimRes.common_bottom_out
    }

    override fun initView() {
        //ui配置
        UiConfigProxy.getBackground()?.let {
            mViewBinding.rlContainer.background = it
        }
        UiConfigProxy.getBookInfoTextColor()?.let {
            mViewBinding.tvRole.setTextColor(getColor(it))
            mViewBinding.tvPersonNum.setTextColor(getColor(it))
        }
        UiConfigProxy.getPersonNumIcons()?.let {
            // The icon list must hold exactly two resources. The first is drawn before the
            // reader-count text and the second after it. A list of any other size leaves the
            // drawables unchanged.
            if (it.size == 2) {
                mViewBinding.tvPersonNum.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, it[0]), null, ContextCompat.getDrawable(
                        context, it[1]
                    ), null
                )
            }
        }
        // The positive-button drawable is built from 22 dp converted to pixels. The button keeps
        // its layout background when the provider returns null.
        CompositeThemeProvider.commonPositiveBtnDrawable(DimenUtils.dpToPxValue(22f))?.let {
            mViewBinding.tvContinue.background = it
        }
        CompositeThemeProvider.positiveBtnTextColor?.let {
            mViewBinding.tvContinue.setTextColor(it)
        }
        // When the intent or its bookInfo is null, the book views keep their layout content.
        mViewModel.intent?.bookInfo?.let {
            mViewBinding.ivBook.load(
                it.coverWap,
                DimenUtils.dpToPxInt(2),
                DrawableRes.dz_default_attribution_book,
                DrawableRes.dz_default_attribution_book
            )
            mViewBinding.tvName.text = it.bookName
            // The role line is hidden when roleName is null or empty.
            if (!TextUtils.isEmpty(it.roleName)) {
                mViewBinding.tvRole.visibility = View.VISIBLE
                mViewBinding.tvRole.text = it.roleName
            } else {
                mViewBinding.tvRole.visibility = View.GONE
            }
            mViewBinding.tvPersonNum.text = it.readNumTips
            // Fixed title and button text are used when the book info leaves those fields null.
            mViewBinding.tvTitle.text = it.title ?: "你刚刚看过的书"
            mViewBinding.tvContinue.text = it.subTitle ?: "继续阅读"
        }
        OCPCManager.notifyStarted()
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            // Completion is reported before the dialog is dismissed.
            OCPCManager.notifyCompleted()
            dismiss()
        }
        registerClickAction(mViewBinding.tvContinue) {
            continueReading()
        }
    }

    override fun initData() {
        // Neither outside taps nor the back key dismiss, so the dialog leaves through the close or
        // continue buttons.
        dialogSetting.setCancelableAll(false)
    }

    /**
     * Both callbacks have empty bodies, so the outcome of the shelf request is ignored here.
     */
    class OcpcBookLoadCallback : ShelfCallback() {
        override fun onStart() {}
        override fun onError(e: RequestException) {}
        override fun onBookSelected(bookInfo: BookEntity) {}
    }

    class OcpcBookIdCallback : ShelfView.Callback() {
        override fun onResult(bookId: String) {}
        override fun onError(e: RequestException?, msg: String) {}
    }

    /**
     * The trace uses origin "ocpc" and channel "delay", with the given book id and name as the
     * content.
     */
    private fun buildDelayTraceJson(contentId: String, contentName: String): String {
        return SourceNode().apply {
            origin = "ocpc"
            channelId = "delay"
            channelName = "延迟归因"
            this.contentId = contentId
            this.contentName = contentName
        }.toJson()
    }


    private fun continueReading() {
        // onJump runs even without bookInfo. The shelf add, the launch and the dismiss happen only
        // when bookInfo is present, so with a null bookInfo the dialog stays open.
        mViewModel.intent?.onJump()
        mViewModel.intent?.bookInfo?.let { bookInfo ->
            val bookId = bookInfo.bookId ?: ""
            val bookName = bookInfo.bookName ?: ""
            val traceJson = buildDelayTraceJson(bookId, bookName)

            requestBookAdd(
                bookId = bookId,
                trackJson = traceJson,
                bookType = bookInfo.bookType
            )
            // Order: the shelf add is requested first, then the book is launched with the same
            // trace string, then the dialog closes.
            launchBook(bookInfo, traceJson)
            dismiss()
        }
    }

    private fun requestBookAdd(bookId: String, trackJson: String, bookType: Int?) {
        // Book type 4 goes through requestShelfData. Other types, including null, go through
        // requestBookAction. Both do nothing when no shelf service is registered.
        if (bookType == 4) {
            ShelfView.getShelfView()?.requestShelfData(
                bookId,
                trackJson,
                "ocpc弹窗加入",
                OcpcBookIdCallback()
            )
        } else {
            ShelfView.getShelfView()?.requestBookAction(
                bookId,
                "",
                trackJson,
                "ocpc弹窗加入",
                OcpcBookLoadCallback()
            )
        }
    }

    /**
     * Hands the book and its trace string to OcpcBookLauncher.
     */
    private fun launchBook(bookInfo: OcpcBookInfo, traceInfo: String?) {
        OcpcBookLauncher.launch(bookInfo, traceInfo)
    }

}
