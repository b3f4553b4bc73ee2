/*
 * A holder subtype that adds nothing to the base; it only keeps the given DzRecyclerView.
 */
package com.dz.foundation.ui.view.recycler;

public class RecyclerHolder extends RecyclerHolderBase{

   public RecyclerHolder(DzRecyclerView recyclerView) {
        super(recyclerView);
    }




}
