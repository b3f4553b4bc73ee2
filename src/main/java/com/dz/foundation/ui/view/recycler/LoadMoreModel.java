package com.dz.foundation.ui.view.recycler;

/**
 * The data of a {@link LoadMoreView} cell: its load state (0 loading, 1 all loaded, -1 hidden) and
 * the text shown once everything is loaded.
 */
public class LoadMoreModel {
    public int loadState;
    public String loadAllAlert;

    public int getLoadState() {
        return loadState;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
    }

    public String getLoadAllAlert() {
        return loadAllAlert;
    }

    public void setLoadAllAlert(String loadAllAlert) {
        this.loadAllAlert = loadAllAlert;
    }
}
