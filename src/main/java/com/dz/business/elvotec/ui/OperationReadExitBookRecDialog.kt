/*
 * Shows a dialog driven by the OperationBean from the view model's intent. It holds a list of
 * three recommended books, a title, a custom action button, close and exit controls, and a button
 * that swaps in the next three books. initData copies the bean, attaches a tracking SourceNode to
 * every recommended book and reports the show. initView fills the list and the texts, and
 * initListener wires the controls. bookIndex is the state shared across nextRecommendBooks calls.
 * The nested-recycler and exposure overrides all hand this dialog to RecyclerViewHelper.
 */
package com.dz.business.elvotec.ui

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.common.ComponentListUtils
import app.common.NullSafeUtils
import app.track.source.SourceTracker

import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.data.bean.RecommendBookInfo
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.elvotec.R
import com.dz.business.elvotec.databinding.BcomonDialogOperationReadExitBookRecBinding
import com.dz.business.elvotec.ui.comp.ReadExitBookRecComp
import com.dz.business.elvotec.vm.OperationDialogVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.CellScrollHelper
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.router.SchemeRouter

class OperationReadExitBookRecDialog(context: Context) :
    BaseDialogComp<BcomonDialogOperationReadExitBookRecBinding, OperationDialogVM>(context) {
    /**
     * Stays null until initData assigns it, and every use goes through a safe call. While it is
     * null, the list is empty and clicks report nothing.
     */
    private var operationBean: OperationBean? = null
    /**
     * Position in recommendBookInfo where the next batch starts. It stays within 0 until size
     * because nextRecommendBooks only ever sets it modulo the list size.
     */
    private var bookIndex = 0
    /**
     * Created in initData and reattached to the list after each batch swap.
     */
    private var exposeHelper: CellScrollHelper? = null
    override fun getEnterAnim(): Int = R.anim.translate_read_enter
    override fun getExitAnim(): Int = R.anim.translate_read_exit

    /**
     * 初始化控件
     */
    override fun initView() {
        mViewBinding.run {
            // With no item animator, the list replacement done by 换一换 appears without
            // RecyclerView's default change animations.
            dzRv.itemAnimator = null
            // nextRecommendBooks reads operationBean, which initData sets. If this runs before
            // initData, the list starts with no books.
            dzRv.addCells(
                ComponentListUtils.buildItemList(
                    ReadExitBookRecComp::class.java,
                    nextRecommendBooks(),
                    object : ReadExitBookRecComp.ReadExitListener {
                        // A book cell calling back here passes the bean to onDialogDismissed with
                        // the label "书籍".
                        override fun onRecommendClick() {
                            operationBean?.run {
                                MarketingDialogManager.onDialogDismissed(
                                    this,
                                    "书籍"
                                )
                            }
                        }
                    })
            )
            // The text is replaced only when the bean supplies a non-null value. Otherwise the
            // layout's own text stays.
            operationBean?.run {
                this.buttonText?.let {
                    tvCustom.text = it
                }
            }
            operationBean?.run {
                this.showText?.let {
                    tvTitle.text = it
                }
            }
        }
    }

    /**
     * 初始化事件
     */
    override fun initListener() {
        mViewBinding.run {
            registerClickAction(ivClose) {
                dismiss()
            }
            // Reports with code 2 and notifies the intent's onClose before dismissing. If
            // operationBean is null, only onClose and dismiss run.
            registerClickAction(ivExit) {
                operationBean?.run {
                    MarketingDialogManager.reportExit(this, 2, "退出阅读器")
                }
                mViewModel.intent?.onClose()
                dismiss()
            }
            // This handler reports the dismissal and the click, then routes to the bean's action.
            // It does not call dismiss() itself.
            registerClickAction(tvCustom) {
                operationBean?.run {
                    MarketingDialogManager.onDialogDismissed(this, "点击跳转")
                    reportOperationClick(this)
                    SchemeRouter.routeUrl(action)
                }
            }
            registerClickAction(tvConvert) {
                operationBean?.run {
                    MarketingDialogManager.onDialogDismissed(
                        this,
                        "换一换"
                    )
                }
                // Advances bookIndex, so each press shows the following three books. For example,
                // with 4 books the batches go 0,1,2 then 3,0,1.
                mViewBinding.dzRv.setListData(
                    nextRecommendBooks(),
                    ::createRecommendCell
                )
                exposeHelper?.attach(mViewBinding.dzRv)
            }
        }
    }

    /**
     * Builds a SourceNode from the intent's sourceNode, with nullable channel and column strings
     * passed through NullSafeUtils.nonNullString. It adds the action's extracted contentType and
     * the bean's id and strategy name, then records it. If the intent or its sourceNode is null,
     * nothing is recorded.
     */
    private fun reportOperationClick(bean: OperationBean) {
        mViewModel.intent?.sourceNode?.run {
            SourceNode().apply {
                this.origin = this@run.origin
                this.channelId = NullSafeUtils.nonNullString(this@run.channelId)
                this.channelName =
                    NullSafeUtils.nonNullString(this@run.channelName)
                this.columnId = NullSafeUtils.nonNullString(this@run.columnId)
                this.columnName =
                    NullSafeUtils.nonNullString(this@run.columnName)
                this.contentType = SchemeRouter.extractAction(bean.action)
                this.otypeId = bean.id.orEmpty()
                this.otypeName = bean.userTacticInfo?.optName.orEmpty()
                SourceTracker.record(this)
            }
        }
    }

    /**
     * 下次显示的推荐书籍
     */
    private fun nextRecommendBooks(): List<RecommendBookInfo> {
        // Picks the next three books, wrapping around the list, and keeps bookIndex across calls
        // so each 换一换 continues where the last batch ended. With 5 books, the first call gives
        // 0,1,2 and the next gives 3,4,0. With 2 books, one batch repeats a book (0,1,0). An empty
        // list gives no books.
        operationBean?.recommendVo?.recommendBookInfo?.takeIf { it.isNotEmpty() }?.run {
            val ret: MutableList<RecommendBookInfo> = ArrayList()
            // The batch size is fixed at three, whatever the list length.
            val max = 3
            for (i in 0 until max) {
                // get(bookIndex) relies on the list being non-empty, which takeIf checks, and on
                // its size being unchanged since bookIndex was last set.
                ret.add(get(bookIndex))
                bookIndex = (bookIndex + 1) % size
            }
            return ret
        }
        return emptyList()
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        exposeHelper = CellScrollHelper()
        operationBean = mViewModel.intent?.operationBean
        // Tags books only when the intent carries a sourceNode. contentPos is the book's index in
        // the full list, not its slot in the batch. A book at index 4 shown in the second batch's
        // second slot still reports "4".
        operationBean?.recommendVo?.recommendBookInfo?.let { books ->
            mViewModel.intent?.sourceNode?.run {
                books.forEachIndexed { i, bookInfo ->
                    bookInfo.sourceNode = SourceNode().apply {
                        this.origin = this@run.origin
                        this.channelId = NullSafeUtils.nonNullString(this@run.channelId)
                        this.channelName = NullSafeUtils.nonNullString(this@run.channelName)
                        this.columnId = NullSafeUtils.nonNullString(this@run.columnId)
                        this.columnName = NullSafeUtils.nonNullString(this@run.columnName)
                        this.contentId = NullSafeUtils.nonNullString(bookInfo.id)
                        this.contentName = NullSafeUtils.nonNullString(bookInfo.title)
                        this.contentPos = i.toString()
                        this.logId = bookInfo.bigDataDotInfoVo?.logId.orEmpty()
                        this.expId = bookInfo.bigDataDotInfoVo?.expId.orEmpty()
                        this.strategyId = bookInfo.bigDataDotInfoVo?.strategyId.orEmpty()
                        this.strategyName = bookInfo.bigDataDotInfoVo?.strategyName.orEmpty()
                        // Every book shares the bean's id and strategy name, so clicks on any book
                        // are tied to this operation.
                        this.otypeId = operationBean?.id.orEmpty()
                        this.otypeName = operationBean?.userTacticInfo?.optName.orEmpty()
                    }
                }
            }
        }
        // The show is reported after the books have been tagged.
        operationBean?.run {
            MarketingDialogManager.onDialogShown(this)
        }
    }

    /**
     * Used by setListData for 换一换. It builds one ReadExitBookRecComp cell per item, with no
     * listener argument.
     */
    private fun createRecommendCell(data: Any): RecyclerCell<Any> {
        return ComponentListUtils.buildItem(
            ReadExitBookRecComp::class.java,
            data
        )
    }

    /**
     * This and the following overrides pass straight through to RecyclerViewHelper, handing this
     * dialog and the given views to it.
     */
    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, view)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun onCreateRecyclerViewItem(
        nestedRecyclerView: DzRecyclerView,
        nestedRecyclerViewItem: View
    ): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.createLayoutParams(
            this,
            nestedRecyclerView,
            nestedRecyclerViewItem
        )
    }

    override fun nestExpose(nestedRecyclerViewItem: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, nestedRecyclerViewItem)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun onExpose(isViewExpose: Boolean) {
        RecyclerViewHelper.exposeView(this, isViewExpose)
    }
}
