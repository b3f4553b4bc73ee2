/*
 * Supplies a feed tab built from video detail parts: the PlayDetailActivity class name as its tab
 * name, a chapter selector component as its adapter, and a RecommendFeedFragment.
 */
package app.drawables

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dz.business.video.data.PageItem
import com.dz.business.video.feed.detail.ui.component.VideoChapterSelectorComp
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity
import feed.FeedTab
import video.feed.recommend.RecommendFeedFragment
import app.ui.UIComponent

class VideoPageFactory :FeedTab{
    override fun getTabName(): String {
        return PlayDetailActivity::class.java.name
    }

    override fun createAdapter(parentView: ViewGroup): UIComponent<*, PageItem> {
        return VideoChapterSelectorComp(parentView.context)
    }

    /**
     * Each call builds a new fragment, so callers must keep the instance they attach.
     */
    override fun getFragment(): Fragment {
        return RecommendFeedFragment()
    }
}
