/*
 * Wraps a list of column items as banner data, with equals and hashCode based only on that list,
 * so beans holding equal lists compare equal.
 */
package app.store

import com.dz.business.store.data.ColumnItem

class BannerBean(val banners: List<ColumnItem>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerBean) return false

        if (banners != other.banners) return false

        return true
    }

    override fun hashCode(): Int {
        return banners.hashCode()
    }

    override fun toString(): String {
        return "BannerBean(banners=$banners)"
    }
}
