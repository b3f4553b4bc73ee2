/*
 * Both resolvers return null for any resources argument.
 */
package com.dz.business.shelf.utils

object ShelfDefaultColors {

    @JvmStatic
    fun resolveDefaultColor(resources: ShelfResources): Int? = null

    @JvmStatic
    fun resolveFallbackColor(resources: ShelfResources): Int? = null
}
