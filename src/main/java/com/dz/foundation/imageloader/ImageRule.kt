package com.dz.foundation.imageloader

/**
 * How big an image is asked for: the server resizes it to the screen-width bucket / [ratio]
 * (see GlideUtils.buildResizedUrl). [radiusDp] rounds the corners of rules that name a radius.
 */
open class ImageRule(val ratio: Float, val radiusDp: Int = 0) {

    /** The image as it is, never resized. */
    class ImageRuleOriginal : ImageRule(1f)

    object Value {
        @JvmField
        val MEDIUM_RULE_ROUND_8 = ImageRule(3f, 8)
    }

    object Type {
        @JvmField
        val ICON = ImageRule(6f)
    }

    object Style {
        @JvmField
        val COVER = ImageRule(3f)
    }

    object Mode {
        @JvmField
        val STANDARD = ImageRule(1f)
    }

    companion object {
        @JvmField
        val Default = ImageRule(2f)

        @JvmField
        val Original: ImageRule = ImageRuleOriginal()
    }
}
