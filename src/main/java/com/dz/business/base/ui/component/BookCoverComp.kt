/*
 * Renders a book cover: the image goes into ivBookCover with a default drawable as placeholder and
 * error image, one tag label is drawn on a corner, and an outline view can show behind the image.
 * The three CoverData-based bind methods each choose rounded or plain image loading, then call
 * bindTopMark or bindBottomMark and then setCoverOutline. The two mark methods show one of tvMark
 * and tvMark2 and hide the other, so the most recent call decides which label is visible. The
 * RecyclerView and exposure overrides all pass this component to RecyclerViewHelper.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.model2.CoverData
import app.resources.ColorRes
import app.resources.DrawableIds
import app.ui.shape.applyShapeBackground
import com.dz.business.base.databinding.BbaseBookCoverCompBinding
import com.dz.foundation.base.utils.DensityUtils
import com.dz.foundation.imageloader.loadImage
import com.dz.foundation.imageloader.loadImageWithRadius
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent

//封面组件
class BookCoverComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<BbaseBookCoverCompBinding, CoverData>(context, attrs, defStyleAttr) {

    /**
     * tagTexts maps cover tag codes to label texts, and code 5 has no entry. getTagTexts,
     * getCoverTagMap and tagTextMap all return this same map. The JvmName on the getter is needed
     * because a default getter would have the JVM signature getTagTexts() and clash with the
     * function below. The mark methods hard-code these texts instead of reading the map, so a text
     * changed here must also be changed there.
     */
    companion object {

        /**
         * 封面标签文案
         */
        @get:JvmName("tagTextsValue")
        val tagTexts = mapOf(
            1 to "限免",
            2 to "已完结",
            3 to "上新",
            4 to "热门",
            6 to "原创",
            7 to "正在追"
        )

        /**
         * 工具方法：供外部获取封面标签文案
         */
        fun getTagTexts() = tagTexts

        /**
         * The same texts under the names other modules read them by.
         */
        fun getCoverTagMap() = tagTexts

        /**
         * A computed view of tagTexts with no backing field, exposed to Java under the getter name
         * tagTextMapValue.
         */
        @get:JvmName("tagTextMapValue")
        val tagTextMap: Map<Int, String>
            get() = tagTexts
    }

    /**
     * The lifecycle hooks are empty; all view state is set by the bind methods below.
     */
    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * 绑定封面标签（tvMark），隐藏 tvMark2
     */
    fun bindTopMark(bookCoverTag: Int?, roundRadius: Float, radio: Float) {
        // Both labels are reset first, so a tvMark2 left visible by an earlier bindBottomMark is
        // hidden. The else branch then hides tvMark again for unknown codes.
        mViewBinding.tvMark.visibility = View.VISIBLE
        mViewBinding.tvMark2.visibility = View.GONE
        // roundRadius rounds only the top-left corner and radio only the bottom-right one. For
        // example, bindDataNoRound passes 0f and data.radio, which gives a square top-left corner
        // and a rounded bottom-right corner. Each code has its own solid color.
        when (bookCoverTag) {
            1 -> {
                //限免
                mViewBinding.tvMark.apply {
                    visibility = View.VISIBLE
                    text = "限免"
                    applyShapeBackground(
                        solidColor = getColor(ColorRes.common_FFFF6500),
                        leftTopRadius = roundRadius,
                        rightBottomRadius = radio
                    )
                }
            }

            2 -> {
                // 完结
                mViewBinding.tvMark.apply {
                    visibility = View.VISIBLE
                    text = "已完结"
                    applyShapeBackground(
                        solidColor = getColor(ColorRes.common_btn_FF3E3E3E),
                        leftTopRadius = roundRadius,
                        rightBottomRadius = radio
                    )

                }
            }

            3 -> {
                //上新
                mViewBinding.tvMark.apply {
                    visibility = View.VISIBLE
                    text = "上新"
                    applyShapeBackground(
                        solidColor = getColor(ColorRes.common_FF59B745),
                        leftTopRadius = roundRadius,
                        rightBottomRadius = radio
                    )
                }

            }

            4 -> {
                // 热门
                mViewBinding.tvMark.apply {
                    visibility = View.VISIBLE
                    text = "热门"
                    applyShapeBackground(
                        solidColor = getColor(ColorRes.common_FFF06230),
                        leftTopRadius = roundRadius,
                        rightBottomRadius = radio
                    )

                }
            }

            6 -> {
                // 原创
                mViewBinding.tvMark.apply {
                    visibility = View.VISIBLE
                    text = "原创"
                    applyShapeBackground(
                        solidColor = getColor(ColorRes.common_FFEC8935),
                        leftTopRadius = roundRadius,
                        rightBottomRadius = radio
                    )
                }
            }

            7 -> {
                //正在追
                mViewBinding.tvMark.apply {
                    visibility = View.VISIBLE
                    text = "正在追"
                    applyShapeBackground(
                        solidColor = getColor(ColorRes.common_99000000),
                        leftTopRadius = roundRadius,
                        rightBottomRadius = radio
                    )
                }
            }

            else -> {
                // A null tag or an unlisted code (0, 5, 8, …) leaves both tvMark and tvMark2
                // hidden.
                mViewBinding.tvMark.visibility = View.GONE
            }
        }
    }

    /**
     * 设置封面边框
     */
    fun setCoverOutline(v: Boolean, radio: Float) {
        // When v is true, vOutline gets a filled rounded background, and the image is inset by
        // 0.5dp on every side, so the outline shows as a thin border around it.
        if (v) {
            mViewBinding.vOutline.applyShapeBackground(
                solidColor = getColor(ColorRes.common_FFF8F8F8_FF242424),
                radius = radio,
            )
            mViewBinding.vOutline.visibility = View.VISIBLE
            val lp = mViewBinding.ivBookCover.layoutParams
            // Margins are only changed when the image sits under ConstraintLayout params; any
            // other params type leaves the margins as they were.
            val lytLp = if (lp is ConstraintLayout.LayoutParams) {
                lp
            } else {
                null
            }
            lytLp?.apply {
                topMargin = DensityUtils.dpToPxValue(0.5f).toInt()
                // All four margins copy the top value. toInt truncates the fractional pixel
                // amount, so a sub-pixel result becomes 0.
                bottomMargin = topMargin
                leftMargin = topMargin
                rightMargin = topMargin
            }

        } else {
            // Margins are reset to 0 so that a recycled view that was outlined before no longer
            // keeps the inset.
            mViewBinding.vOutline.visibility = View.GONE
            val lp = mViewBinding.ivBookCover.layoutParams
            val lytLp = if (lp is ConstraintLayout.LayoutParams) {
                lp
            } else {
                null
            }
            lytLp?.apply {
                topMargin = 0
                bottomMargin = 0
                leftMargin = 0
                rightMargin = 0
            }
        }
    }


    /**
     * 绑定封面标签（tvMark2），隐藏 tvMark
     */
    fun bindBottomMark(bookCoverTag: Int?, radius: Float) {
        // This mirrors bindTopMark but targets tvMark2 and uses one radius for all four corners.
        // Codes 1 and 3 use different colors from the top-label versions.
        mViewBinding.tvMark.visibility = View.GONE
        mViewBinding.tvMark2.visibility = View.VISIBLE
        when (bookCoverTag) {
            1 -> {
                //限免
                mViewBinding.tvMark2.apply {
                    visibility = View.VISIBLE
                    text = "限免"
                    applyShapeBackground(
                        solidColor = getColor(ColorRes.common_FFFF690C),
                        radius = radius
                    )
                }
            }

            2 -> {
                // 完结
                mViewBinding.tvMark2.apply {
                    visibility = View.VISIBLE
                    text = "已完结"
                    applyShapeBackground(
                        solidColor = getColor(ColorRes.common_btn_FF3E3E3E),
                        radius = radius
                    )

                }
            }

            3 -> {
                //上新
                mViewBinding.tvMark2.apply {
                    visibility = View.VISIBLE
                    text = "上新"
                    applyShapeBackground(
                        solidColor = getColor(ColorRes.common_FF1DCD84),
                        radius = radius
                    )

                }
            }

            4 -> {
                // 热门
                mViewBinding.tvMark2.apply {
                    visibility = View.VISIBLE
                    text = "热门"
                    applyShapeBackground(
                        solidColor = getColor(ColorRes.common_FFF06230),
                        radius = radius
                    )
                }
            }

            6 -> {
                // 原创
                mViewBinding.tvMark2.apply {
                    visibility = View.VISIBLE
                    text = "原创"
                    applyShapeBackground(
                        solidColor = getColor(ColorRes.common_FFEC8935),
                        radius = radius
                    )
                }
            }

            7 -> {
                // 正在追
                mViewBinding.tvMark2.apply {
                    visibility = View.VISIBLE
                    text = "正在追"
                    applyShapeBackground(
                        solidColor = getColor(ColorRes.common_99000000),
                        radius = radius
                    )
                }
            }

            else -> {
                // A null tag or an unknown code leaves both labels hidden.
                mViewBinding.tvMark2.visibility = View.GONE
            }
        }
    }

    /**
     * On null data nothing is touched, so the previous image, label and outline stay as they were.
     */
    override fun bindData(data: CoverData?) {
        super.bindData(data)
        if (data != null) {
            // A positive radio selects rounded loading, and the radius is truncated to an int, so
            // 6.8f becomes 6. A zero or negative radio loads the image without rounding.
            if (data.radio > 0f) {
                mViewBinding.ivBookCover.loadImageWithRadius(
                    url = data.coverUrl,
                    radius = data.radio.toInt(),
                    errorImgId = DrawableIds.bbase_book_cover_default,
                    placeHolder = DrawableIds.bbase_book_cover_default,
                )
            } else {
                mViewBinding.ivBookCover.loadImage(
                    url = data.coverUrl,
                    errorImgId = DrawableIds.bbase_book_cover_default,
                    placeHolder = DrawableIds.bbase_book_cover_default
                )
            }
            // The same data.radio is used for both rounded corners of the label and for the
            // outline radius, so all three match the image.
            bindTopMark(data.bookCoverTag, data.radio, data.radio)
            setCoverOutline(data.outLineVisible, data.radio)
        }
    }

    /**
     * 绑定不带圆角的封面
     */
    fun bindDataNoRound(data: CoverData?) {
        // The image is always loaded unrounded, whatever data.radio is.
        if (data != null) {
            mViewBinding.ivBookCover.loadImage(
                url = data.coverUrl,
                errorImgId = DrawableIds.bbase_book_cover_default,
                placeHolder = DrawableIds.bbase_book_cover_default
            )
            // A 0f top-left radius matches the square image corner, while the bottom-right corner
            // keeps data.radio. The outline is forced off, which also clears the image margins.
            bindTopMark(data.bookCoverTag, 0f, data.radio)
            setCoverOutline(false, 0f)
        }
    }

    /**
     * 瀑布流 列表
     */
    fun bindStaggeredData(data: CoverData?, radio: Float = 0f) {
        if (data != null) {
            // The image and outline radius come from the radio parameter, which defaults to 0f and
            // then gives a plain load. The bottom label still uses data.radio.
            if (radio > 0f) {
                mViewBinding.ivBookCover.loadImageWithRadius(
                    url = data.coverUrl,
                    radius = radio.toInt(),
                    errorImgId = DrawableIds.bbase_book_cover_default,
                    placeHolder = DrawableIds.bbase_book_cover_default
                )
            } else {
                mViewBinding.ivBookCover.loadImage(
                    url = data.coverUrl,
                    errorImgId = DrawableIds.bbase_book_cover_default,
                    placeHolder = DrawableIds.bbase_book_cover_default
                )
            }
            // The label goes on tvMark2, with tvMark hidden.
            bindBottomMark(data.bookCoverTag, data.radio)
            setCoverOutline(data.outLineVisible, radio)
        }
    }

    /**
     * 通过图片地址绑定带圆角的封面
     */
    fun bindData(url: String?) {
        // The radius is fixed at 4dp converted to pixels. This overload does not touch the labels
        // or the outline, so whatever an earlier bind set stays visible.
        mViewBinding.ivBookCover.loadImageWithRadius(
            url = url,
            radius = DensityUtils.dpToPxInt(value = 4),
            errorImgId = DrawableIds.bbase_book_cover_default,
            placeHolder = DrawableIds.bbase_book_cover_default
        )
    }

    /**
     * Exposure decisions and recycler lookups are handed to RecyclerViewHelper with this view, as
     * are the overrides below.
     */
    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, view)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View,
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView)
    }

    override fun onExpose(z: Boolean) {
        RecyclerViewHelper.exposeView(this, z)
    }

}
