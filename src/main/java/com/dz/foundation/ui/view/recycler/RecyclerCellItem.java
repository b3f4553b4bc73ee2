/*
 * The contract for row views: the adapter calls onCreateRecyclerViewItem when it builds a holder
 * and onBindRecyclerViewItem on each bind. The other methods deal with position, the owning views
 * and exposure. Interface fields are implicitly static, so exposedIds is one set shared by every
 * implementation.
 */
package com.dz.foundation.ui.view.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;

public interface RecyclerCellItem<M> {
    HashSet<Long> exposedIds = new HashSet<>();

    void onBindRecyclerViewItem(M data, int position);

    int getRecyclerViewItemPosition();

    RecyclerView.LayoutParams onCreateRecyclerViewItem(DzRecyclerView recyclerView, View itemView);
    DzRecyclerView getRecyclerView();
    RecyclerCell getRecyclerCell();

    void onExpose(boolean exposed);


    void decideExposeView();
    void nestExpose(DzRecyclerView outRC);
    DzRecyclerView getNestRecyclerView(View view);
}
