package reader.xo.base

/** Kind of a laid-out page. */
enum class PageType {
    CONTENT, EXT_BEFORE_PAGE, EXT_AFTER_PAGE, EXT_CONTENT, LOADING, EMPTY
}
