/*
 * Shows the vip channel page as a cell list with pull refresh and load more, driven by
 * VipChannelVM. The view model's rvCellsRefresh replaces the whole list, rvMoreCells appends to it
 * and buyText fills the pay button label. A running scroll offset kept in the view model sets the
 * top bar's alpha, the status bar font and whether the pay button shows. Cells are saved into the
 * view model in onSaveInstanceState and restored in initData. Each resume refreshes unless a
 * request is already running.
 */
package com.dz.business.vipchannel.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.vm.event.VmEventListener
import com.dz.business.vipchannel.R
import com.dz.business.vipchannel.databinding.VipchannelFragmentBinding
import com.dz.business.vipchannel.vm.VipChannelVM
import com.dz.foundation.base.utils.AppLogger
import com.dz.foundation.base.utils.DarkModeUtils
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastCompat
import com.gyf.immersionbar.ImmersionBar
import config.FeatureConfig
import decoration.CellItemDecoration
import events.AppEventCenter

class VipChannelFragment :
    BaseFragment<VipchannelFragmentBinding, VipChannelVM>() {

    /**
     * Set once in initData and stays null if the list uses another manager type.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * The status bar font last applied, so updateStatusBarFont runs only when the top bar crosses
     * its no-alpha state.
     */
    private var darkFont = false

    override fun initData() {
        layoutManager = mViewBinding.rv.layoutManager as? LinearLayoutManager
        // 恢复保存过的列表数据
        if (!mViewModel.cellDataList.isNullOrEmpty()) {
            mViewModel.restoreSavedCells()
        }
    }

    override fun initListener() {
        mViewBinding.refreshLayout.setDzRefreshListener {
            mViewModel.mRefresh()
        }
        mViewBinding.refreshLayout.setDzLoadMoreListener {
            mViewModel.mLoadMore()
        }
        //event
        mViewModel.bindView(this, object : VmEventListener {
            override fun onLoading() {
                mViewModel.getPageStatus().loading().show()
            }

            // Refresh results reach the list through rvCellsRefresh, so only non-refresh loads
            // switch the page to its content state here.
            override fun onDataLoaded(isRefresh: Boolean) {
                if (!isRefresh) mViewModel.getPageStatus().content().show()
            }

            // A non-refresh failure shows the error page, a pull refresh shows a toast and stops,
            // and a pending load more is marked failed.
            override fun onError(e: RequestException, isRefresh: Boolean) {
                if (!isRefresh) mViewModel.getPageStatus().error(e).show()

                if (mViewBinding.refreshLayout.isRefreshing) {
                    ToastCompat.showToast(e.message)
                    mViewBinding.refreshLayout.finishDzRefresh()
                }
                if (mViewBinding.refreshLayout.isLoading) {
                    mViewBinding.refreshLayout.finishDzLoadMoreFail()
                }
            }
        })
        mViewBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //头部跟随
                mViewModel.rvScrollY += dy
                updateAlphaByScroll()
                // The button shows only while the first item is not laid out, meaning it has
                // scrolled off screen.
                if (mViewModel.isShowPayBtn()) {
                    val castViews = layoutManager?.findViewByPosition(0)
                    mViewBinding.llPayBtn.visibility = if (castViews == null) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                AppLogger.d("rv滚动偏移", "addOnScrollListener rvScrollY = ${mViewModel.rvScrollY} ")
            }
        })

        registerClickAction(mViewBinding.llPayBtn) {
            mViewBinding.rv.stopScroll()

            // Past 20000 px the list jumps straight to the top. Otherwise it first jumps to about
            // one viewport from the top and then animates. For example, with rvScrollY 5000 and
            // extent 1800 it scrolls by -3200, which leaves about 1800 px to animate.
            if (mViewModel.rvScrollY > 20000) {
                mViewBinding.rv.scrollToPosition(0)
                mViewModel.rvScrollY = 0
            } else {
                mViewBinding.rv.scrollBy(0, -mViewModel.rvScrollY + mViewBinding.rv.computeVerticalScrollExtent())
                mViewBinding.rv.smoothScrollToPosition(0)
            }
            // Hidden at once, without waiting for the scroll listener to find item 0 again.
            mViewBinding.llPayBtn.visibility = View.GONE

        }
    }

    override fun initView() {
        mViewBinding.rv.itemAnimator = null
        mViewBinding.rv.addItemDecoration(CellItemDecoration())
        mViewBinding.rv.setItemViewCacheSize(5)
        mViewBinding.refreshLayout.setWhenDataNotFullShowFooter(true)
        // Stays hidden until the first refresh result calls updateLimitDist.
        mViewBinding.alphaTopView.visibility = View.GONE
        mViewBinding.alphaTopView.openAlphaChangeFlag = true
        mViewBinding.alphaTopView.setAlphaColor(ContextCompat.getColor(requireContext(), R.color.common_FFFFFFFF_FF000000))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The cells are kept on the view model so initData can restore them if the view is
        // rebuilt.
        mViewModel.curCellList = mViewBinding.rv.allCells

    }

    override fun onResumed() {
        updateStatusBarFont()
        // Skipping here avoids a second request when resuming mid-request.
        if (mViewModel.isRequesting()) {
            return
        }
        mViewModel.mRefresh()
    }

    fun onPageHide() {
    }

    private fun updateAlphaByScroll() {
        mViewBinding.alphaTopView.setAlphaByScrollY(mViewModel.rvScrollY)
        // The dark font is used exactly when the top bar reports no alpha.
        val isChange = mViewBinding.alphaTopView.isNoAlpha
        val realDarkFont = isChange
        if (realDarkFont != darkFont) {
            darkFont = realDarkFont
            updateStatusBarFont()
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // 用户信息变化时刷新页面
        PersonalME.get().userInfoChanged()
            .observe(lifecycleOwner) {
                mViewModel.mRefresh()
            }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.rvCellsRefresh.observe(lifecycleOwner) {
            // Null emissions leave the current list untouched.
            if (it == null)
                return@observe
            mViewBinding.rv.removeAllCells()
            mViewBinding.rv.addCells(it)
            mViewBinding.refreshLayout.finishDzRefresh(mViewModel.hasMore())
            // 开关未开启时发送刷新事件
            if (!FeatureConfig.isEnabled()) {
                AppEventCenter.get().vipChannelRefreshed().post(null)
            }
            updateLimitDist()
        }
        mViewModel.rvMoreCells.observe(lifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // While the view model's show flag is set, cells from itemCount-2 onward are
                // removed once and the flag is cleared before the new cells are added.
                if(mViewModel.isShow()){
                    mViewBinding.rv.removeCellsFormPosition(mViewBinding.rv.itemCount-2)
                    mViewModel.setShow(false)
                }
                mViewBinding.rv.addCells(it)
            }
            // Load more always finishes as a success, even for an empty page, with hasMore
            // deciding whether more can load.
            mViewBinding.refreshLayout.finishDzLoadMoreSuccess(mViewModel.hasMore())
        }
        mViewModel.buyText.observe(lifecycleOwner) {
            mViewBinding.tvBuy.text = it
        }
    }
    private fun updateLimitDist(){
        mViewBinding.alphaTopView.visibility = View.VISIBLE
        // Screens matching isScreenWithMagic use the 220/240 dp fade distances. Others use 105/125
        // dp.
        if (mViewModel.isScreenWithMagic()) {
            mViewBinding.alphaTopView.setLimitDist(ScreenUtils.dp2px(220f), ScreenUtils.dp2px(240f))
        } else {
            mViewBinding.alphaTopView.setLimitDist(ScreenUtils.dp2px(105f), ScreenUtils.dp2px(125f))
        }
    }

    private fun updateStatusBarFont() {
        // In dark mode the status bar always uses a light font. Otherwise it follows darkFont.
        val run = !DarkModeUtils.isDarkMode(requireContext())
        if (!run) {
            ImmersionBar.with(this).statusBarDarkFont(false).init()
        } else {
            ImmersionBar.with(this).statusBarDarkFont(darkFont).init()
        }

    }


}
