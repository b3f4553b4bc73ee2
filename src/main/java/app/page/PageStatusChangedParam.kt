/*
 * Pairs a page's load status with the scene it belongs to.
 */
package app.page

import scene.PageScene

data class PageStatusChangedParam(
    val status: PageStatus,
    val scene: PageScene,
)
