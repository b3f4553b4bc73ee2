/*
 * Builds rank banner pages. Each holder inflates StoreAdapterRankBannerBinding and looks up a
 * title, a header image and a nested DzRecyclerView. Binding styles the page by the item's id,
 * sends clicks on the header image to an optional listener, and refills the nested list with
 * StoreRankBannerItemComp cells built from the item's items.
 */
package banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.ComponentListUtils
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreAdapterRankBannerBinding
import com.dz.business.store.ui.component.staggered.StoreRankBannerItemComp
import com.dz.foundation.ui.view.banner.adapter.BannerAdapter
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import ui.fragments.ColorRes
import ui.fragments.DrawableRes
import ui.fragments.ViewIds

class RankBannerAdapter(item: List<ColumnItem>) :
    BannerAdapter<ColumnItem, RankBannerAdapter.RankViewHolder>(item) {

    /**
     * The listener is read at click time, not at bind time, so one set after binding still gets
     * later clicks. While it is null, clicks do nothing.
     */
    private var itemClickListener: Function2<ColumnItem?, View?, Unit>? = null

    fun setItemClickListener(listener: Function2<ColumnItem?, View?, Unit>?) {
        this.itemClickListener = listener
    }

    class RankViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        /**
         * The !! calls throw while the holder is being built if the inflated layout lacks any of
         * these ids.
         */
        val title: TextView = itemView.findViewById<TextView>(ViewIds.tvTitle)!!
        val image: ImageView = itemView.findViewById<ImageView>(ViewIds.ivHeaderImg)!!
        val recycler: DzRecyclerView = itemView.findViewById<DzRecyclerView>(ViewIds.rv)!!
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RankViewHolder {
        val binding = StoreAdapterRankBannerBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
        return RankViewHolder(binding.getRoot())
    }

    fun applyTextColor(view: TextView, colorRes: Int) {
        view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }

    override fun onBindView(holder: RankViewHolder?, item: ColumnItem?, position: Int, realPosition: Int) {
        // A null holder binds nothing. A null item still binds: the title gets null text and the
        // default styling below.
        if (holder == null) return
        holder.title.setText(item?.title)

        // The lambda captures this bind's item, and each bind replaces it. A click while the item
        // is null is dropped.
        holder.image.setOnClickListener { view: View? ->
            if (item != null) {
                itemClickListener?.invoke(item, holder.image)
            }
        }

        // Ids "3" and "5" each get their own title color and background. Any other id, or a null
        // item, falls through to the hot-search style.
        when (item?.id) {
            "3" -> {
                applyTextColor(holder.title, ColorRes.common_FF6F3204_FFE5C543)
                holder.image.setImageResource(DrawableRes.store_rank_bg_hot_score)
            }

            "5" -> {
                applyTextColor(holder.title, ColorRes.common_FF062E7B_FF7CA3ED)
                holder.image.setImageResource(DrawableRes.store_rank_bg_hot_read)
            }

            else -> {
                applyTextColor(holder.title, ColorRes.common_FF6F0404_FFF25C46)
                holder.image.setImageResource(DrawableRes.store_rank_bg_hot_search)
            }
        }

        // Cleared first so that a recycled holder never keeps cells from an earlier item. A null
        // or empty items list leaves the nested list empty.
        holder.recycler.removeAllCells()
        item?.items?.takeIf { it.isNotEmpty() }?.let {
            holder.recycler.addCells(ComponentListUtils.buildItemList(StoreRankBannerItemComp::class.java, it))
        }
    }
}
