package com.dz.business.bookdetail.ui

import android.annotation.SuppressLint
import app.base.ui.UiHelper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.bookdetail.data.BookCollectionDetailData
import com.dz.business.bookdetail.data.CollectionCatalogItemData
import com.dz.business.bookdetail.databinding.BookdetailCollectionActivityBinding
import com.dz.business.bookdetail.ui.component.collection.CollectionCatalogueComp
import com.dz.business.bookdetail.ui.component.collection.CollectionCatalogueItemComp
import com.dz.business.bookdetail.ui.component.collection.CollectionTitleBarComp
import com.dz.business.bookdetail.vm.BookCollectionDetailVM
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.ui.view.recycler.RecyclerCell
import loadend.LoadEndData
import resources.CommonColors

/**
 * desc   : 合集详情
 */
class BookCollectionDetailActivity :
    BaseActivity<BookdetailCollectionActivityBinding, BookCollectionDetailVM>() {

    //目录 是否显示全部
    private var showAll = false

    //目录 是否正序
    private var ascending = true

    companion object {

    }

    /**
     * Created on first use and shared by every catalogue cell that showCatalogue builds, so all
     * item clicks reach this activity through one listener.
     */
    val itemListener: CatalogueItemListener by lazy {
        CatalogueItemListener(this)
    }

    /*------------------------------生命周期------------------------------*/

    override fun createStatusComponent(): StatusComponent = mViewBinding.statusComp
        .apply {
            setBackgroundResource(CommonColors.common_FFF8F8F8_FF000000)
        }

    override fun setupStatusBar() {
        // The base settings are applied first; the two calls below then override the dark-icon
        // flags so that icons are dark only in day mode, and init() applies the whole chain.
        with(immersionBar.statusBarDarkFont(true, 0f).navigationBarColor(CommonColors.common_FFF8F8F8)) {
            navigationBarDarkIcon(!DeviceUtils.isNightMode(this@BookCollectionDetailActivity))
            statusBarDarkFont(!DeviceUtils.isNightMode(this@BookCollectionDetailActivity))
            init()
        }
    }

    override fun initData() {
        title = "合集详情"
        // Falls back to an empty id when the intent or its id is missing. The result does not come
        // back here; it arrives through collectionData, which subscribeObserver watches.
        mViewModel.loadCollectionDetail(mViewModel.intent?.id ?: "")
    }

    @SuppressLint("NewApi")
    override fun initListener() {
        mViewBinding.nsvLayout.setOnScrollChangeListener(scrollListener)
        mViewBinding.titleBar.setActionListener(object : CollectionTitleBarComp.TitleBarActionListener {

            override fun onShareClick(view: View) {

            }

            override fun onCloseClick() {
                // Keeps finish() from running on an activity that has already been destroyed.
                if (!isDestroyed) {
                    finish()
                }
            }

        })
        mViewBinding.bookCatalogue.setActionListener(object : CollectionCatalogueComp.CatalogueActionListener {
            override fun onSortOrderChanged(isDescending: Boolean) {
                // The flipped flag is stored on the activity so that a later "more" click keeps
                // the chosen order. The current showAll value is passed along, so an expanded list
                // stays expanded.
                this@BookCollectionDetailActivity.ascending = !isDescending
                val data = mViewModel.collectionData.value
                showCatalogue(data?.contents, this@BookCollectionDetailActivity.ascending, showAll)
            }
        })
        UiHelper.bindClick(this, mViewBinding.tvMore) {
            // Once showAll is set it is never reset here, so the list stays expanded across later
            // sort changes. showCatalogue hides tvMore in that case.
            showAll = true
            val data = mViewModel.collectionData.value
            showCatalogue(data?.contents, this@BookCollectionDetailActivity.ascending, showAll)
        }
        UiHelper.bindClick(this, mViewBinding.tvRead) {
            openReader(mViewModel.intent?.currentBookId ?: "", mViewModel.getSourceNodeJson())
        }
    }

    override fun initView() {
        mViewBinding.titleBar.run {
            // Top padding equal to the status bar height keeps the title bar content below the
            // status bar.
            setPadding(0, BarUtils.getStatusBarHeight(this@BookCollectionDetailActivity), 0, 0)
            // The title bar height, including that padding, is only known after layout. Posting
            // defers the read so that bookInfo's top margin matches it and bookInfo starts below
            // the bar.
            post {
                val binding = this@BookCollectionDetailActivity.mViewBinding
                binding.bookInfo.layoutParams = (binding.bookInfo.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = binding.titleBar.height
                }
            }
        }
        mViewBinding.comFooter.bindData(LoadEndData(2))
        // With no item animator, rows replaced by a sort or an expand appear at once without
        // animation.
        mViewBinding.rv.itemAnimator = null
        // A null or empty scene shows "开始阅读"; any other scene shows "继续阅读".
        if (mViewModel.intent?.scene.isNullOrEmpty()) {
            mViewBinding.tvRead.text = "开始阅读"
        } else {
            mViewBinding.tvRead.text = "继续阅读"
        }
    }

    private fun openReader(bookId: String, sourceNodeJson: String?) {
        val intent: ReaderIntent = ReaderMR.instance().reader()
        intent.bookId = bookId
        intent.shortTag = "1"
        intent.routeSource = sourceNodeJson
        intent.shortTagPush = mViewModel.intent?.shortTagPush
        intent.start()
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        mViewModel.collectionData.observe(owner) {
            // Null emissions are ignored.
            it?.let { bindBookData(it) }
        }
    }

    override fun isRouteReportSkipped(): Boolean {
        return true
    }

    /*------------------------------自定义方法------------------------------*/

    private fun bindBookData(data: BookCollectionDetailData?) {
        data?.let {
            mViewBinding.run {
                // The title bar alpha is reset to 0, the same value the scroll listener passes at
                // scrollY 0.
                titleBar.updateAlpha(0)
                topBg.setGradualChangeBg(it.coverWap)
                titleBar.bindData(it.name)
                bookInfo.bindData(it)
                bookBriefIntroduction.bindData(it.introduction)
                bookCatalogue.setData(it.newest, it.contentTips, it.lastChapterName, it.lastChapterUtime)
                // Indexes follow the order of the loaded list, not the displayed order, so a
                // reversed view shows index 9 first. Each item gets its own source node, which
                // CatalogueItemListener later hands to the reader.
                it.contents?.forEachIndexed { index, item ->
                    item.index = index
                    item.sourceNode = mViewModel.createSourceNode(item)
                }
                // This first render uses the default arguments: ascending order, collapsed to four
                // items.
                showCatalogue(it.contents)
                // Asks for another layout pass on the next frame, after the new cells have been
                // bound.
                rv.post {
                    rv.requestLayout()
                }
            }
        }
    }

    private fun showCatalogue(
        list: List<CollectionCatalogItemData>?,
        ascending: Boolean = true,
        showAll: Boolean = false,
    ) {
        // For a null or empty list the method returns early, leaving the previous rows and the
        // tvMore visibility unchanged.
        if (list.isNullOrEmpty()) return
        // Example with 10 items, collapsed. Ascending shows items 0–3. Descending takes items 6–9
        // and reverses them to 9, 8, 7, 6, which are the first four of the descending order. With
        // 4 items or fewer, or when showAll is set, the whole list is shown, reversed if
        // descending.
        val targetList = if (!showAll && list.size > 4) {
            mViewBinding.tvMore.visibility = View.VISIBLE
            if (ascending) {
                list.take(4)
            } else {
                list.takeLast(4).reversed()
            }
        } else {
            mViewBinding.tvMore.visibility = View.GONE
            if (ascending) {
                list
            } else {
                list.reversed()
            }
        }
        // Builds one cell per item, each wired to the shared itemListener.
        mViewBinding.rv.setListData(targetList) {
            RecyclerCell(CollectionCatalogueItemComp::class.java, it).apply {
                setActionListener(itemListener)
            }
        }
    }

    /*------------------------------内部类------------------------------*/

    private val scrollListener = NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
        mViewBinding.titleBar.updateAlpha(scrollY)
    }

    /**
     * A nested class, not an inner one, so it holds the activity explicitly. It can still call the
     * private openReader because it is declared inside the same class.
     */
    class CatalogueItemListener(private val activity: BookCollectionDetailActivity) : CollectionCatalogueItemComp.ItemActionListener {
        override fun onItemClicked(itemView: View, item: CollectionCatalogItemData) {
            // Opens the clicked book; a null bookId becomes an empty string.
            activity.openReader(item.bookId ?: "", item.sourceNode?.toJson())
        }
    }

}
