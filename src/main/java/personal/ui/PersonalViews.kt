/*
 * Describes the views a personal page exposes to its base fragment; optional containers default to
 * null so a layout without them need not override them, while the footer, refresh layout, dialog
 * root, status bar and refreshHeader must be supplied.
 */
package personal.ui

import android.view.View
import android.widget.FrameLayout

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.base.ui.refresh.ListLoadEndComp
import com.dz.business.personal.ui.component.ContinueToPayComp
import com.dz.business.personal.ui.component.PersonalReadingStatsComp
import com.dz.business.personal.ui.component.RecordCardComp

interface PersonalViews {
    val openPushContainer: FrameLayout?
        get() = null
    val recordCard: RecordCardComp?
        get() = null
    val lotteryCardContainer: FrameLayout?
        get() = null
    val footer: ListLoadEndComp
    val continuePayComp: ContinueToPayComp?
        get() = null
    /**
     * Nullable but with no default, so every implementer must still override it.
     */
    val readingStatsCard: PersonalReadingStatsComp?
    val refreshLayout: DzSmartRefreshLayout
    val dialogRoot: FrameLayout
    val statusBar: View

    fun refreshHeader()
}
