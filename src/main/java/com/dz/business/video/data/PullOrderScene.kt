package com.dz.business.video.data

/**
 * 拉单场景
 */
enum class PullOrderScene {
    /**
     * Only two scenes exist: while the preview runs, or after it ends.
     */
    PREVIEW_BEFORE,// 试看过程中
    PREVIEW_AFTER,// 试看结束后
}
