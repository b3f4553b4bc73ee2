/*
 * A holder subtype that adds nothing to the base; it only keeps the given DzRecyclerView.
 */
package com.dz.foundation.ui.view.recycler;

public class PlaceholderHolder extends RecyclerHolderBase{

    public PlaceholderHolder(DzRecyclerView recyclerView) {
        super(recyclerView);
    }

}
