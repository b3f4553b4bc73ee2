/*
 * Header of a ranking list that shows the list title and, for some lists, a day/month toggle.
 * initListener passes each status change of the toggle straight to the optional
 * TopCompActionListener. The owner must call setActionListener to receive page switches; changes
 * made before that are dropped.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.store.data.RankSubChannelVo
import com.dz.business.store.databinding.StoreRankBookTopCompBinding
import com.dz.business.store.view.DayOrMonthView
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 排行榜右侧列表的顶部：榜单名，以及日榜/月榜切换（榜单 showDateType 为 1 或 2 时显示）。
 * 切换后通过 TopCompActionListener 通知新的页序号（0 日榜，1 月榜）。
 */
class RankBookTopComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreRankBookTopCompBinding, RankSubChannelVo>(context, attrs, defStyleAttr) {

    interface TopCompActionListener {
        fun onPageIndexChanged(i: Int)
    }

    /**
     * Nullable and can be set at any time, including back to null to stop receiving changes.
     */
    private var actionListener: TopCompActionListener? = null

    fun setActionListener(listener: TopCompActionListener?) {
        actionListener = listener
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        mViewBinding.dayMonthView.statusListener = object : DayOrMonthView.StatusListener {
            override fun onStatusChanged(result: Int) {
                // Forwards the toggle's result unchanged as the page index.
                actionListener?.onPageIndexChanged(result)
            }
        }
    }

    override fun bindData(data: RankSubChannelVo?) {
        super.bindData(data)
        data ?: return
        mViewBinding.tvTitle.text = data.title
        when (data.showDateType) {
            1, 2 -> {
                mViewBinding.dayMonthView.visibility = View.VISIBLE
                // showDateType 2 starts on the month state and 1 on the day state; any other
                // value, including null, hides the toggle.
                mViewBinding.dayMonthView.setInitStatus(
                    if (data.showDateType == 2) DayOrMonthView.STATUS_MONTH else DayOrMonthView.STATUS_DAY
                )
            }

            else -> mViewBinding.dayMonthView.visibility = View.GONE
        }
    }
}
