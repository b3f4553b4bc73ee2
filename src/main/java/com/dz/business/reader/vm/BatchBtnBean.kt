/*
 * Holds whether batch actions are supported and an optional button label.
 */
package com.dz.business.reader.vm

data class BatchBtnBean(
    val supportBatch: Boolean,
    val btnText: String?
)
