package reader.xo.base.story

/** Where a pull-to-refresh view of the story mode sits. */
enum class RefreshAddEnum {
    REFRESH_HEADER, REFRESH_FOOTER
}
