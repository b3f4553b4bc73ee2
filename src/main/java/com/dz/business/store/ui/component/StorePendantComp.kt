/*
 * Shows a closable pendant image for an operation item and opens its action on tap. Binding
 * non-null data loads the image and reports the operation with 1 and progress with 1. A tap
 * reports with 2 and progress 0, records a source node, then routes the action; the close button
 * only hides the view.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.service3.ReadingService
import app.track.source.SourceTracker
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.store.databinding.StorePendantBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.dpToPxInt
import com.dz.foundation.imageloader.load
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import ui.fragments.DrawableRes

class StorePendantComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : UIConstraintComponent<StorePendantBinding, OperationBean>(context, attrs) {
    override fun initData() {
    }

    override fun initListener() {
        // Closing only sets GONE; nothing is reported and the bound data stays in mData.
        registerClickAction(mViewBinding.ivClose) {
            this.visibility = View.GONE
        }
        registerClickAction(mViewBinding.ivPendant) {
            mData?.run {
                // A null or empty action makes the tap a no-op, skipping progress, reporting and
                // tracking as well as routing.
                if (action.isNullOrEmpty()) return@registerClickAction
                ReadingService.get()?.recordProgress(id, activityId, 0)
                MarketingDialogManager.reportOperation(
                    this,
                    2
                )

                // The source node is recorded before routing, and its contentType comes from the
                // same action string that routeUrl then opens.
                SourceTracker.record(SourceNode().apply {
                    origin = "nsc"
                    channelId = "scgj"
                    channelName = "书城挂件"
                    contentType = SchemeRouter.getActionFromDeepLink(action)
                })
                SchemeRouter.routeUrl(action)
            }
        }
    }

    override fun initView() {
    }

    override fun bindData(data: OperationBean?) {
        super.bindData(data)
        data?.also {
            mViewBinding.ivPendant.load(
                data.image,
                4.dpToPxInt(),
                DrawableRes.dz_default_pendant,
                DrawableRes.dz_default_pendant
            )
            MarketingDialogManager.reportOperation(it, 1)
            ReadingService.get()?.recordProgress(
                data.id,
                data.activityId,
                1
            )
        }

    }
}
