/*
 * Renders one ad task as a card: bindData writes the task's name and subtext, then picks a
 * background drawable and text opacity from its uiState. The init hooks are empty, so everything
 * shown comes from bindData.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.reader.data.IaaTask
import com.dz.business.base.reader.data.IaaTaskState
import com.dz.business.reader.databinding.ReaderIaaTaskBubbleCardCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.reader.event.DrawableRes

class IAATaskBubbleCardComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderIaaTaskBubbleCardCompBinding, IaaTask>(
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
        // A null task returns right after the base call, so the previous text and styling stay in
        // place.
        data ?: return
        // A null name or subtext clears the view instead of leaving text from an earlier bind.
        mViewBinding.tvMain.text = data.taskName ?: ""
        mViewBinding.tvSub.text = data.subText ?: ""
        // ACTIVE keeps the main text opaque and fades the subtext to half. COMPLETED fades both to
        // 0.3, and PENDING fades both to 0.6.
        when (data.uiState) {
            IaaTaskState.ACTIVE -> {
                mViewBinding.vBg.setBackgroundResource(DrawableRes.reader_iaa_task_cur)
                mViewBinding.tvMain.alpha = 1f
                mViewBinding.tvSub.alpha = 0.5f
            }

            IaaTaskState.COMPLETED -> {
                mViewBinding.vBg.setBackgroundResource(DrawableRes.reader_iaa_task_finish)
                mViewBinding.tvMain.alpha = 0.3f
                mViewBinding.tvSub.alpha = 0.3f
            }

            IaaTaskState.PENDING -> {
                mViewBinding.vBg.setBackgroundResource(DrawableRes.reader_iaa_task_latter)
                mViewBinding.tvMain.alpha = 0.6f
                mViewBinding.tvSub.alpha = 0.6f
            }
        }
    }
}
