/*
 * Shows either a tappable hint row or, when the pair has no hint, a row of grey tag texts, driven
 * by a Pair of hint and tag list. bindData first hides every section and then reveals just one
 * branch; the hint branch returns early, so tags never appear alongside a hint. A hint click
 * routes the hint's action URL and, if setSourceNode was called beforehand, logs an item click
 * with that node.
 */
package com.dz.business.detail.ui.component

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.dz.business.base.video.data.BookHint
import com.dz.business.detail.databinding.DetailCompHintOrTagBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import app.res5.ColorRes
import app.res5.DrawableRes
import strings.nonNullString
import app.track.TrackEvents

class DetailHintOrTagComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<DetailCompHintOrTagBinding, Pair<BookHint?, List<String>?>?>(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Only set through setSourceNode; while it is null, hint clicks still route but are not
     * tracked.
     */
    private var sourceNode: SourceNode? = null

    fun setSourceNode(sourceNode: SourceNode?) {
        this.sourceNode = sourceNode
    }

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        // Reads mData when the click happens, not when the listener is registered, so a later
        // bindData changes what a click does.
        mViewBinding.llHintBg.registerClickAction {
            val hintData = mData
            hintData?.first?.run {
                // Routing and tracking are independent: a hint with a null action still tracks the
                // click below.
                action?.let {
                    SchemeRouter.routeUrl(it)
                }
                this@DetailHintOrTagComp.sourceNode?.let { node ->
                    TrackEvents.pushAction()
                        .itemClick()
                        .sourceNode(node)
                        .track()
                }
            }
        }
    }

    /**
     * 根据颜色构造带颜色的箭头Drawable
     */
    private fun getTintedArrowDrawable(color: String): Drawable? {
        val drawable = ContextCompat.getDrawable(context, DrawableRes.detail_ic_arrows_next)
        drawable?.let {
            // mutate() gives this drawable its own state, so tinting does not recolour other uses
            // of the same arrow resource; wrap lets setTint work on any drawable.
            val wrapped = DrawableCompat.wrap(it.mutate())
            DrawableCompat.setTint(wrapped, Color.parseColor(color))
            return wrapped
        }
        return null
    }

    override fun bindData(data: Pair<BookHint?, List<String>?>?) {
        super.bindData(data)
        // Resetting visibility first means a rebind from hint to tags, or to null, leaves no stale
        // section visible; null data or a pair of two nulls keeps the whole component gone.
        this.setVisibility(View.GONE)
        mViewBinding.flTag.visibility = GONE
        mViewBinding.llHintBg.visibility = GONE
        // 提示不为空则优先显示
        data?.first?.let {
            // The text and the arrow share one colour string, with a fixed default when the hint
            // has no colour of its own.
            val color = it.hintColor ?: "#FFF25B1C"
            mViewBinding.tvHint.setTextColor(Color.parseColor(color))
            mViewBinding.tvHint.setText(nonNullString(it.hintDesc))
            val drawable = getTintedArrowDrawable(color)
            mViewBinding.tvHintRight.setImageDrawable(drawable)
            mViewBinding.llHintBg.visibility = VISIBLE  // 直接设置可见
            this.setVisibility(View.VISIBLE)
            // Any non-null hint wins, even one with an empty description, so the second element is
            // ignored.
            return
        }
        // 提示为空时显示标签
        data?.second?.let {
            val flowTagLayout = mViewBinding.flTag
            // Tags are added on every bind, so without clearing they would pile up across rebinds.
            flowTagLayout.removeAllViews() // 清空之前的视图

            it.forEach { tagName ->
                val textView = TextView(flowTagLayout.context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dpToPx(12f))
                    setTextColor(getColor(ColorRes.detail_FF7F7F7F))
                    text = nonNullString(tagName)
                }
                // 将TextView添加到FlowLayout
                flowTagLayout.addView(textView)
            }
            // An empty tag list still makes the layout and component visible, with no children.
            flowTagLayout.setVisibility(View.VISIBLE)
            this@DetailHintOrTagComp.setVisibility(View.VISIBLE)
        }
    }

}
