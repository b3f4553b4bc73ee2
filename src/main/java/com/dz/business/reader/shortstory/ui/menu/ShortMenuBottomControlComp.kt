/*
 * Renders the four-button bottom bar of the short-story reader menu: progress, catalog, day/night
 * and settings. Each click first notifies the host through the optional listener. The progress and
 * settings buttons then mark themselves as the single selected button and send tracking data. The
 * icons and text colors are then redrawn. Redrawing always reads the current night flag from
 * ReaderConfigHelper and the rows' isSelected state, so selection must be set before the theme is
 * refreshed.
 */
package com.dz.business.reader.shortstory.ui.menu

import action.ActionListener
import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderShortMenuBottomControlCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.repository.entity.BookEntity
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.reader.event.ReaderEvents
import track.buildTrackPropertiesDefaults

/**
 * 阅读器底部工具组件
 *
 */
class ShortMenuBottomControlComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<ReaderShortMenuBottomControlCompBinding, BookEntity>(
        context,
        attrs,
        defStyleAttr
    ), ActionListenerOwner<ShortMenuBottomControlComp.ActionListener2> {

    /**
     * Set by the host. While it is null, clicks still update selection and theme locally but reach
     * nobody else.
     */
    override var mActionListener: ActionListener2? = null

    /**
     * Catalog does not change the selected state, so the highlighted button stays on progress or
     * settings.
     */
    private fun onCatalogClick() {
        mActionListener?.onCatalogSelected()
    }

    /**
     * The listener is told first, then selection and icons change, and tracking is attached to the
     * clicked view last.
     */
    private fun onProgressClick(view: View) {
        mActionListener?.onProgressSelected()
        setSelectStatus(view)
        view.buildTrackPropertiesDefaults(
            pageName = "阅读器功能浮层",
            controlName = "进度"
        )
    }

    private fun onMenuSettingClick(view: View) {
        mActionListener?.onMenuSettingSelected()
        setSelectStatus(view)
        view.buildTrackPropertiesDefaults(
            pageName = "阅读器功能浮层",
            controlName = "设置"
        )
    }

    /**
     * There is no selection change here. updateTheme picks day or night from ReaderConfigHelper
     * after the listener returns, so the icons switch only if the listener has already changed
     * that config.
     */
    private fun onNightClick(view: View) {
        mActionListener?.onNightToggled()
        updateTheme()
        view.buildTrackPropertiesDefaults(
            pageName = "阅读器功能浮层",
            controlName = "日间/夜间"
        )
    }

    /**
     * A selected row only swaps its icon to the select variant. Text color is the same dark color
     * either way, and catalog and night have no selected variant.
     */
    private fun updateDayTheme() {
        with(mViewBinding) {

            if (llProgress.isSelected) {
                ivProgress.setImageResource(R.drawable.reader_short_ic_progress_select)
                tvProgress.setTextColor(getColor(R.color.reader_FF1D242E))
            } else {
                ivProgress.setImageResource(R.drawable.reader_short_ic_progress)
                tvProgress.setTextColor(getColor(R.color.reader_FF1D242E))
            }
            ivCatalog.setImageResource(R.drawable.reader_short_ic_catalog)
            tvCatalog.setTextColor(getColor(R.color.reader_FF1D242E))

            ivNight.setImageResource(R.drawable.reader_short_ic_moon)
            tvNight.setTextColor(getColor(R.color.reader_FF1D242E))

            if (llMenuSetting.isSelected) {
                ivMenuSetting.setImageResource(R.drawable.reader_short_ic_menu_setting_select)
                tvMenuSetting.setTextColor(getColor(R.color.reader_FF1D242E))
            } else {
                ivMenuSetting.setImageResource(R.drawable.reader_short_ic_menu_setting)
                tvMenuSetting.setTextColor(getColor(R.color.reader_FF1D242E))
            }
        }
    }

    private fun updateTheme() {
        if (ReaderConfigHelper.isNightTheme()) {
            updateNightTheme()
        } else {
            updateDayTheme()
        }

    }

    /**
     * Same structure as the day version, with night drawables and a grey text color for every row.
     */
    private fun updateNightTheme() {
        with(mViewBinding) {

            ivCatalog.setImageResource(R.drawable.reader_short_ic_catalog_night)
            tvCatalog.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
            if (llProgress.isSelected) {
                ivProgress.setImageResource(R.drawable.reader_short_ic_progress_select_night)
                tvProgress.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
            } else {
                ivProgress.setImageResource(R.drawable.reader_short_ic_progress_night)
                tvProgress.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
            }

            ivNight.setImageResource(R.drawable.reader_short_ic_moon_night)
            tvNight.setTextColor(getColor(R.color.reader_color_FF8A8A8A))

            if (llMenuSetting.isSelected) {
                ivMenuSetting.setImageResource(R.drawable.reader_short_ic_menu_setting_select_night)
                tvMenuSetting.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
            } else {
                ivMenuSetting.setImageResource(R.drawable.reader_short_ic_menu_setting_night)
                tvMenuSetting.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
            }

        }
    }

    /**
     * The payload is ignored, and every emission simply redraws for the current night flag.
     */
    private fun onThemeEvent(msg: Any?) {
        updateTheme()
    }

    /**
     * Keeps at most one of the progress, night and settings rows selected. For example, with
     * progress selected, clicking settings clears progress, selects settings and redraws so only
     * the settings icon shows its select variant. The redraw is needed because the icons are
     * chosen from isSelected.
     */
    private fun setSelectStatus(view: View) {
        mViewBinding.llProgress.isSelected = false
        mViewBinding.llNight.isSelected = false
        mViewBinding.llMenuSetting.isSelected = false
        view.isSelected = true
        updateTheme()
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.llProgress) { view -> onProgressClick(view) }

        registerClickAction(mViewBinding.llNight) { view -> onNightClick(view) }

        registerClickAction(mViewBinding.llMenuSetting) { view -> onMenuSettingClick(view) }
        registerClickAction(mViewBinding.llCatalog) { onCatalogClick() }
    }

    /**
     * Progress starts as the selected button each time the view is built.
     */
    override fun initView() {
        setSelectStatus(mViewBinding.llProgress)
        updateTheme()
    }

    /**
     * Ties the theme refresh to the given lifecycle owner and tag, so observation follows that
     * owner's lifecycle.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderEvents.get().ttsEvent.observeNamed(lifecycleOwner, lifecycleTag) { msg ->
            onThemeEvent(msg)
        }
    }

    /**
     * Callbacks the host implements, one per button, called before this component updates its own
     * look.
     */
    interface ActionListener2 : ActionListener {
        fun onProgressSelected()

        fun onCatalogSelected()

        fun onMenuSettingSelected()

        fun onNightToggled()
    }
}
