package reader.xo.block

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.widgets.refresh.StoryRefreshStateEnum

/**
 * Pull view above the first or below the last chapter in story mode. The drag is damped by
 * mDamping; once pulled past mDampingLocation px the view is READY and a release calls
 * onRefreshListener. mDampingSpace is how far past that it may still be pulled. With
 * autoScrollerRefresh the view springs back on release without refreshing.
 */
abstract class StoryRefreshView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var mDamping = 0.5f
    var mDampingLocation = 0
    var mDampingSpace = 0
    private var mAutoScrollerRefresh = false
    val autoScrollerRefresh: Boolean get() = mAutoScrollerRefresh
    var refreshState = StoryRefreshStateEnum.START
        private set

    fun setAutoScrollerRefresh(auto: Boolean) {
        mAutoScrollerRefresh = auto
    }

    fun changeState(state: StoryRefreshStateEnum) {
        if (refreshState == state) return
        refreshState = state
        refreshProcess(state)
    }

    abstract fun onRefreshListener()

    abstract fun refreshProcess(refreshStateEnum: StoryRefreshStateEnum)

    open fun setColorStyle(colorStyle: ColorStyle) {}

    open fun setFontSize(fontSize: Int) {}

    open fun setLayoutStyle(layoutStyle: LayoutStyle) {}
}
