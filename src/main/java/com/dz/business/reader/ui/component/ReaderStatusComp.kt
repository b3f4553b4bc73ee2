/*
 * Shows a full-screen status state in the reader. It pads its title bar below the system status
 * bar, themes itself for day or night, and for status type 3 picks a text variant from the hosting
 * ReaderActivity. It then passes the state on to the inner compStatus view. The RecyclerView hooks
 * all pass straight through to RecyclerViewHelper.
 */
package com.dz.business.reader.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.reader.event.ColorRes
import app.reader.event.DrawableRes
import viewext.findActivity
import com.dz.business.base.ui.component.status.StatusState
import com.dz.business.reader.databinding.ReaderStatusCompBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfigKv
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.DensityUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ReaderStatusComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<ReaderStatusCompBinding, StatusState>(
    context,
    attrs,
    defStyleAttr,
) {
    override fun initView() {
        with(mViewBinding) {
            // The title bar is 48dp plus the status bar height, so its background runs up under
            // the status bar. For example, a 72px status bar at density 3 gives 72 + 144 = 216px.
            val statusBarHeight = BarUtils.getStatusBarHeight(context)
            statusTitle.layoutParams = statusTitle.layoutParams.apply {
                height =
                    statusBarHeight + DensityUtils.dpToPx(48).toInt()
            }
            // Only the top padding changes. It equals the status bar height, so the title's
            // content starts below the status bar and keeps the 48dp band.
            statusTitle.setPadding(
                statusTitle.paddingLeft,
                statusBarHeight,
                statusTitle.paddingRight,
                statusTitle.paddingBottom
            )

        }


    }

    override fun initData() {

    }

    override fun initListener() {

    }

    /**
     * Null data skips both the theming block and the `when`, so visibility is left as it was.
     * compStatus is still bound with null.
     */
    override fun bindData(data: StatusState?) {
        super.bindData(data)
        data?.let {
            visibility = VISIBLE
            mViewBinding.statusTitle.visibility = VISIBLE
            // Night mode is read from ReaderConfigKv at each bind, so a rebind picks up a theme
            // change. Both branches set the same three things, in a different order.
            if (ReaderConfigKv.nightEnable) {
                mViewBinding.compStatus.setBackgroundResource(ColorRes.reader_FF2E2E2E)
                mViewBinding.statusTitle.setBackgroundResource(ColorRes.reader_FF242424)
                mViewBinding.statusTitle.setBackArrowImageResource(DrawableRes.reader_arrow_back_night_mode)
            } else {
                mViewBinding.statusTitle.setBackgroundResource(ColorRes.reader_FFFFFFFF)
                mViewBinding.statusTitle.setBackArrowImageResource(DrawableRes.reader_arrow_back_day_mode)
                mViewBinding.compStatus.setBackgroundResource(ColorRes.reader_FFF8F8F8)
            }
        }
        // Types other than 0, 3 and 4 keep the visible, themed state set above.
        when (data?.getStatusType()) {
            3 -> {
                val activity = findActivity()
                if (activity is ReaderActivity) {
                    // A null or empty fid on the current document selects text resource 1,
                    // otherwise 2. If the host is not a ReaderActivity, the text resource is left
                    // as the caller set it.
                    if (activity.readerLayout.currentDocInfo.fid.isNullOrEmpty()) {
                        data.setTextRes(1)
                    } else {
                        data.setTextRes(2)
                    }
                }
                // This overrides the theme background chosen above. Type 3 shows only compStatus,
                // on a transparent background and with no title bar.
                mViewBinding.compStatus.setBackgroundResource(ColorRes.common_transparent)
                mViewBinding.statusTitle.visibility = GONE
            }
            0, 4 -> {
                // This undoes the VISIBLE set above: content shown (0) and custom (4) end hidden, as compStatus does.
                visibility = GONE
            }
        }
        // This runs after the `when`, so compStatus sees the text resource set for type 3.
        mViewBinding.compStatus.bindData(data)
    }


    /**
     * These overrides let this view take part in RecyclerView reuse and exposure tracking by
     * delegating to RecyclerViewHelper.
     */
    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, view)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerViewHelper.exposeView(this, expose)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, view)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView)
    }
}
