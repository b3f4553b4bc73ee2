/*
 * Hosts a category screen whose tab bar and ViewPager2 show one page per channel held by
 * CategoryVM. When the view model publishes a non-empty channel list, setupTabs builds a
 * CommonNavigator with CategoryTabAdapter, binds it to the pager and installs the view model's
 * fragments. The selected index flows both ways: pager swipes write mViewModel.selectedIndex, and
 * selectedIndexLiveData moves the pager. Sex selection runs on first resume from defaultSex unless
 * loadForSex already ran. Whether the host activity is CategoryActivity decides if the back button
 * shows and if tabs get an indicator.
 */
package app.category.ui

import app.base.ui.UiHelper
import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.common.CompositeThemeProvider
import app.fragment2.ColorRes
import app.style.StyleProviderDelegate
import app.track.TrackEvents
import app.ui.base.BaseFragment
import app.viewpager.FragmentListAdapter
import com.dz.business.base.search.SearchMR
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.category.data.CategoryChannel
import com.dz.business.category.databinding.CategoryFragmentBinding
import com.dz.business.category.ui.CategoryActivity
import com.dz.business.category.vm.CategoryVM
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.indicators.LinePagerIndicator
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.TextSizeTransitionPagerTitleView
import track.view.buildTrackPropertiesDefaults
import pager.ViewPagerHelper
import navigator.NavigatorAdapter
import navigator.TabIndicator
import navigator.TabItem

class CategoryFragment : BaseFragment<CategoryFragmentBinding, CategoryVM>() {

    /**
     * Set in initView and read by CategoryTabAdapter.getIndicator; when true the back button is
     * shown and no tab indicator is drawn.
     */
    private var isCategoryActivity = false
    var defaultSex: String? = null
    /**
     * Set only by loadForSex, so once a caller has chosen a sex onFirstResume does not override it
     * with defaultSex.
     */
    var sexRequested: Boolean = false

    override fun onFirstResume() {
        // Fall back to the default sex only if loadForSex has not already been applied
        if(!sexRequested) {
            mViewModel.selectChannelBySex(defaultSex)
        }
    }

    override fun initData() {
        // Gives alphaTopView its two distances in pixels, converted from 10dp and 80dp; onScrolled
        // later feeds it scroll values measured against them.
        mViewBinding.alphaTopView.setLimitDist(
            DimenUtils.dpToPxValue(10f),
            DimenUtils.dpToPxValue(80f)
        )
    }

    override fun initListener() {
        UiHelper.bindClick(this, mViewBinding.ivBack) {
            activity?.finish()
        }
        UiHelper.bindClick(this, mViewBinding.ivGoSearch) {
            SearchMR.get().search().start()
        }
        // Swipes are written back to the view model so setupTabs can restore the same page if the
        // tabs are rebuilt.
        mViewBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mViewModel.selectedIndex = position
            }
        })
    }

    override fun initView() {
        isCategoryActivity = activity is CategoryActivity

        setTitle("分类")
        setRouteAction("category")
        if (isCategoryActivity) {
            mViewBinding.ivBack.visibility = View.VISIBLE
        }
        // Both the root layout and the fading top view are pushed down by the status bar height so
        // their content starts below it.
        mViewBinding.rootLayout.setPadding(
            0,
            BarUtils.statusBarHeight(requireContext()),
            0,
            0
        )
        mViewBinding.alphaTopView.setPadding(
            0,
            BarUtils.statusBarHeight(requireContext()),
            0,
            0
        )


        // Each style override is applied only when its provider returns non-null; otherwise the
        // layout's own backgrounds stay.
        StyleProviderDelegate.getTopBackground()?.let {
            mViewBinding.ivTop.background = it
        }
        StyleProviderDelegate.getCategoryPageBackground()?.let {
            mViewBinding.flRoot.setBackgroundResource(it)
        }
        CompositeThemeProvider.searchButtonBackground?.let {
            mViewBinding.ivGoSearch.setBackgroundResource(it)
        }
    }

    override fun createStatusComponent(): StatusComponent {
        val statusComponent = super.createStatusComponent()
        // The status view sits below llTop so the top bar stays visible, with a transparent
        // background unless the style provider supplies one.
        return statusComponent.background(
            StyleProviderDelegate.getStatusBackground() ?: ColorRes.common_transparent
        )
            .bellow(mViewBinding.llTop)
    }

    override fun onResume() {
        // A page-view event is sent on every resume, not only the first.
        reportPageView()
        super.onResume()
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.channelsLiveData.observe(lifecycleOwner) {
            // Titles come from this list while pages come from mViewModel.fragments, so title i
            // labels page i and the two lists are expected to match in order and size; a null or
            // empty list leaves the pager untouched.
            if (!it.isNullOrEmpty() && mViewModel.fragments.isNotEmpty()) {
                setupTabs(it)
            }
        }
        mViewModel.selectedIndexLiveData.observe(lifecycleOwner) {
            mViewBinding.vp.currentItem = it
        }
    }

    /**
     * Does nothing before the binding exists; in that case sexRequested stays false and
     * onFirstResume falls back to defaultSex.
     */
    fun loadForSex(sex: String) {
        if (isViewBindingInitialized) {
            sexRequested = true
            mViewModel.selectChannelBySex(sex)
        }
    }

    private fun reportPageView() {
        TrackEvents.pushAction().hivePageView()
            .withPType("category")
            .track()
    }

    private fun setupTabs(it: List<CategoryChannel>) {
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.adapter = CategoryTabAdapter(it, this)
        mViewBinding.tabBar.navigator = commonNavigator
        ViewPagerHelper.bind(mViewBinding.tabBar, mViewBinding.vp)
        // Keeps every channel page alive offscreen, e.g. with 5 channels all 5 fragments stay
        // created while swiping.
        mViewBinding.vp.offscreenPageLimit = it.size
        mViewBinding.vp.adapter = FragmentListAdapter(this, mViewModel.fragments)
        // Restores the saved index without animation after the adapter is replaced.
        mViewBinding.vp.setCurrentItem(mViewModel.selectedIndex, false)
    }

    private class CategoryTabAdapter(
        private val channels: List<CategoryChannel>,
        private val fragment: CategoryFragment
    ) : NavigatorAdapter() {
        override fun getCount(): Int {
            return channels.size
        }

        /**
         * Each title is bold with 10dp side padding, starts at 21dp, and moves between 21dp
         * selected and 18dp deselected.
         */
        override fun getTitleView(context: Context, index: Int): TabItem {
            val pagerTitleView = TextSizeTransitionPagerTitleView(context)
            pagerTitleView.setNormalColor(
                ContextCompat.getColor(
                    context,
                    CompositeThemeProvider.tabNormalColor ?: ColorRes.common_FF7A7B7F
                )
            )
            pagerTitleView.setSelectedColor(
                ContextCompat.getColor(
                    context,
                    ColorRes.common_FF222222
                )
            )
            pagerTitleView.paint.isFakeBoldText = true
            pagerTitleView.setPadding(DimenUtils.dpToPxInt(10), 0, DimenUtils.dpToPxInt(10), 0)
            pagerTitleView.text = channels[index].name
            pagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dpToPxValue(21f))
            pagerTitleView.selectTextSize = DimenUtils.dpToPxValue(21f)
            pagerTitleView.deselectTextSize = DimenUtils.dpToPxValue(18f)
            // Tapping a title moves the pager, whose onPageSelected callback then updates
            // selectedIndex, and the click is tagged with tracking properties.
            UiHelper.bindClick(fragment, pagerTitleView) { view ->
                with(fragment){
                    mViewBinding.vp.currentItem = index
                }
                view.buildTrackPropertiesDefaults(content = "切换频道")
            }
            return pagerTitleView
        }

        override fun getIndicator(context: Context?): TabIndicator? {
            // Inside CategoryActivity no indicator is returned, so tabs mark the selection only by
            // colour and text size.
            if (with(fragment){isCategoryActivity}) {
                return null
            }
            val linePagerIndicator = LinePagerIndicator(context)
            linePagerIndicator.setRoundRadius(
                CompositeThemeProvider.tabIndicatorRadius ?: DimenUtils.dpToPxValue(1f)
            )
            linePagerIndicator.yOffset = DimenUtils.dpToPxValue(6f)
            linePagerIndicator.setLineWidth(DimenUtils.dpToPxValue(16f))
            linePagerIndicator.setLineHeight(DimenUtils.dpToPxValue(4f))
            linePagerIndicator.mode = 2
            linePagerIndicator.setColorMode(1)
            // Falls back to two fixed colours when the style provider returns no gradient.
            linePagerIndicator.gradientColors =
                StyleProviderDelegate.getGradientColors() ?: intArrayOf(
                    ContextCompat.getColor(fragment.requireContext(), ColorRes.common_FFFF6600),
                    ContextCompat.getColor(fragment.requireContext(), ColorRes.common_FFFA3123)
                )
            return linePagerIndicator
        }

    }

    /**
     * Forwards a scroll value to alphaTopView, which sets its alpha from it within the distances
     * given in initData.
     */
    fun onScrolled(fraction: Int) {
        mViewBinding.alphaTopView.setAlphaByScrollY(fraction)
    }
}
