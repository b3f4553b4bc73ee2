/*
 * Sets the global SmartRefreshLayout defaults, with refresh on, library and auto load-more off,
 * and DzRefreshHeader as the header, so layouts created afterwards pick them up.
 */
package com.dz.business.base.ui.refresh

object SmartRefreshConfig {

    fun register() {
        DzSmartRefreshLayout.setRefreshInitializer { _, layout ->
            layout.setEnableRefresh(true)
            layout.setEnableLoadMore(false)
            layout.setEnableHeaderTranslationContent(true)
            layout.setEnableAutoLoadMore(false)
            layout.setEnableLoadMoreWhenContentNotFull(false)
        }
        DzSmartRefreshLayout.setHeaderCreator { context, _ ->
            DzRefreshHeader(context)
        }
    }
}
