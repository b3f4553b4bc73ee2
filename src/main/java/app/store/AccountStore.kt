package app.store

/** 桌面组件用的当前书籍记录，与 account.AccountStore 相同 */
typealias AccountStore = account.AccountStore
