/*
 * Renders a list of strings as tag items inside flTag, where clicking a tag opens a search for its
 * own text. Each bind removes the old items first, and a null or empty list hides the layout.
 */
package com.dz.business.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dz.business.base.search.SearchMR
import com.dz.business.detail.databinding.DetailCompVideoDetailIntroFlowTagLayoutBinding
import com.dz.business.detail.databinding.DetailCompVideoDetailIntroFlowTagLayoutItemBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import strings.nonNullString
import viewtrack.trackViewDefaults

class VideoDetailIntroFlowTagLayoutComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<DetailCompVideoDetailIntroFlowTagLayoutBinding, List<String>?>(
    context,
    attrs,
    defStyleAttr
) {

    override fun initData() {}

    override fun initListener() {}

    override fun initView() {}

    override fun bindData(data: List<String>?) {
        super.bindData(data)
        // Clearing before the empty check means binding null or an empty list also removes old
        // tags.
        mViewBinding.flTag.removeAllViews()
        if (data.isNullOrEmpty()) {
            mViewBinding.flTag.visibility = GONE
            return
        }
        mViewBinding.flTag.visibility = VISIBLE

        data.forEach { name ->
            val itemBinding = DetailCompVideoDetailIntroFlowTagLayoutItemBinding.inflate(
                LayoutInflater.from(context),
                mViewBinding.flTag,
                true
            ).apply {
                tvLabel.text = nonNullString(name)
            }
            // Each listener captures its own name, so every tag searches for its own text.
            itemBinding.root.registerClickAction { view ->
                view.run {
                    // The click is recorded with a fixed label before the search screen starts.
                    trackViewDefaults("简介标签")
                    SearchMR.get().search().run {
                        // All route fields are set before start() launches the search.
                        searchTitle = nonNullString(name)
                        searchType = 6
                        isSearchSkip = true
                        start()
                    }
                }
            }
        }
    }
}
