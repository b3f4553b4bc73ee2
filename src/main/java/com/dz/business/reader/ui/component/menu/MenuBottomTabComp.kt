/*
 * Draws the reader menu's bottom bar with catalog, theme and setting buttons, and reports taps on
 * them through MenuActionListener. Every repaint goes through updateTheme, which reads
 * ReaderConfigHelper for the background color and the night-mode flag, then recolors the labels
 * and swaps the icons. It runs when the view is set up, after each theme or setting tap, from
 * resetState, and on every ttsEvent. The bar keeps only one toggle of its own, the setting icon's
 * selected state; the theme icon's selected state is rewritten from the config on each repaint.
 * The recycler and listener overrides forward to RecyclerViewHelper and ActionListenerUtils.
 */
package com.dz.business.reader.ui.component.menu

import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import action.BaseActionListener
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.reader.databinding.ReaderMenuBottomTabCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.reader.event.ColorRes
import app.reader.event.DrawableRes
import app.reader.event.ReaderEvents

class MenuBottomTabComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderMenuBottomTabCompBinding, Any?>(context, attrs, defStyleAttr),
    ActionListenerOwner<MenuBottomTabComp.MenuActionListener?> {

    override fun getNestRecyclerView(itemView: View): DzRecyclerView {
        return RecyclerViewHelper.findNestRecyclerView(this, itemView)
    }

    override fun initData() {
    }

    override fun initListener() {
        // A catalog tap only notifies the listener; nothing on the bar changes.
        registerClickAction(mViewBinding.llCatalog) {
            mActionListener?.onCatalogClick()
        }
        
        // ivTheme.isSelected is true after a night repaint and false after a day one, so the
        // listener receives its inverse. The repaint that follows reads the config again, so the
        // bar shows the new theme only if the listener has already switched it.
        registerClickAction(mViewBinding.llTheme) { view: View ->
            mActionListener?.onThemeChanged(!mViewBinding.ivTheme.isSelected)
            updateTheme()
        }
        
        // The selection is flipped before the repaint and the callback, so both see the new value:
        // false becomes true, the selected setting icon is shown, and then onSettingChanged(true)
        // fires.
        registerClickAction(mViewBinding.llSetting) { view: View ->
            mViewBinding.ivSetting.let { ivSetting ->
                ivSetting.isSelected = !ivSetting.isSelected
                updateTheme()
                mActionListener?.onSettingChanged(ivSetting.isSelected)
            }
        }
    }

    override fun initView() {
        updateTheme()
    }

    /**
     * 重置设置按钮状态
     */
    fun resetState() {
        // Clears the selection without telling the listener, then repaints so the setting icon
        // loses its selected variant.
        mViewBinding.ivSetting.isSelected = false
        updateTheme()
    }

    private fun updateTheme() {
        // The background comes from the current color style on every repaint, separate from the
        // day or night branch below.
        val colorStyle = ReaderConfigHelper.getColorStyle()
        setBackgroundColor(colorStyle.bgColor)
        // Both branches set the same views, so whichever one runs fully overwrites what the other
        // left.
        if (ReaderConfigHelper.isNightMode()) {
            applyNightTheme()
        } else {
            applyDayTheme()
        }
    }

    private fun applyNightTheme() {
        mViewBinding.apply {
            tvCatalog.setTextColor(getColor(ColorRes.reader_color_FF8A8A8A))
            tvTheme.setTextColor(getColor(ColorRes.reader_color_FF8A8A8A))
            tvSetting.setTextColor(getColor(ColorRes.reader_color_FF8A8A8A))
            ivCatalog.setImageResource(DrawableRes.reader_ic_catalog_night)
            ivTheme.apply {
                // The label names the theme that a tap switches to, not the current one.
                tvTheme.text = "日间"
                isSelected = true
                setImageResource(DrawableRes.reader_icon_theme_switch_night)
            }
            // The setting icon keeps its own selected state; night mode only chooses which pair of
            // drawables shows it.
            ivSetting.apply {
                setImageResource(
                    if (isSelected) {
                        DrawableRes.reader_icon_setting_night_selected
                    } else {
                        DrawableRes.reader_icon_setting_night
                    }
                )
            }
        }
    }

    private fun applyDayTheme() {
        mViewBinding.apply {
            tvCatalog.setTextColor(getColor(ColorRes.common_FF2D2D2D))
            tvTheme.setTextColor(getColor(ColorRes.common_FF2D2D2D))
            tvSetting.setTextColor(getColor(ColorRes.common_FF2D2D2D))
            ivCatalog.setImageResource(DrawableRes.reader_ic_catalog)
            ivTheme.apply {
                tvTheme.text = "夜间"
                isSelected = false
                setImageResource(DrawableRes.reader_icon_theme_switch_day)
            }
            // This is the same choice as in the night branch, made with the day drawables.
            ivSetting.apply {
                setImageResource(
                    if (isSelected) {
                        DrawableRes.reader_icon_setting_selected
                    } else {
                        DrawableRes.reader_icon_setting
                    }
                )
            }
        }
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    /**
     * The listener is stored and read through ActionListenerUtils, keyed on this component.
     */
    override fun getActionListener(): MenuActionListener? {
        return ActionListenerUtils.getActionListener(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    /**
     * The click handlers call this with ?., so taps are ignored while no listener is set.
     */
    override var mActionListener: MenuActionListener? = null

    override fun nestExpose(itemView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, itemView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerViewHelper.exposeView(this, isExpose)
    }

    override fun setActionListener(actionListener: MenuActionListener?) {
        ActionListenerUtils.setActionListener(this, actionListener)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Repaints on every TTS event for as long as the given lifecycle owner and tag keep the
        // observer.
        ReaderEvents.get().ttsEvent.observeNamed(lifecycleOwner, lifecycleTag) {
            updateTheme()
        }
    }

    /**
     * Callbacks for the three bottom-bar buttons; the Boolean arguments carry the values computed
     * in the click handlers above.
     */
    interface MenuActionListener : BaseActionListener {
        fun onCatalogClick()

        fun onThemeChanged(day: Boolean)

        fun onSettingChanged(show: Boolean)
    }
}
