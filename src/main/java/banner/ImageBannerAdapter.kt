/*
 * Shows each ColumnItem of a banner as one image. onCreateHolder builds a bare ImageView that
 * fills its parent and wraps it in BannerImageHolder. onBindView loads the item's img into that
 * view through ImageLoader and passes store_banner_default as the default drawable.
 */
package banner

import android.view.ViewGroup
import android.widget.ImageView
import com.dz.business.store.data.ColumnItem
import com.dz.foundation.imageloader.ImageLoader
import com.dz.foundation.ui.view.banner.adapter.BannerAdapter
import com.dz.foundation.ui.view.banner.holder.BannerImageHolder
import ui.fragments.DrawableRes

class ImageBannerAdapter(imageUrls: List<ColumnItem>) : BannerAdapter<ColumnItem, BannerImageHolder>(imageUrls) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, // 宽度填满
            ViewGroup.LayoutParams.MATCH_PARENT // 高度填满父容器
        )
        // Center crop fills the whole banner area without distortion and trims whatever overflows.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        return BannerImageHolder(imageView)
    }

    override fun onBindView(holder: BannerImageHolder, data: ColumnItem, position: Int, realPosition: Int) {
        ImageLoader.loadImage(holder.imageView, data.img, DrawableRes.store_banner_default)
    }
}
