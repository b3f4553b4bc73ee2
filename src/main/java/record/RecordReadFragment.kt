/*
 * Shows the user's watch records as a paged list of record cells fed by the view model:
 * loadRecords(true) refreshes and loadRecords(false) appends a page. The list observer reads the
 * view model's isRefresh flag to decide whether to replace the cells or append to them. The
 * hosting activity drives edit mode through the ShelfEditView methods, which mark cells as
 * selected and pass the selected book IDs back to it. The selectedRecordIds observer removes
 * matching cells, leaves edit mode and reloads when no records remain, while the activity's edit
 * button follows whether any records are shown.
 */
package record

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.shelf.ShelfDataSource
import app.shelf.ShelfEditState
import app.shelf.ShelfView
import com.dz.business.base.main.MainMR
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.shelf.DrawableResourceIds
import com.dz.business.shelf.data.VideoUserReadRecordVo
import com.dz.business.shelf.databinding.ShelfFragmentRecordReadBinding
import com.dz.business.shelf.ui.component.RecordVideoComp
import com.dz.business.shelf.ui.page.RecordActivity
import com.dz.business.shelf.utils.ShelfEditView
import com.dz.business.shelf.vm.RecordVideoVM
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtils
import app.ui.base.BaseFragment
import kotlin.jvm.internal.FunctionAdapter
import app.common.ComponentListUtils
import app.common.CompositeThemeProvider
import app.event.vm.RequestCallback

class RecordReadFragment : BaseFragment<ShelfFragmentRecordReadBinding, RecordVideoVM>(),
        ShelfEditView {

    override fun initData() {
    }

    override fun initView() {
        mViewBinding.rv.itemAnimator = null
    }

    override fun initListener() {
        // Passing false marks the request as a load-more, so the observers append cells instead of
        // replacing them.
        mViewBinding.refreshLayout.setDzLoadMoreListener {
            mViewModel.loadRecords(false)
        }
    }

    override fun loadPageData() {
        super.loadPageData()
        // The first load is a refresh, so the list observer clears any existing cells before
        // adding new ones.
        mViewModel.loadRecords(true)
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.bindView(lifecycleOwner, object : RequestCallback {
            override fun onLoading(loading: Boolean) {}
            override fun onRetry() {}
            override fun onError(exception: RequestException, showToast: Boolean) {
                // A failed refresh clears the list and hides the activity's edit button. A failed
                // load-more only reports failure to the load-more indicator and keeps the cells
                // already loaded.
                if (mViewModel.isRefresh) {
                    mViewBinding.rv.removeAllCells()
                    updateActivityState(false)
                } else {
                    mViewBinding.refreshLayout.finishDzLoadMoreFail()
                }
            }
        })
        mViewModel.userReadRecordList.observe(lifecycleOwner, FunctionObserver<List<VideoUserReadRecordVo>?> {
            // For a refresh, hasMore tells the layout whether paging can continue, and a null or
            // empty result shows the empty state instead of cells. For example, a first page of 20
            // records with hasMore true gives 20 cells, a visible edit button and a list scrolled
            // to the top.
            if (mViewModel.isRefresh) {
                mViewBinding.rv.removeAllCells()
                mViewBinding.refreshLayout.finishDzRefresh(mViewModel.hasMore)
                if (!it.isNullOrEmpty()) {
                    updateActivityState(true)
                    mViewBinding.rv.addCells(
                        ComponentListUtils.buildItemList(
                            RecordVideoComp::class.java,
                            it,
                            this@RecordReadFragment
                        )
                    )
                    mViewBinding.rv.scrollToPosition(0)
                } else {
                    showEmptyView()
                }
            } else {
                // An empty or null page adds no cells, but load-more still finishes with the
                // current hasMore.
                if (!it.isNullOrEmpty()) {
                    mViewBinding.rv.addCells(
                        ComponentListUtils.buildItemList(
                            RecordVideoComp::class.java,
                            it,
                            this@RecordReadFragment
                        )
                    )
                }
                mViewBinding.refreshLayout.finishDzLoadMoreSuccess(mViewModel.hasMore)
            }
        })

        mViewModel.selectedRecordIds.observe(lifecycleOwner, FunctionObserver<List<String>> { ids ->
            val idSet = ids.toHashSet()
            val cellsToRemove = mViewBinding.rv.getAllCells().filter { cell ->
                val data = cell.data as? VideoUserReadRecordVo
                data?.bookId in idSet
            }
            mViewBinding.rv.removeCells(cellsToRemove)
            // After a deletion, shelf edit mode is switched off through the shared data source.
            if (ShelfEditState.isEditing()) {
                ShelfDataSource.get().observeEditMode().setValue(EditBookMode(false))
            }
            // Once no record cells remain, any other cells are cleared, the edit button is hidden
            // and a refresh is scheduled after 60 ms. Otherwise the remaining cells are redrawn.
            if (collectRecordVos().isEmpty()) {
                mViewBinding.rv.removeAllCells()
                updateActivityState(false)
                // Reload shortly after the last record was removed
                TaskManager.runDelayed(60L) {
                    mViewModel.loadRecords(true)
                }
            } else {
                mViewBinding.rv.notifyDataSetChanged()
            }
        })
    }

    private fun showEmptyView() {
        mViewModel.statusComponent
            .showEmpty()
            .setIconOverride(
                CompositeThemeProvider.dividerColor ?: DrawableResourceIds.bbase_ic_empty
            )
            .setText("暂无观看记录，快去看短剧吧")
            .setTitle("去看短剧")
            .setActionListener(this::exitToMain)
            .submit()
    }

    private fun exitToMain() {
        activity?.finish()
        MainMR.get()
            .main()
            .start()
    }

    /**
     * Only cells built from RecordVideoComp count, and their data is cast directly to
     * VideoUserReadRecordVo.
     */
    private fun collectRecordVos(): List<VideoUserReadRecordVo> {
        return mViewBinding.rv.getAllCells()
            .filter { it.cellClass == RecordVideoComp::class.java }
            .map { it.data as VideoUserReadRecordVo }
    }

    private fun updateActivityState(hasData: Boolean) {
        // The activity update is posted to the root view, so it runs later on the view's message
        // queue.
        mViewBinding.root.post {
            (requireActivity() as? RecordActivity)?.setEditVisible(hasData)
        }
    }

    /**
     * The fragment reports itself busy while either a pull-to-refresh or a load-more is in
     * progress.
     */
    override fun isRefreshing(): Boolean = mViewBinding.refreshLayout.isRefreshing ||
            mViewBinding.refreshLayout.isLoading

    override fun setEditMode(editBookMode: EditBookMode) {
        // Entering edit mode selects only the record whose bookId matches and clears the flag on
        // all the others. For example, bookId b2 over records b1, b2 and b3 selects only b2.
        // Leaving edit mode keeps the flags unchanged but finishes any refresh.
        val targetId = editBookMode.bookId
        collectRecordVos().forEach { vo -> 
            if (editBookMode.isEditBook) vo.isSelected = vo.bookId == targetId
        }
        if (!editBookMode.isEditBook) {
            mViewBinding.refreshLayout.finishRefresh(mViewModel.hasMore)
        }
        mViewBinding.rv.notifyDataSetChanged()
        // After the redraw, showLoading sends the currently selected IDs to the activity.
        showLoading()
    }

    override fun showMessage(id: String) {
        // This adds the book to the shelf. On success, the first cell whose bookId equals id gets
        // onTheShelf = 1 and is rebound, and the success toast is shown either way.
        ShelfView.get()
            ?.requestShelfData(id, "", "阅读记录加入", object : ShelfView.Callback() {
                override fun onResult(bookId: String) {
                    try {
                        // Cells of another type never match, so only a record cell is updated.
                        val cellToUpdate = mViewBinding.rv.getAllCells().firstOrNull { cell ->
                            val data = cell.data as? VideoUserReadRecordVo
                            data?.bookId == id
                        }
                        if (cellToUpdate != null) {
                            val item = cellToUpdate.data as VideoUserReadRecordVo
                            item.onTheShelf = 1
                            mViewBinding.rv.updateCell(cellToUpdate, item)
                        }
                    } catch (e: Exception) {
                    }
                    ToastUtils.showNonEmpty("收藏成功，可在书架追剧列表查看")
                }

                override fun onError(exception: RequestException?, message: String) {
                    super.onError(exception, message)
                    // Errors carrying a response code show the message of the exception's cause,
                    // and all other errors show a fixed failure text.
                    if (exception != null && exception.isResponseCodeException()) {
                        ToastUtils.showNonEmpty(exception.cause?.message.toString())
                    } else {
                        ToastUtils.showNonEmpty("添加收藏失败")
                    }
                }
            })
    }

    /** Observer that compares equal by the function it wraps. */
    class FunctionObserver<T>(private val function: (t: T) -> Unit) : Observer<T>,
        FunctionAdapter {

        override fun onChanged(it: T) {
            function(it)
        }

        /**
         * Two observers are equal when they wrap the same function delegate, and hashCode uses
         * that same delegate so that equal observers hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return getFunctionDelegate() == other.getFunctionDelegate()
            }
            return false
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }
    }

    override fun exitEditMode() {
        // Leaving edit mode reloads the list from its first page as a refresh.
        mViewModel.loadRecords(true)
    }

    override fun showLoading() {
        // The record list is captured now, but the isSelected filter runs inside the posted block,
        // so it reads the flags as they are when that block runs.
        val selectedIds = collectRecordVos()
        mViewBinding.root.post {
            (requireActivity() as? RecordActivity)?.bindDeleteData(selectedIds.filter { it.isSelected }.mapNotNull { it.bookId })
        }
    }

    override fun isAllSelected(): Boolean {
        return collectRecordVos().isNotEmpty()
    }

    override fun removeBooks(list: List<String>) {
        // Deletion is handed to the view model, and cells are removed only when selectedRecordIds
        // emits the deleted IDs.
        mViewModel.deleteRecords(list)
    }

    companion object {
        fun newInstance() = RecordReadFragment()
    }
}
