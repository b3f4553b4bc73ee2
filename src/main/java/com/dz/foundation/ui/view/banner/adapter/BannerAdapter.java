/*
 * Keeps its own copy of the page data and binds one RecyclerView page per item. Subclasses create
 * and bind the views through onCreateHolder and onBindView. Each bound page gets a click handler
 * that passes its item and position to the OnBannerListener that DzBanner sets. getRealCount and
 * getItemCount both equal the data size, so pager positions are data positions.
 */
package com.dz.foundation.ui.view.banner.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.foundation.ui.view.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/** The pages of a DzBanner: one page per data item; a click on a page goes to the banner's listener. */
public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected final List<T> mDatas = new ArrayList<>();
    private OnBannerListener<T> listener;

    public BannerAdapter(List<T> datas) {
        setDatas(datas);
    }

    public void setDatas(List<T> datas) {
        // Copies into the list, so later changes to the caller's list are not seen; null leaves it
        // empty.
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public T getData(int position) {
        // Positions out of range give null instead of throwing.
        return position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
    }

    public int getRealCount() {
        return mDatas.size();
    }

    public void setOnBannerListener(OnBannerListener<T> listener) {
        this.listener = listener;
    }

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindView(VH holder, T data, int position, int realPosition);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final T data = getData(position);
        // Equals position, because there is exactly one page per item; subclasses receive both.
        final int realPosition = position;
        onBindView(holder, data, position, realPosition);
        // The listener field is read at click time, so a listener set after binding still receives
        // the click.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.OnBannerClick(data, realPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
