package store

/** 用户状态（优惠券、用户标记等可观察数据），与 app.marketing.UserStateStore 相同 */
typealias UserStore = app.marketing.UserStateStore
