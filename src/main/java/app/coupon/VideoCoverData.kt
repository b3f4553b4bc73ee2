/*
 * Holds a video cover URL, its image rule and optional corner info.
 */
package app.coupon

import com.dz.business.base.view.VideoCornerVo
import com.dz.foundation.imageloader.ImageRule

data class VideoCoverData(
    val coverUrl: String?,
    val imgRule: ImageRule,
    val cornerInfo: VideoCornerVo?,
)
