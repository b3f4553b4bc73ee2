/*
 * Abstract base that stores the DzRecyclerView passed at construction for its subclasses.
 */
package com.dz.foundation.ui.view.recycler;

public abstract class RecyclerHolderBase {


    public DzRecyclerView recyclerView;

    public RecyclerHolderBase(DzRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

}
