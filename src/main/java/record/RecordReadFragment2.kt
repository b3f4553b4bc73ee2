/*
 * Shows a paged list of reading-history records, seeded from the bean passed to newInstance and
 * then extended through RecordReadVM. initView renders that first page, the load-more listener
 * asks the view model for later pages, and onRecordLoaded replaces the list when
 * viewModel.isRefresh is set or appends to it otherwise. Edit mode marks one record selected, and
 * the selected book ids are posted to the hosting RecordActivity, which is also told whether its
 * edit control should be visible. Deletions go through the view model, and the ids it returns
 * drive removal of cells; emptying the list reloads the first page after a short delay.
 */
package record

import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import app.ui.base.BaseFragment
import app.common.CompositeThemeProvider
import common.buildItems
import app.event.vm.RequestCallback
import app.shelf.ShelfDataSource
import app.shelf.ShelfEditState
import com.dz.business.base.main.MainMR
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.shelf.R
import com.dz.business.shelf.data.ReadRecordBean
import com.dz.business.shelf.data.UserReadRecordVo
import com.dz.business.shelf.databinding.ShelfFragmentRecordReadBinding
import com.dz.business.shelf.ui.component.ReadRecordItemComp
import com.dz.business.shelf.ui.page.RecordActivity
import com.dz.business.shelf.utils.ShelfEditView
import com.dz.business.shelf.vm.RecordReadVM
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.RecyclerCell

class RecordReadFragment2 : BaseFragment<ShelfFragmentRecordReadBinding, RecordReadVM>(), ShelfEditView {

    companion object {
        /**
         * The bean is stored under "SERVICE_REP"; readRecord reads it back with a safe cast, so a
         * missing or other-typed value gives null.
         */
        fun newInstance(serviceRep: ReadRecordBean?): RecordReadFragment2 {
            return RecordReadFragment2().apply {
                arguments = bundleOf(
                    "SERVICE_REP" to serviceRep
                )
            }
        }
    }

    /**
     * requireArguments throws if the fragment was created without arguments, so create it through
     * newInstance.
     */
    val readRecord : ReadRecordBean? by lazy { requireArguments()["SERVICE_REP"] as? ReadRecordBean }
    private val binding: ShelfFragmentRecordReadBinding get() = mViewBinding

    override fun initView() {
        binding.rv.itemAnimator = null
        // Only hasMore == 1 means more pages; any other value or a null bean counts as no more.
        viewModel.hasMore = readRecord?.hasMore == 1
        viewModel.pageFlag = readRecord?.pageFlag
        binding.refreshLayout.finishDzLoadMoreSuccess(viewModel.hasMore)
        // A null bean and an empty record list both count as having no records.
        val hasRecords = !readRecord?.userReadRecordVos.isNullOrEmpty()
        setHasContent(hasRecords)

        if (hasRecords) {
            addRecordCells(readRecord?.userReadRecordVos ?: emptyList())
        } else {
            showEmptyState()
        }
    }


    override fun initListener() {
        binding.refreshLayout.setDzLoadMoreListener { viewModel.loadRecords(false) }
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        viewModel.bindView(owner, object : RequestCallback {
            override fun onLoading(isShow: Boolean) {
            }

            override fun onError(error: RequestException, isNetwork: Boolean) {
                // A failed first-page reload clears the list and hides the edit control, while a
                // failed page append only stops the load-more indicator and keeps the existing
                // cells.
                if (viewModel.isRefresh) {
                    binding.rv.removeAllCells()
                    setHasContent(false)
                } else {
                    binding.refreshLayout.finishDzLoadMoreFail()
                }
            }

            override fun onRetry() {
            }
        })
        viewModel.readRecordLiveData.observe(owner) { bean ->
            onRecordLoaded(bean)
        }

        viewModel.deletedIdsLiveData.observe(owner) { bookIds ->
            removeCheckedCells(bookIds)
        }
    }

    override fun setEditMode(editBookMode: EditBookMode) {
        // In edit mode, only the record whose bookId matches the mode's bookId ends up selected;
        // for example, bookId "b2" selects b2 and deselects every other record. Outside edit mode,
        // selection flags are left as they are.
        getRecordItems().forEach {
            if (editBookMode.isEditBook) {
                it.isSelected = it.bookId == editBookMode.bookId
            }
        }
        binding.refreshLayout.run {
            if (!editBookMode.isEditBook) {
                finishRefresh(viewModel.hasMore)
            }
        }
        binding.rv.notifyDataSetChanged()
        showLoading()
    }

    override fun isRefreshing(): Boolean {
        // True while either a pull refresh or a page append is in progress.
        return binding.refreshLayout.isRefreshing || binding.refreshLayout.isLoading
    }

    override fun isAllSelected(): Boolean {
        return getRecordItems().isNotEmpty()
    }

    override fun showLoading() {
        // Items are read now, but filtering by isSelected happens in the posted runnable, so it
        // sees the flags as they stand when that runnable runs.
        val items = getRecordItems()
        binding.root.post {
            passSelectedBookIds(items)
        }
    }

    override fun removeBooks(bookIds: List<String>) {
        viewModel.deleteRecords(bookIds)
    }

    override fun initData() {
    }

    override fun exitEditMode() {
        // Leaving edit mode reloads the first page, which replaces all cells in onRecordLoaded.
        viewModel.loadRecords(true)
    }

    private fun onRecordLoaded(records: ReadRecordBean?) {
        if (viewModel.isRefresh) {
            binding.rv.removeAllCells()
            binding.refreshLayout.finishDzRefresh(viewModel.hasMore)
            // takeIf turns an empty list into null, so both null and empty show the empty state.
            val contentList = records?.userReadRecordVos?.takeIf { it.isNotEmpty() }
            if (contentList == null) {
                showEmptyState()
            } else {
                setHasContent(true)
                addRecordCells(contentList)
                binding.rv.scrollToPosition(0)
            }
        } else {
            // An empty page appends nothing but still finishes the load-more state with the
            // current hasMore.
            records?.userReadRecordVos?.takeIf { it.isNotEmpty() }?.let {
                addRecordCells(it)
            }
            binding.refreshLayout.finishDzLoadMoreSuccess(viewModel.hasMore)
        }
    }

    fun addRecordCells(items: List<UserReadRecordVo>) {
        // Cells get ReadRecordItemComp as their cell class, which is what getRecordItems filters
        // on.
        binding.rv.addCells(buildItems(ReadRecordItemComp::class.java, items, this))
    }

    // Hands the ids of the selected records to the hosting activity
    private fun passSelectedBookIds(selectedBookIds: List<UserReadRecordVo>) {
        (requireActivity() as? RecordActivity)?.bindDeleteData(
            selectedBookIds.filter { it.isSelected }.mapNotNull { it.bookId })
    }

    fun getRecordItems(): List<UserReadRecordVo> {
        // The cast assumes every ReadRecordItemComp cell carries a UserReadRecordVo.
        return binding.rv.allCells
            .filter { it.cellClass == ReadRecordItemComp::class.java }
            .map { it.data as UserReadRecordVo }
    }

    private fun removeCheckedCells(checkedIds: List<String>) {
        // The hash set gives a constant-time lookup per cell; cells without a UserReadRecordVo
        // yield a null id and never match.
        val checkedIdSet = checkedIds.toHashSet()
        val cellsToRemove: List<RecyclerCell<*>> = binding.rv.allCells.filter {
            checkedIdSet.contains((it.data as? UserReadRecordVo)?.bookId)
        }
        binding.rv.removeCells(cellsToRemove)
        if (ShelfEditState.isEditing()) {
            ShelfDataSource.instance().observeEditMode().setValue(EditBookMode(false))
        }

        // Once no record cells remain, any other cells are cleared too and the edit control is
        // hidden.
        if (getRecordItems().isEmpty()) {
            binding.rv.removeAllCells()
            setHasContent(false)
            // Everything shown was deleted, so reload the first page shortly
            TaskManager.delayTask(60L) {
                viewModel.loadRecords(true)
            }
        } else {
            binding.rv.notifyDataSetChanged()
        }
    }

    fun showEmptyState() {
        viewModel.statusPoster.empty()
            .icon(R.drawable.bbase_ic_empty)
            .des(resources.getString(R.string.shelf_no_read_record))
            .setTitle(resources.getString(R.string.shelf_to_read))
            .setActionListener { openMainPage() }
            .post()
    }

    fun setHasContent(hasContent: Boolean) {
        // If the host is not a RecordActivity, nothing happens.
        binding.root.post {
            (requireActivity() as? RecordActivity)?.setEditVisible(hasContent)
        }
    }

    private fun openMainPage() {
        // The host activity is finished first, then the main page is started.
        activity?.finish()
        MainMR.instance().main().start()
    }
}
