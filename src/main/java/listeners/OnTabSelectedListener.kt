package listeners

/** Hears the tabs of the bottom bar (BottomBarLayout) by position. */
interface OnTabSelectedListener {
    fun onTabSelected(position: Int)

    fun onTabUnselected(position: Int)

    fun onTabReselected(position: Int)

    fun onTabClicked(position: Int)
}
