/*
 * Auto-pay checkbox component for order views. bindData sets the checkbox from the bound Boolean,
 * but only while the agreement is clickable, and then applies night-mode styling.
 * setAgreementClickable hides the checkbox and swaps the title text when the agreement is not
 * clickable, and a tap on the row toggles the box only while it is clickable. setNightMode picks
 * colors from the XML dark-support flag, the global night setting and the container type, so
 * setContainerType should run before bindData or setNightMode. Exposure and layout-param calls
 * made while hosted in a RecyclerView are forwarded to RecyclerViewHelper.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.reader.event.ColorRes
import app.reader.event.DrawableRes
import res.ReaderSettings
import app.reader.event.ReaderStrings
import com.dz.business.reader.databinding.ReaderAutoPayCheckCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class AutoPayCheckComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<ReaderAutoPayCheckCompBinding, Boolean>(context, attrs, defStyleAttr) {
    /**
     * Read once from the readerAutoPayCheck styleable in initAttrs. When true, setNightMode uses
     * the dark-aware resources whatever the night flag is.
     */
    private var supportDark = false

    /**
     * Nullable, but only ever compared with == true, so null acts like false: toggling is blocked
     * and bindData forces the box unchecked.
     */
    private var agreementClickable: Boolean? = true

    /**
     * Copied from the checkbox after each toggle or bind. isAutoPayChecked reads the checkbox view
     * itself, not this field.
     */
    private var checked: Boolean = true

    /**
     * Compared with "single_order" in setNightMode. That container keeps the day colors even at
     * night.
     */
    private var containerType: String = ""

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // A missing attribute defaults to false, and the array is recycled as soon as the flag has
        // been read.
        val typedArray = context?.obtainStyledAttributes(
            attrs,
            ReaderSettings.readerAutoPayCheck,
            0,
            0
        )
        typedArray?.let {
            supportDark = it.getBoolean(ReaderSettings.readerAutoPayCheck_isSupportDark, false)
            it.recycle()
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.llCheck) { toggleChecked() }
    }

    // 仅在协议可勾选时切换
    fun toggleChecked() {
        if (agreementClickable == true) {
            mViewBinding.cbAutoPay.isChecked = !mViewBinding.cbAutoPay.isChecked
            checked = mViewBinding.cbAutoPay.isChecked
        }
    }

    override fun initData() {
    }

    override fun initView() {
    }

    fun isAutoPayChecked(): Boolean {
        return mViewBinding.cbAutoPay.isChecked
    }

    fun setAgreementClickable(clickable: Boolean) {
        agreementClickable = clickable
        // When the agreement is not clickable, the checkbox is GONE and the title shows the
        // all-free text. A later bindData(true) still leaves the box unchecked in this state.
        mViewBinding.cbAutoPay.visibility = if (clickable) View.VISIBLE else View.GONE
        mViewBinding.tvTitle.text =
            if (clickable) context.getString(ReaderStrings.reader_auto_pay_next_chapter) else context.getString(
                ReaderStrings.reader_auto_pay_next_all_free
            )
    }

    fun setContainerType(containerType: String) {
        this.containerType = containerType
    }

    fun setNightMode(isNightMode: Boolean) {
        // The branch order matters: supportDark is checked first, then night mode unless the
        // container is single_order, and otherwise day colors apply. Example: supportDark false,
        // night true and containerType "single_order" give the day text color and selector.
        if (supportDark) {
            mViewBinding.tvTitle.setTextColor(getColor(ColorRes.common_FF555555_AEAEAE))
            mViewBinding.cbAutoPay.setBackgroundResource(DrawableRes.bbase_selector_yellow_dark_check)
        } else if (isNightMode && !TextUtils.equals("single_order", containerType)) {
            mViewBinding.tvTitle.setTextColor(getColor(ColorRes.reader_color_FFAEAEAE))
            mViewBinding.cbAutoPay.setBackgroundResource(DrawableRes.bbase_selector_yellow_check_night)
        } else {
            mViewBinding.tvTitle.setTextColor(getColor(ColorRes.reader_color_FF555555))
            mViewBinding.cbAutoPay.setBackgroundResource(DrawableRes.bbase_selector_yellow_check)
        }
    }

    override fun bindData(data: Boolean?) {
        super.bindData(data)

        // Examples: data true with agreementClickable false gives unchecked, and data null gives
        // unchecked.
        mViewBinding.cbAutoPay.isChecked = data == true && agreementClickable == true
        checked = mViewBinding.cbAutoPay.isChecked

        // Colors are re-applied on every bind from the current global night setting.
        setNightMode(ReaderConfigHelper.isNightMode())
    }

    /**
     * This and the following overrides pass RecyclerView exposure and layout-param work to
     * RecyclerViewHelper with this view.
     */
    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getNestRecyclerView(parent: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, parent)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun onExpose(isNest: Boolean) {
        RecyclerViewHelper.exposeView(this, isNest)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, view)
    }
}
