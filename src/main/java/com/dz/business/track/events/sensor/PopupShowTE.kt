/*
 * Popup-exposure event recording book id and name, title, payment way, coupon and pay content, a
 * gear animation flag and an auto-pay flag. Every setter takes a non-null value, puts it under one
 * snake_case key and returns the event for chaining.
 */
package com.dz.business.track.events.sensor

import trackevent.EventHelper
import trackevent.PositionTE

/**
 * 弹窗曝光
 *
 */
class PopupShowTE : PositionTE() {
    companion object {

    }


    /**
     *  档位动画
     */
    fun gearAni(gearAni: Boolean): PopupShowTE {
        // Both Boolean flags, gear_ani and is_auto_pay, are put as Boolean values without
        // conversion.
        return EventHelper.put(this, "gear_ani", gearAni)
    }

    /**
     * 书籍id
     */
    fun bookId(book_id: String): PopupShowTE {
        // The parameters are named after the snake_case keys, but each value is still passed to
        // its matching key unchanged.
        return EventHelper.put(this, "book_id", book_id)

    }

    /**
     * 提示支付方式内容
     */
    fun payWayContent(pay_way_content: String): PopupShowTE {
        return EventHelper.put(this, "pay_way_content", pay_way_content)

    }

    /**
     * 弹窗标题文字内容
     */
    fun title(title: String): PopupShowTE {
        return EventHelper.put(this, "title", title)

    }

    /**
     * 提示优惠券内容
     */
    fun payCouponContent(pay_coupon_content: String): PopupShowTE {
        return EventHelper.put(this, "pay_coupon_content", pay_coupon_content)

    }

    /**
     * 书籍名
     */
    fun bookName(book_name: String): PopupShowTE {
        return EventHelper.put(this, "book_name", book_name)
    }

    /**
     * 是否自动买入
     */
    fun isAutoPay(isAutoPay: Boolean) :PopupShowTE{
        return EventHelper.put(this, "is_auto_pay", isAutoPay)

    }

    /**
     * 提示支付内容
     */
    fun payContent(pay_content: String): PopupShowTE {
        return EventHelper.put(this, "pay_content", pay_content)

    }
}
