package com.dz.business.base.reader.data

import android.graphics.Bitmap

/**
 * 退出阅读器时书架合书动画用的信息：书籍封面、阅读页截图、书籍和是否已在书架。
 */
class ExitReaderAnimationInfo(
    val coverBitmap: Bitmap?,
    val bgBitmap: Bitmap?,
    val bookId: String?,
    val isAddShelf: Boolean
)
