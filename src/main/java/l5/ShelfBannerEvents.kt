/*
 * Builds shelf banner tracking events: get() makes a new holder on each call, bannerEnd() a new
 * BannerEnd, and each setter writes one key into the inherited params map and returns the same
 * event, so calls can be chained.
 */
package l5

import com.dz.business.base.data.bean.UserTacticInfoBean
import trackevent.PositionTE

/**
 * 书架运营位（banner）埋点事件
 */
class ShelfBannerEvents private constructor() {

    /** The banner event: which banner, what was shown and what the user did with it. */
    class BannerEnd : PositionTE() {
        init {
            setEventName("bannerEnd")
        }

        fun set(type: Int): BannerEnd = apply { params["type"] = type }

        fun activity_id(id: String?): BannerEnd = apply { params["activity_id"] = id }

        fun book_id(id: String?): BannerEnd = apply { params["book_id"] = id }

        /**
         * Stores the tactic as its JSON text, or null when no tactic is given.
         */
        fun genre_use_tactic(tactic: UserTacticInfoBean?): BannerEnd = apply { params["genre_use_tactic"] = tactic?.toJson() }

        fun first_book_title(title: String?): BannerEnd = apply { params["first_book_title"] = title }

        fun button_type(type: String?): BannerEnd = apply { params["button_type"] = type }
    }

    fun bannerEnd(): BannerEnd = BannerEnd()

    companion object {
        fun get(): ShelfBannerEvents = ShelfBannerEvents()
    }
}
