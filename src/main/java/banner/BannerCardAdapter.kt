/*
 * Turns each ColumnItem of a banner into a full-size video card: onCreateHolder builds a
 * VideoBigCardItemComp sized to fill its parent and wraps it in CardHolder, and onBindView hands
 * the item for that slot to the card's bindData.
 */
package banner

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.ui.component.video.VideoBigCardItemComp
import com.dz.foundation.ui.view.banner.adapter.BannerAdapter

class BannerCardAdapter(bannerList: MutableList<ColumnItem>) :
    BannerAdapter<ColumnItem, BannerCardAdapter.CardHolder>(bannerList) {

    class CardHolder(viewItem: VideoBigCardItemComp) : RecyclerView.ViewHolder(viewItem) {
        var card: VideoBigCardItemComp = viewItem
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val card = VideoBigCardItemComp(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return CardHolder(card)
    }

    /**
     * Both position and realPosition are ignored, so what the card shows depends only on data.
     */
    override fun onBindView(holder: CardHolder, data: ColumnItem, position: Int, realPosition: Int) {
        holder.card.bindData(data)
    }
}
