/*
 * Hands one Rep1304 response to child components: introduction text, tag list and actor cards, and
 * shows the explanation line when recommended books exist. Null data binds nothing and leaves
 * every child as it was.
 */
package com.dz.business.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.detail.data.Rep1304
import com.dz.business.detail.databinding.DetailCompVideoDetailIntroHeaderBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import strings.nonNullString

/**
 * @Description:文本区, 标签, 剧情推荐说明和演员卡片
 */
class VideoDetailIntroHeaderComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<DetailCompVideoDetailIntroHeaderBinding, Rep1304?>(
    context,
    attrs,
    defStyleAttr
) {

    override fun initData() {}

    override fun initListener() {}

    override fun initView() {}

    override fun bindData(data: Rep1304?) {
        super.bindData(data)
        data?.let {
            // A null introduction is passed through nonNullString rather than as null.
            mViewBinding.compText.bindData(
                nonNullString(data.introduction)
            )
            mViewBinding.compTag.bindData(
                data.tags
            )
            // tvExplain is only ever made visible here, never hidden, so once shown it stays
            // visible on later binds without books.
            if (!data.readDetailBookVos.isNullOrEmpty()) {
                mViewBinding.tvExplain.visibility = VISIBLE
            }
            mViewBinding.compActorCard.bindData(data.actorCardInfoVos)
        }
    }
}
