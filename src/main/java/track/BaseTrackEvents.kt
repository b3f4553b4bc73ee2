package track

/**
 * 埋点事件接口的标记：接口里的每个方法返回一个事件，由 TrackEventsFactory 生成实现。
 */
interface BaseTrackEvents
