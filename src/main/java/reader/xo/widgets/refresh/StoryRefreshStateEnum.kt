package reader.xo.widgets.refresh

/** Pull state of a story refresh view: pulled less than its threshold, past it, or refreshing. */
enum class StoryRefreshStateEnum {
    START, READY, REFRESH
}
