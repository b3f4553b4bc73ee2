/*
 * Renders each sub-category as a tag showing its title in a TextView taken from
 * BookFilterComp.getTabText, with only the first position drawn bold.
 */
package com.dz.business.store.ui.component

import android.view.View
import com.dz.business.store.data.SubCategoryVo
import com.dz.foundation.ui.view.flowlayout.FlowLayout
import com.dz.foundation.ui.view.flowlayout.TagAdapter

class SubCategoryAdapter(list: List<SubCategoryVo>, private val comp: BookFilterComp) :
    TagAdapter<SubCategoryVo>(list) {
    override fun getView(
        parent: FlowLayout,
        position: Int,
        t: SubCategoryVo
    ): View {
        val textView = comp.getTabText()
        textView.text = t.title
        textView.paint.isFakeBoldText = position == 0
        return textView
    }
}
