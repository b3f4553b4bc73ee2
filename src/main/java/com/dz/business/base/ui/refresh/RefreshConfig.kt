package com.dz.business.base.ui.refresh

/**
 * What a page's refresh header is bound to: the header style the page asks for (the personal page
 * binds style 2).
 */
data class RefreshConfig(val style: Int)
