/*
 * Inflates the personal_setting_item_vertical layout into this frame. It fills the title and icon
 * from the text and icon attributes of the DzSettingItem styleable, which are read once at
 * construction.
 */
package com.dz.business.personal.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.personal.R
import com.dz.foundation.ui.widget.DzFrameLayout
import com.dz.foundation.ui.widget.DzImageView
import com.dz.foundation.ui.widget.DzTextView

class DzPersonalSettingItemVertical @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DzFrameLayout(context, attributeSet, defStyleAttr) {
    private val titleView: DzTextView
    private val iconView: DzImageView

    init {
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.DzSettingItem, defStyleAttr, 0)
        val title = ta.getString(R.styleable.DzSettingItem_text)
        val drawable = ta.getDrawable(R.styleable.DzSettingItem_icon)
        // The values are copied out before recycle. An unset attribute yields null, which gives an
        // empty title or no image.
        ta.recycle()

        val rootView = View.inflate(context, R.layout.personal_setting_item_vertical, this)
        // This throws if the inflated layout lacks this id; the same holds for the icon lookup
        // below.
        titleView = rootView.findViewById<DzTextView>(R.id.tv_setting_item_title)!!
        titleView.text = title
        iconView = rootView.findViewById<DzImageView>(R.id.iv_setting_icon)!!
        iconView.setImageDrawable(drawable)
    }

}
