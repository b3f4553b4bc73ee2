/*
 * Carries three color strings: title text, label text and label background.
 */
package com.dz.business.reader.ui.component.block

import com.dz.business.base.data.bean.BaseBean

data class ReaderBookDetailColorBean(
    val titleTextColor: String,
    val labelTextColor: String,
    val labelBgColor: String
) : BaseBean() {
}
