/*
 * Shows a featured ranked book list: a header cell built from the page data, followed by book
 * cells appended one page at a time. initData requests the first page in the CREATE scene and
 * load-more requests further pages in the LOAD scene. The view model's scene callbacks switch the
 * status view between loading, content, empty and error on CREATE, and show a toast on later
 * failures. A running scroll offset drives the title bar's fade and the status bar text color.
 * Shelf changes seen through ShelfDataSource update the matching book cell in place.
 */
package com.dz.business.store.ui.page

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.BaseActivity
import com.dz.business.repository.entity.BookEntity
import com.dz.business.store.data.StoreBookListDetailItem
import com.dz.business.store.data.StoreRequest1126Data
import com.dz.business.store.databinding.StoreActivityBookListDetailBinding
import com.dz.business.store.ui.component.BookListDetailComp
import com.dz.business.store.ui.component.BookListDetailHeaderComp
import com.dz.business.store.ui.scene.PageSceneEnum
import com.dz.business.store.vm.BookListVM
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtils
import app.common.ComponentListUtils.buildItem as buildItemWithDefaults
import app.common.ComponentListUtils.buildItemList as buildItems
import app.scene.PageSceneListener
import app.shelf.ShelfDataSource
import ui.fragments.ColorRes

/**
 * 精选榜单书籍列表
 * 1126
 */
class BookListDetailActivity : BaseActivity<StoreActivityBookListDetailBinding, BookListVM>() {
    /**
     * Running sum of every dy reported by onScrolled, starting at 0 with the list at its top; it
     * is never read back from the RecyclerView.
     */
    private var scrollY: Int = 0

    /**
     * Read once on first use and cached for the life of the activity.
     */
    private val statusBarHeightLazy by lazy {
        BarUtils.getStatusBarHeight(this)
    }


    override fun initData() {
        mViewModel.requestBookList(PageSceneEnum.CREATE)
    }

    override fun initListener() {
        mViewBinding.refresh
            .setDzLoadMoreListener {
                // No refresh listener is set here, so only the CREATE and LOAD scenes are
                // requested from this page.
                mViewModel.requestBookList(PageSceneEnum.LOAD)
            }
        mViewBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy is positive when scrolling down and negative when scrolling up, so the sum
                // returns to 0 at the top.
                scrollY += dy
                val offset = scrollY
                // The switch to a white bar and dark status bar text runs only when crossing out of
                // the top range (one step may go straight to 500 or more), not on every scroll event
                // after it.
                if (offset > 200 && mViewBinding.ivDefaultTitleBar.isVisible) {
                    mViewBinding.ivDefaultTitleBar.isVisible = false
                    mViewBinding.flTitleBar.setBackgroundColor(
                        ContextCompat.getColor(
                            this@BookListDetailActivity, ColorRes.common_card_FFFFFFFF
                        )
                    )
                    getImmersionBar()
                        .statusBarDarkFont(true, 0f)
                        .init()
                }
                // The title bar fades in while the scroll offset goes from 200 to 500
                val alpha = when {
                    offset >= 500 -> {
                        mViewBinding.flTitleBar.alpha = 1f
                        1f
                    }
                    offset <= 200 -> {
                        // This branch runs on every scroll event at or below 200 and restores the
                        // transparent bar with light status bar text.
                        mViewBinding.ivDefaultTitleBar.isVisible = true
                        mViewBinding.flTitleBar.setBackgroundColor(Color.TRANSPARENT)
                        mViewBinding.flTitleBar.alpha = 1f
                        getImmersionBar()
                            .statusBarDarkFont(false, 0f)
                            .init()
                        0f
                    }
                    else -> {
                        // For example, an offset of 350 gives (350 - 200) / 300 = 0.5.
                        val a = ((offset - 200f) / 300f).coerceIn(0f, 1f)
                        mViewBinding.flTitleBar.alpha = a
                        a
                    }
                }
                // The title text follows the computed value: 0 near the top, 1 from 500 on, and
                // proportional in between.
                mViewBinding.titleBar.alpha = alpha
            }
        })
    }

    override fun initView() {
        mViewBinding.refresh.showAppBrandWhenNoMoreData = false
        // Top padding equal to the status bar height keeps the title content below the status bar
        // while the bar's background reaches behind it.
        mViewBinding.flTitleBar.setPadding(0, getStatusBarHeight(), 0, 0)
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.bindView(
            lifecycleOwner,
            object : PageSceneListener {
                override fun onPageEnter(pScene: PageSceneEnum) {
                    if (pScene == PageSceneEnum.CREATE) {
                        mViewModel.statusComponent.showLoading().submit()
                    }
                }

                override fun onPageExit(pScene: PageSceneEnum) {
                    if (pScene == PageSceneEnum.CREATE) {
                        // The header cell counts too, so page data alone is enough to show content
                        // instead of the empty view.
                        val list = mViewBinding.rv.getAllCells()
                        if (!list.isNullOrEmpty()) {
                            mViewModel.statusComponent.showCustom().submit()
                        } else {
                            mViewModel.statusComponent.showEmpty().submit()
                        }
                    }
                }

                override fun onPageError(e: RequestException, pScene: PageSceneEnum) {
                    when (pScene) {
                        PageSceneEnum.CREATE -> mViewModel.statusComponent.showError(e).submit()
                        else -> {
                            // Both finish calls are made so the control stops spinning whichever
                            // gesture started the failed request.
                            ToastUtils.showNonEmpty(e.message)
                            mViewBinding.refresh.finishDzRefresh()
                            mViewBinding.refresh.finishDzLoadMoreFail()
                        }
                    }
                }
            })
        mViewModel.bookListPageData.observe(lifecycleOwner, Observer<StoreRequest1126Data> {
            // If the color string cannot be parsed, the exception is swallowed and the root
            // background stays as it was.
            runCatching {
                mViewBinding.rootView.setBackgroundColor(Color.parseColor(it.color))
            }
            // Every cell is cleared before the header is added, so any book cells already present
            // when this fires are dropped.
            mViewBinding.rv.removeAllCells()
            mViewBinding.rv.addCell(
                buildItemWithDefaults(
                    BookListDetailHeaderComp::class.java,
                    it,
                ),
            )
        })
        mViewModel.bookListLiveData.observe(lifecycleOwner, Observer {  listData ->
            listData.data?.let { tObjects ->
                mViewBinding.rv.addCells(
                    buildItems(BookListDetailComp::class.java, tObjects),
                )
            }
            // hasMore tells the control whether further load-more requests should be offered.
            if (listData.refresh == PageSceneEnum.LOAD) {
                mViewBinding.refresh.finishDzLoadMoreSuccess(listData.hasMore)
            } else {
                mViewBinding.refresh.finishDzRefresh(listData.hasMore)
            }
        })
        ShelfDataSource.instance().observeBookEntity().observe(lifecycleOwner, Observer<BookEntity> { entity ->
            val allCells = mViewBinding.rv.getAllCells()
            // Only the first cell whose item bookId equals the entity's bid is updated; the flag
            // is copied onto the existing item and the cell is redrawn.
            allCells.firstOrNull { (it.data as? StoreBookListDetailItem)?.bookId == entity.bid }
                ?.let { cell ->
                    val item = cell.data as? StoreBookListDetailItem
                    if (item != null) {
                        item.onTheShelf = entity.add_to_shelf
                        mViewBinding.rv.updateCell(cell, item)
                    }
                }
        })
    }

    override fun setupStatusBar() {
        getImmersionBar()
            .navigationBarColor(ColorRes.common_FFFFFFFF_FF000000)
            .run {
                val isNight = DeviceUtils.isNightMode(this@BookListDetailActivity)
                // Dark navigation icons and dark status bar text are used in day mode, light ones
                // in night mode.
                navigationBarDarkIcon(!isNight).statusBarDarkFont(!isNight)
            }.init()
    }


    fun getStatusBarHeight(): Int {
        return statusBarHeightLazy
    }
}
