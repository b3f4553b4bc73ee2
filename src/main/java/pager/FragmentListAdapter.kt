package pager

/** The fragment pager adapter under the name some pages use (see FragmentPagerAdapter). */
typealias FragmentListAdapter = FragmentPagerAdapter
