/*
 * Shows one reading-stats cell. bindData puts the pair's first string in the intro view and its
 * second in the time view, and a null pair leaves both views unchanged.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.personal.databinding.PersonalCompReadingStatsTimeBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 阅读统计中的一格：first 为说明（如“今日听读”），second 为时长文字。
 */
class PersonalReadingStatsTimeComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalCompReadingStatsTimeBinding, Pair<String, String>>(context, attrs, defStyleAttr) {

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun bindData(data: Pair<String, String>?) {
        super.bindData(data)
        data ?: return
        // Both strings are shown exactly as given; any duration formatting has to happen before
        // the pair is built.
        mViewBinding.tvIntro.text = data.first
        mViewBinding.tvTime.text = data.second
    }
}
