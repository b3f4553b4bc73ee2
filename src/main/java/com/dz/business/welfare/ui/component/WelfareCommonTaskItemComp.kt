/*
 * One row of a welfare task list, bound to a DailyItem. bindData fills the title, award, subtitle
 * and button text. It picks the button's style and enabled state from status (0, 1 or 2) and
 * actionType. An actionType of 14 hides the award and may show a readDuration panel. initListener
 * registers the button click once. The click reads whatever item bindData stored last, reports
 * tracking properties and passes the item to WelfareCommonVM.onTaskClick. A touch listener dims
 * the button while it is pressed.
 */
package com.dz.business.welfare.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import res.R
import app.ui.shape.applyShapeBackground
import viewmodel.ViewModelFactory
import com.dz.business.welfare.data.DailyItem
import com.dz.business.welfare.databinding.WelfareCommonTaskItemBinding
import com.dz.business.welfare.vm.WelfareCommonVM
import com.dz.foundation.base.utils.dpInt
import com.dz.foundation.base.utils.dpValue
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import track.trackProperties

class WelfareCommonTaskItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<WelfareCommonTaskItemBinding, DailyItem>(
        context,
        attrs,
        defStyleAttr
    ) {

    /**
     * Obtained in initData. While it is null, a click still records tracking but triggers no task
     * action.
     */
    private var viewModel: WelfareCommonVM? = null
    override fun initData() {
        viewModel = ViewModelFactory.get(this, WelfareCommonVM::class.java)
    }

    override fun initView() {
        // Fixed padding of 16dp on the sides and 14dp at the top and bottom, converted through
        // dpInt.
        setPadding(16.dpInt, 14.dpInt, 16.dpInt, 14.dpInt)
    }

    override fun initListener() {
        // Registered a single time, yet it reads item when the click happens. Rebinding a recycled
        // row therefore sends the latest DailyItem.
        registerClickAction(mViewBinding.tvButton) {
            // Clicks made before any bind, or after binding null, do nothing.
            if (item != null) {
                it.trackProperties(
                    title = item?.title,
                    position = item?.actionType?.toString()
                )
                // Passes the component's uiId, the bound item and the clicked view to the view
                // model.
                viewModel?.onTaskClick(uiId, item!!, it)
            }
        }
    }

    /**
     * Written only by bindData. The click handler reads it.
     */
    var item: DailyItem? = null
    /**
     * Records whether the button is currently dimmed. Repeated DOWN events then leave alpha alone,
     * and UP or CANCEL restore it only if it was dimmed.
     */
    private var pressed: Boolean = false

    /**
     * Each call sets a new touch listener on tvButton, replacing any earlier one. Binding many
     * times therefore never stacks listeners.
     */
    private fun bindTouchListener() {
        mViewBinding.tvButton.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (!pressed) {
                        pressed = true
                        mViewBinding.tvButton.alpha = 0.5f
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (pressed) {
                        pressed = false
                        mViewBinding.tvButton.alpha = 1f
                    }
                }
            }
            // Returns false, so the touch event is not consumed and the view's own click handling
            // still runs the action registered in initListener.
            return@setOnTouchListener false
        }
    }

    override fun bindData(data: DailyItem?) {
        super.bindData(data)
        // Stored so the click handler acts on the item currently shown.
        this.item = data
        mViewBinding.run {
            tvTitle.text = data?.title
            // For actionType 14 the award icon and count are hidden. INVISIBLE keeps their space,
            // so the rest of the row does not shift.
            if (data?.actionType == 14) {
                ivAward.visibility = View.INVISIBLE
                tvAwardNumber.visibility = View.INVISIBLE
            } else {
                ivAward.visibility = View.VISIBLE
                // An award of 50, for example, shows as "+50看点".
                tvAwardNumber.text = "+${data?.award}看点"
                tvAwardNumber.visibility = View.VISIBLE
            }
            // Only for actionType 23, each '#' in the subtitle becomes a line break, so "a#b" is
            // shown on two lines.
            tvSubtitle.text =
                if (data?.actionType == 23) data.subTitle?.replace(
                    "#",
                    "\n"
                ) else data?.subTitle

            tvButton.text = data?.buttonText
            // Only statuses 0, 1 and 2 are handled. Any other value, or null, leaves the button's
            // enabled state, colours and background as the previous bind set them.
            when (data?.status) {
                // Status 0 gives an orange-outlined white button. For actionType 8 through 12 it
                // is disabled; for any other action type it is enabled and gets press dimming.
                0 -> {
                    if (data?.actionType in 8..12) {
                        tvButton.isEnabled = false
                    } else {
                        bindTouchListener()
                        tvButton.isEnabled = true
                    }
                    tvButton.setTextColor(getColor(R.color.common_FFFE9107))
                    tvButton.applyShapeBackground(
                        solidColor = getColor(R.color.common_card_FFFFFFFF),
                        radius = 22.dpInt.toFloat(),
                        strokeColor = getColor(R.color.common_FFFE9107),
                        strokeWidth = 0.5f.dpValue
                    )
                }

                // Status 1 gives an enabled button with a solid orange fill, white text and press
                // dimming.
                1 -> {
                    bindTouchListener()
                    tvButton.isEnabled = true
                    tvButton.setTextColor(getColor(R.color.common_FFFFFFFF))
                    tvButton.applyShapeBackground(
                        solidColor = getColor(R.color.common_FFFE9107_FFCC8030),
                        radius = 22.dpInt.toFloat(),
                        strokeColor = getColor(R.color.common_FFFE9107_FFCC8030),
                        strokeWidth = 0.5f.dpValue
                    )
                }

                // Status 2 gives a disabled button with grey text and a grey outline. No touch
                // listener is bound here.
                2 -> {
                    tvButton.isEnabled = false
                    tvButton.setTextColor(getColor(R.color.common_FFB2B2B2))
                    tvButton.applyShapeBackground(
                        solidColor = getColor(R.color.common_card_FFFFFFFF),
                        radius = 22.dpInt.toFloat(),
                        strokeColor = getColor(R.color.common_FFB2B2B2),
                        strokeWidth = 0.5f.dpValue
                    )
                }
            }
            // The reading-duration panel is shown only when actionType is 14 and subItems holds at
            // least one entry. For a null or empty list it is set to GONE, so it takes no space.
            if (data?.actionType == 14 && data.subItems?.isNotEmpty() == true) {
                // Receives the sub-items together with the total and already-read minutes from the
                // same DailyItem.
                readDuration.setData(
                    data.subItems,
                    data.totalMinutes,
                    data.readMinutes
                )
                readDuration.visibility = View.VISIBLE
            } else {
                readDuration.visibility = View.GONE
            }
        }
    }

    /**
     * This override and the ones after it pass recycler lookup, layout params and exposure
     * callbacks on to RecyclerViewHelper, so the row works as a recycler cell.
     */
    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(v: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, v)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun nestExpose(childRv: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, childRv)
    }

    override fun onCreateRecyclerViewItem(
        rv: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.createLayoutParams(this, rv, itemView)
    }

    override fun onExpose(exposed: Boolean) {
        RecyclerViewHelper.exposeView(this, exposed)
    }
}
