package com.dz.platform.common.toast

/** The app toast under the name some pages use (see ToastUtils). */
object ToastCompat {
    @JvmStatic
    fun showToast(text: CharSequence?) = ToastUtils.showNonEmpty(text)
}
