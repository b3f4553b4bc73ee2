package com.dz.business.base.reader.data

/**
 * The order page of a chapter stands in the reader as BookOrderPageVo; this is the name the
 * intents and other modules use for it.
 */
typealias OrderPageInfo = com.dz.business.reader.data.BookOrderPageVo
