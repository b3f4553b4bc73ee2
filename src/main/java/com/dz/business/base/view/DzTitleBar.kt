/*
 * A title bar frame that builds its back button and bold centered title from XML attributes. The
 * constructor runs initFromAttributes, then initAttributes to read the title, colors, hasBack and
 * backIcon, then refresh. refresh paints the background, clears all children and re-adds the back
 * button and title. setTitle creates the title TextView on its first call and only updates its
 * text afterwards, also copying the title onto the host Activity. The back button runs
 * onClickBackListener when one is set and otherwise finishes the host Activity.
 */
package com.dz.business.base.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import app.resources.ColorRes
import app.resources.DrawableIds
import resources.StyleableRes
import app.ui.shape.ShapeView

import com.dz.foundation.base.utils.DimenUtils

/**
 * 标题栏
 *
 * 说明：支持设置返回图标、标题文字颜色和标题背景颜色。
 */
class DzTitleBar : FrameLayout, ShapeView {
    /** 标题栏背景色 */
    private var backgroundColor: Int? = null

    /** 标题栏文字色 */
    private var titleColor: Int? = null

    /** 标题栏标题文字 */
    var titleText: String? = null

    /** 标题栏标题 */
    private lateinit var tvTitle: TextView

    /** 标题栏返回图标 */
    private var backIcon: Drawable? = null

    /**
     * The property setter and setOnClickBackListener would both compile to setOnClickBackListener
     * taking a Function0; renaming the setter for the JVM avoids that clash.
     */
    @set:JvmName("assignOnClickBackListener")
    var onClickBackListener: (() -> Unit)? = null

    /**
     * Same as setting [onClickBackListener], in the call form most pages use.
     */
    fun setOnClickBackListener(listener: () -> Unit) {
        onClickBackListener = listener
    }

    /**
     * Read only from the hasBack XML attribute, which defaults to true; refresh uses it to decide
     * whether to add a back button.
     */
    private var hasBack = true

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs) {
        // Order matters: initAttributes must set titleColor before refresh, because refresh calls
        // setTitle, which creates the title using titleColor!!.
        initFromAttributes(context, attrs, defStyleAttr)
        initAttributes(attrs)
        refresh()
    }

    /**
     * 初始化自定义属性
     *
     * @param attrs
     */
    private fun initAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs, StyleableRes.DzTitleBar, 0, 0
        )
        // Missing attributes fall back to the given defaults: no title, the common dark text
        // color, the card white background and no custom back icon.
        titleText = typedArray.getString(StyleableRes.DzTitleBar_title)
        titleColor = typedArray.getColor(
            StyleableRes.DzTitleBar_titleColor,
            ContextCompat.getColor(context, ColorRes.common_FF222222)
        )
        backgroundColor = typedArray.getColor(
            StyleableRes.DzTitleBar_bgColor,
            ContextCompat.getColor(context, ColorRes.common_card_FFFFFFFF)
        )
        hasBack = typedArray.getBoolean(StyleableRes.DzTitleBar_hasBack, true)
        backIcon = typedArray.getDrawable(StyleableRes.DzTitleBar_backIcon)
        typedArray.recycle()
    }

    var backImageView: ImageView? = null
    /**
     * Builds a new back button on each call; refresh stores it in backImageView. It uses backIcon
     * when the XML set one, otherwise the default arrow.
     */
    fun createBackImageView(): ImageView {
        val iv = ImageView(context)
        if (backIcon != null) {
            iv.setImageDrawable(backIcon)
        } else {
            iv.setImageResource(DrawableIds.bbase_arrow_back)
        }
        iv.scaleType = ImageView.ScaleType.CENTER_INSIDE
        val lp = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        lp.gravity = Gravity.CENTER_VERTICAL
        lp.marginStart = DimenUtils.dpToPxInt(15)
        iv.layoutParams = lp
        iv.setOnClickListener {
            // invoke returns Unit, so the fallback runs only when no listener is set; it then
            // finishes the host, but only when the context is an Activity.
            onClickBackListener?.invoke() ?: run {
                if (iv.context is Activity) {
                    (iv.context as Activity).finish()
                }
            }
        }
        return iv
    }

    /**
     * 设置返回图标
     */
    fun setBackArrowImageResource(imgId: Int) {
        // Affects only the current button; the next refresh rebuilds it from backIcon or the
        // default arrow, dropping this image.
        backImageView?.setImageResource(imgId)
    }

    /**
     * Can be called again after construction: removeAllViews drops the old children, a fresh back
     * button is added when hasBack is true, and the existing title is re-added after it, so the
     * title draws on top.
     */
    fun refresh() {
        //设置背景颜色
        setBackgroundColor(
            backgroundColor ?: ContextCompat.getColor(
                context, ColorRes.common_card_FFFFFFFF
            )
        )
        //移除所有view，重新添加view
        removeAllViews()
        if (hasBack) {
            backImageView = createBackImageView()
            addView(backImageView)
        }
        // On the first call, from the constructor, tvTitle does not exist yet; setTitle below
        // creates and adds it.
        if (::tvTitle.isInitialized) {
            addView(tvTitle)
        }
        setTitle(titleText)
    }

    /**
     * 设置标题
     *
     * @param title 标题文字信息
     */
    fun setTitle(title: String?) {
        this.titleText = title
        val activity = context
        // Also sets the window title when the context is itself an Activity; any other context
        // skips this step.
        if (activity is Activity) {
            activity.title = title
        }
        // The TextView is created only once, so titleColor and the 17dp bold style are fixed at
        // that moment; later calls change only the text.
        if (!::tvTitle.isInitialized) {
            tvTitle = TextView(context).apply {
                text = title
                setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dpToPxValue(17f))
                setTextColor(titleColor!!)
                paint.isFakeBoldText = true
                val lp = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                lp.gravity = Gravity.CENTER
                layoutParams = lp
            }
            addView(tvTitle)
        } else {
            tvTitle.text = title
        }
    }

}
