/*
 * Each field has a chainable setter. The property setters are renamed assign* on the JVM, so those
 * chainable setters can use the plain setX names without a declaration clash.
 */
package com.dz.business.base.store.intent

import com.dz.foundation.router.RouteIntent

/**
 * 标签榜单页：标题、榜单名和标签。
 */
class TagRankIntent : RouteIntent() {
    @set:JvmName("assignTitle")
    var title: String? = null

    @set:JvmName("assignRankName")
    var rankName: String? = null

    @set:JvmName("assignTagId")
    var tagId: String? = null

    fun setTitle(title: String?): TagRankIntent = apply { this.title = title }

    fun setRankName(rankName: String?): TagRankIntent = apply { this.rankName = rankName }

    fun setTagId(tagId: String?): TagRankIntent = apply { this.tagId = tagId }
}
