package track

/** 来源节点记录，与 app.track.source.SourceTracker 相同 */
typealias SourceTracker = app.track.source.SourceTracker
