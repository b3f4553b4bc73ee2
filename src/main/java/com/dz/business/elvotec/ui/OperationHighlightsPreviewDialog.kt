/*
 * Shows a highlights preview with a book cover and one button that opens the reader at the chapter
 * given by actTypeVo9. initView displays the intent's bean. When the current chapter index has
 * reached the jump index, it asks OperationModule for exit-reader popup data and swaps in the
 * returned bean, carrying over the local book and chapter fields. As a WebDialogListener it
 * supplies the intent's source node as JSON and closes itself on dismissWebDialog.
 */
package com.dz.business.elvotec.ui

import query.QueryParamBuilder
import android.content.Context
import android.content.Intent
import app.marketing.OperationModule
import app.res6.DrawableIds
import app.webview.WebDialogListener
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.elvotec.databinding.ElvotecOperationHightlightsPreviewDialogBinding
import com.dz.business.elvotec.vm.OperationDialogVM
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.dp
import com.dz.foundation.imageloader.setImageUrl

/**
 * @Description 精彩预览弹窗
 */
class OperationHighlightsPreviewDialog(context: Context) :
    BaseDialogComp<ElvotecOperationHightlightsPreviewDialogBinding, OperationDialogVM>(context),
    WebDialogListener {

    var operationBean: OperationBean? = null

    override fun initData() {
        mViewModel.intent?.let { operationBean = it.operationBean }

        dialogSetting.setDismissOnBack(false)
        // Back does not dismiss, but a tap outside does.
        dialogSetting.setDismissOnTouchBackground(true)

    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) { dismiss() }
        registerClickAction(mViewBinding.tvAction) {
            // A missing book id or chapterId exits the let, so the dialog stays open and no click
            // is reported.
            operationBean?.localCurBookId?.let { bookId ->
                openReader(bookId, operationBean?.actTypeVo9?.chapterId ?: return@let, operationBean?.localCurBookShortTag)
                operationBean?.let {
                    // Reports whichever bean is current, which may be the one swapped in by
                    // loadChapterHighlights.
                    MarketingDialogManager.reportClick(it)
                }
                dismiss()
            }
        }
    }

    override fun initView() {
        operationBean?.let {
            //  业务曝光统计
            MarketingDialogManager.onDialogShown(it)
            setViewData(operationBean)

            // If actTypeVo9 or its chapterIndex is null, the jump index becomes 0. Example:
            // current index 5 and jump 3 loads highlights, while current 2 and jump 3 does not. A
            // null current index counts as 0, so it loads only when the jump index is 0.
            val jumpChapterIndex = it.actTypeVo9?.chapterIndex.takeIf {
                operationBean?.actTypeVo9 != null
            } ?: 0
            Logger.d("OperationVideoDialog", "jumpChapterIndex=$jumpChapterIndex,currentChapterIndex=${it.localCurChapterIndex}")
            if ((it.localCurChapterIndex ?: 0) >= jumpChapterIndex) {
                loadChapterHighlights()
            }
        }
    }

    /**
     * Yields an empty string when there is no intent or source node.
     */
    override val source: String
        get() = mViewModel.intent?.sourceNode?.toJson().orEmpty()

    /**
     * Also replaces the field, so later clicks use the passed bean. tvAction text is set even when
     * the bean is null.
     */
    private fun setViewData(opreationBean: OperationBean?) {
        this.operationBean = opreationBean
        opreationBean?.let {
            val coverUrl = opreationBean.image
            coverUrl?.let {
                mViewBinding.ivCover.setImageUrl(
                    coverUrl,
                    radius = 4.dp,
                    placeholderResId = DrawableIds.dz_default_book_shelf,
                    fallbackResId = DrawableIds.dz_default_book_shelf
                )

            }
        }
        mViewBinding.tvAction.text = operationBean?.buttonTextFirst
    }

    /**
     * SINGLE_TOP with CLEAR_TOP brings an existing reader instance to the top instead of stacking
     * a new one. The referrer is the intent's action.
     */
    fun openReader(bookId: String, chapterId: String, shortTag: String?) {
        // 打开阅读页
        val readerIntent = ReaderMR.instance.reader()
        readerIntent.bookId = bookId
        readerIntent.chapterId = chapterId
        readerIntent.referrer = mViewModel.intent?.action
        readerIntent.intentFlags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        readerIntent.shortTag = shortTag
        readerIntent.start()
    }

    /**
     * 加载章节精彩预览弹窗数据
     */
    private fun loadChapterHighlights() {
        // The request needs a book id, a config id and a current chapter index; if any is missing,
        // nothing is fetched.
        operationBean?.let { bean ->
            val bookId = bean.localCurBookId ?: return@let
            val configId = bean.id ?: return@let
            val chapterIndex = bean.localCurChapterIndex ?: return@let
            val queryParamBuilder = QueryParamBuilder()
                .withExitReadPop(
                    configId,
                    bookId,
                    chapterIndex
                )
            OperationModule.instance?.showPopup(queryParamBuilder,{ popupData ->
                popupData?.exitReaderPop?.let {
                    it.localCurBookId  = operationBean?.localCurBookId
                    it.localCurChapterId  = operationBean?.localCurChapterId
                    it.localCurChapterIndex  = operationBean?.localCurChapterIndex
                    it.localCurBookShortTag = operationBean?.localCurBookShortTag
                    setViewData(it)
                }
            })
        }
    }

    /**
     * The shortTag argument is ignored.
     */
    override fun dismissWebDialog(shortTag: Int) {
        dismiss()
    }
}
