/*
 * Shows the intro card for a short story as one block of a reader page. bindData takes a
 * StoryIntroInfo from the block's tag and copies its name, tag, score and read count into the
 * bound text views. setColorStyle repaints the card background from the page's ColorStyle. It then
 * reapplies the divider and text colors, which depend only on the night-mode flag in
 * ReaderConfigHelper. The horizontal margins are set once, at construction, from the reader's page
 * padding.
 */
package com.dz.business.reader.shortstory.component.block

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.reader.event.ColorRes
import app.reader.event.ViewIds
import com.dz.business.reader.databinding.ReaderBlockviewStoryIntroduceBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.block.ExtPageBlockView
import reader.xo.config.ColorStyle
import reader.xo.config.ReaderConfigs
import story.StoryIntroInfo

class StoryIntroduceBlockView(context: Context, viewType: Int) : ExtPageBlockView(context, viewType) {
    /**
     * Inflated with attachToRoot true, so clRoot becomes a direct child of this FrameLayout-based
     * view, which is why init expects FrameLayout.LayoutParams.
     */
    private val binding = ReaderBlockviewStoryIntroduceBinding.inflate(LayoutInflater.from(context), this@StoryIntroduceBlockView, true)


    init {
        // Padding is read only here, so a later change to ReaderConfigs padding does not reach a
        // view that already exists.
        binding.clRoot.layoutParams?.let {
            if (it is FrameLayout.LayoutParams) {
                it.marginStart = ReaderConfigs.paddingLeft
                it.marginEnd = ReaderConfigs.paddingRight
            }
        }
    }

    override fun bindData(file: XoFile, block: Block) {
        super.bindData(file, block)
        // If the tag is null or of another type, nothing is bound and the text views keep whatever
        // they showed before.
        val storyInfo = block.tag as? StoryIntroInfo
        storyInfo?.let {
            bindBookInfo(it)
        }
    }

    fun getColor(colorId: Int): Int {
        return ContextCompat.getColor(context, colorId)
    }
    val mViewBinding: ReaderBlockviewStoryIntroduceBinding
        get() = binding

    /**
     * Values are assigned as text without formatting, so score and readNum must already be
     * display-ready strings.
     */
    fun bindBookInfo(storyIntroInfo: StoryIntroInfo) {
        with(binding) {
            tvBookName.text = storyIntroInfo.bookName
            tvBookType.text = storyIntroInfo.tag
            tvBookScore.text = storyIntroInfo.score
            tvBookStudy.text = storyIntroInfo.readNum
        }
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        super.setColorStyle(colorStyle)
        // The background follows colorStyle, but the text colors chosen below ignore it and look
        // only at isAnimNightMode.
        binding.clRoot.setBackgroundColor(colorStyle.bgColor)
        // Colors are picked from ReaderConfigHelper.isAnimNightMode(), so they are reapplied on
        // every style change along with the background.
        refreshTextColors()
    }

    /**
     * Walks the ids referenced by the two groups, skipping any id not found in this view. In both
     * modes tvBookName gets a stronger color resource than the other texts.
     */
    fun refreshTextColors() {
        if (ReaderConfigHelper.isAnimNightMode()) {
            binding.groupView.referencedIds.forEach {
                findViewById<View>(it)?.setBackgroundColor(getColor(ColorRes.reader_1AFFFFFF))
            }

            binding.groupTextView.referencedIds.forEach {
                findViewById<TextView>(it)?.apply {
                    // Here `it` is still the forEach id, not the TextView receiver of apply, so
                    // this compares view ids.
                    if (it == ViewIds.tvBookName) {
                        setTextColor(getColor(ColorRes.reader_color_CCFFFFFF))
                    } else {
                        setTextColor(getColor(ColorRes.reader_color_99FFFFFF))
                    }
                }
            }
        } else {
            binding.groupView.referencedIds.forEach {
                findViewById<View>(it)?.setBackgroundColor(getColor(ColorRes.reader_color_14000000))
            }
            binding.groupTextView.referencedIds.forEach {
                findViewById<TextView>(it)?.apply {
                    if (it == ViewIds.tvBookName) {
                        setTextColor(getColor(ColorRes.reader_color_CC000000))
                    } else {
                        setTextColor(getColor(ColorRes.reader_color_66000000))
                    }
                }
            }
        }

    }

}
