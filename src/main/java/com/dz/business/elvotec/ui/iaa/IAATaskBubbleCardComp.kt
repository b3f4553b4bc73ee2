/*
 * Shows one IAA task card. bindData writes the task's name and sub text, then picks a background
 * drawable and two text alphas from its uiState. Every branch sets all three, so each bind fully
 * replaces the card's look.
 */
package com.dz.business.elvotec.ui.iaa

import android.content.Context
import android.util.AttributeSet
import app.res6.DrawableIds
import com.dz.business.base.reader.data.IaaTask
import com.dz.business.base.reader.data.IaaTaskState
import com.dz.business.elvotec.databinding.ElvotecIaaTaskBubbleCardCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/** One task card of the future-IAA task panel: its name, its sub text and a look for its state. */
class IAATaskBubbleCardComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ElvotecIaaTaskBubbleCardCompBinding, IaaTask>(
    context, attrs, defStyleAttr
) {

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun bindData(data: IaaTask?) {
        super.bindData(data)
        // The return comes after super.bindData, so null data leaves the previous texts and look
        // in place.
        data ?: return
        // A null name or sub text clears the view to an empty string instead of keeping the text
        // of an earlier task.
        mViewBinding.tvMain.text = data.taskName ?: ""
        mViewBinding.tvSub.text = data.subText ?: ""
        // Active shows full-opacity main text, pending 0.6, completed dims both to 0.3.
        when (data.uiState) {
            IaaTaskState.ACTIVE -> {
                mViewBinding.vBg.setBackgroundResource(DrawableIds.elvotec_iaa_task_cur)
                mViewBinding.tvMain.alpha = 1f
                // Only the active card gives its sub text a lower alpha (0.5) than its main text;
                // in the other states both lines match.
                mViewBinding.tvSub.alpha = 0.5f
            }

            IaaTaskState.COMPLETED -> {
                mViewBinding.vBg.setBackgroundResource(DrawableIds.elvotec_iaa_task_finish)
                mViewBinding.tvMain.alpha = 0.3f
                mViewBinding.tvSub.alpha = 0.3f
            }

            else -> {
                mViewBinding.vBg.setBackgroundResource(DrawableIds.elvotec_iaa_task_latter)
                mViewBinding.tvMain.alpha = 0.6f
                mViewBinding.tvSub.alpha = 0.6f
            }
        }
    }
}
