package app.event.vm

/**
 * 页面回调接口的标记：VM 经 EventCallbacks 转发的回调接口都继承它。
 */
interface BaseListener
