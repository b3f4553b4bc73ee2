package store

/** 桌面组件/福利任务用的当前书籍记录，与 account.AccountStore 相同 */
typealias AccountStore = account.AccountStore
