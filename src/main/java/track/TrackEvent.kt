package track

/** 通用埋点事件（没有专用字段的事件），与 trackevent.PositionTE 相同 */
typealias TrackEvent = trackevent.PositionTE
