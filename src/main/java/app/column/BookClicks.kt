/*
 * Sends book exposure and click events for several store book models to BookActionUtil. Each model
 * type has a pair of methods: the plain one reports an exposure, and the WithView one reports a
 * click and forwards the cover view. Every method returns without reporting when the bean is null.
 * Each method copies only the fields its model offers, so ColumnItem events carry the most
 * context.
 */
package app.column

import android.view.View
import com.dz.business.bridge.util.BookActionUtil
import com.dz.business.store.data.CategoryBookInfoVo
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.CommonItemBook
import com.dz.business.store.data.RankBook
import com.dz.business.store.data.TagRankBook
import com.dz.foundation.base.utils.Logger

class BookClicks {
    companion object TRACKER {
        /**
         * Exposure for a rank entry; unlike the tag, common and category variants, it also
         * forwards tagDotInfoVo.
         */
        fun trackRankBook(bean: RankBook?) {
            if (bean == null) {
                return
            }
            BookActionUtil.onBookExposure(
                bean.bookId,
                shortTag = bean.shortTag,
                sourceNodeReqParamsVo = bean.sourceNode,
                tagDotInfoVo = bean.tagDotInfoVo,
            )
        }

        fun trackRankBookWithView(bean: RankBook?, ivCover: View?) {
            // Logs before the null check, so a null bean is still logged, with rankType shown as
            // null.
            Logger.d("BookItemClick", "onRankBookItemClick rankType=${bean?.rankType}")
            if (bean == null) {
                return
            }
            // Forwards rankType along with the cover view; no other click method here passes it.
            BookActionUtil.onBookClick(
                bean.bookId,
                shortTag = bean.shortTag,
                sourceNodeReqParamsVo = bean.sourceNode,
                tagDotInfoVo = bean.tagDotInfoVo,
                view = ivCover,
                rankType = bean.rankType
            )
        }

        /**
         * Sends only the id, shortTag and sourceNode, with no tagDotInfoVo.
         */
        fun trackTagRankBook(bean: TagRankBook?) {
            if (bean == null) {
                return
            }
            BookActionUtil.onBookExposure(
                bean.bookId,
                shortTag = bean.shortTag,
                sourceNodeReqParamsVo = bean.sourceNode,
            )
        }

        /**
         * ivCover defaults to null, so callers without a cover view can still report a click.
         */
        fun trackTagRankBookWithView(bean: TagRankBook?, ivCover: View? = null) {
            if (bean == null) {
                return
            }
            BookActionUtil.onBookClick(
                bean.bookId,
                shortTag = bean.shortTag,
                sourceNodeReqParamsVo = bean.sourceNode,
                view = ivCover,
            )
        }

        /**
         * Same exposure fields as trackTagRankBook: bookId, shortTag and sourceNode.
         */
        fun trackCommonItemBook(bean: CommonItemBook?) {
            if (bean == null) {
                return
            }
            BookActionUtil.onBookExposure(
                bean.bookId,
                shortTag = bean.shortTag,
                sourceNodeReqParamsVo = bean.sourceNode,
            )
        }

        fun trackCommonItemBookWithView(bean: CommonItemBook?, ivCover: View?) {
            if (bean == null) {
                return
            }
            BookActionUtil.onBookClick(
                bean.bookId,
                shortTag = bean.shortTag,
                sourceNodeReqParamsVo = bean.sourceNode,
                view = ivCover
            )
        }

        /**
         * Same exposure fields as the tag and common variants, taken from a category book.
         */
        fun trackCategoryBook(bean: CategoryBookInfoVo?) {
            if (bean == null) {
                return
            }
            BookActionUtil.onBookExposure(
                bean.bookId,
                shortTag = bean.shortTag,
                sourceNodeReqParamsVo = bean.sourceNode,
            )
        }

        fun trackCategoryBookWithView(bean: CategoryBookInfoVo?, ivCover: View?) {
            if (bean == null) {
                return
            }
            BookActionUtil.onBookClick(
                bean.bookId,
                shortTag = bean.shortTag,
                sourceNodeReqParamsVo = bean.sourceNode,
                view = ivCover
            )
        }

        /**
         * Uses bean.id rather than a bookId field. It also passes bookType, action and
         * sCollectionDotInfoVo, which no other model here sends.
         */
        fun trackColumnItem(bean: ColumnItem?) {
            if (bean == null) {
                return
            }
            BookActionUtil.onBookExposure(
                bean.id,
                bookType = bean.bookType,
                shortTag = bean.shortTag,
                action = bean.action,
                sourceNodeReqParamsVo = bean.sourceNode,
                tagDotInfoVo = bean.tagDotInfoVo,
                sCollectionDotInfoVo = bean.sCollectionDotInfoVo,
            )
        }

        /**
         * All three extra arguments default to null. bName and bCenter are forwarded as bookName
         * and playlet_center, which no other click method sets.
         */
        fun trackColumnItemWithView(
            bean: ColumnItem?,
            ivCover: View? = null,
            bName: String? = null,
            bCenter: String? = null
        ) {
            if (bean == null) {
                return
            }
            BookActionUtil.onBookClick(
                bean.id,
                bookType = bean.bookType,
                shortTag = bean.shortTag,
                action = bean.action,
                sourceNodeReqParamsVo = bean.sourceNode,
                tagDotInfoVo = bean.tagDotInfoVo,
                sCollectionDotInfoVo = bean.sCollectionDotInfoVo,
                view = ivCover,
                bookName = bName,
                playlet_center = bCenter
            )
        }
    }
}
