package reader.xo.base

/** Why pages were shown: opened, turned forward or backward, refreshed or re-laid out. */
enum class PageAction {
    OPEN, FORWARD, BACKWARD, REFRESH, REFORMAT, JUMP
}
