/*
 * Renders a column title row: the title, with a VIP tag icon when positionType is 1, an optional
 * subtitle, and an optional action link. The link appears only for beans of type "sj" that have a
 * non-empty action name. A click first records a SourceNode for attribution, then opens the bean's
 * action URL or, without one, the common list for the column, and finally reports a view-tracking
 * event. initView pads the row horizontally by the section spacing rather than the item spacing.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import app.store.GroupTopBean
import com.dz.business.base.store.StoreMR
import com.dz.business.store.databinding.StoreColumnTitleCompBinding
import com.dz.business.store.vm.StoreColumnCells
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import res.DrawableRes
import app.track.source.SourceTracker
import viewtracking.trackView

class ColumnTitleComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int=0
) : UIConstraintComponent<StoreColumnTitleCompBinding, GroupTopBean>(context, attrs, defStyleAttr) {


    override fun bindData(data: GroupTopBean?) {
        super.bindData(data)
        data?.let {bean->
            mViewBinding.tvTitle.text = bean.title
            // A null or empty title never gets an icon, even with positionType 1. Only a titled
            // bean with positionType 1 shows the VIP group tag.
            if (bean.title.isNullOrEmpty()) {
                setTitleLeftIcon(null)
            } else if (bean.positionType == 1) {
                setTitleLeftIcon(getDrawable(DrawableRes.store_vip_group_tag))
            } else {
                setTitleLeftIcon(null)
            }
            // The subtitle is shown only when non-empty and explicitly hidden otherwise, so
            // rebinding always resets its visibility.
            bean.secondTitle.takeIf { !TextUtils.isEmpty(it) }?.let {
                mViewBinding.tvSecondTitle.isVisible = true
                mViewBinding.tvSecondTitle.text = it
            } ?: run { mViewBinding.tvSecondTitle.isVisible = false }

            mViewBinding.llAction.run {
                // A null or empty action name, or any type other than "sj", hides the link.
                // return@run exits only the run block, so no click action is registered for such
                // beans.
                if (bean.actionName.isNullOrEmpty() || bean.type != "sj") {
                    visibility = View.GONE
                    return@run
                }
                mViewBinding.tvAction.text = bean.actionName
                visibility = View.VISIBLE
                registerClickAction(mViewBinding.llAction) { view ->
                    SourceNode().apply {
                        // The node carries origin "nsc" plus the bean's channel and column
                        // context. Null columnId and title become empty strings. contentType falls
                        // back to "column" when there is no action or when extractAction returns
                        // null.
                        origin = "nsc"
                        channelId = bean.channelId
                        channelPos = bean.channelPos
                        channelName = bean.channelName
                        columnPos = bean.columnPos
                        columnId = bean.columnId ?: ""
                        columnName = bean.title ?: ""
                        contentType = bean.action?.let { action ->
                            SchemeRouter.extractAction(action)
                                ?: "column"
                        } ?: "column"

                    }.let {
                        SourceTracker.record(it)
                    }
                    // A non-null action is handed to the scheme router. Otherwise the common list
                    // opens, titled with bean.title. That branch needs a non-null columnId,
                    // because the !! throws NullPointerException when both action and columnId are
                    // null.
                    bean.action?.let {
                        SchemeRouter.routeUrl(it)
                    } ?: kotlin.run {
                        StoreMR.navigator().commonList().apply {
                            setTitle(bean.title ?: "")
                            setColumnId(bean.columnId!!)
                        }.start()
                    }
                    // View tracking runs after either navigation branch, with the same channel and
                    // column fields.
                    view.trackView(
                        channelId = bean.channelId,
                        channelName = bean.channelName,
                        columnId = bean.columnId,
                        columnName = bean.title
                    )
                }
            }
        }
    }

    /**
     * Sets or, with null, clears only the left compound drawable, sized to the drawable's
     * intrinsic bounds.
     */
    private fun setTitleLeftIcon(drawable: Drawable?) {
        mViewBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initView() {
        val cellBuilder= StoreColumnCells.BUILDER
        setPadding(cellBuilder.sectionSpacing,0,cellBuilder.sectionSpacing,0)
    }

}
