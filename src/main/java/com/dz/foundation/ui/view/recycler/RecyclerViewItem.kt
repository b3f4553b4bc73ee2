package com.dz.foundation.ui.view.recycler

/** A component shown as a list cell (the cell side is RecyclerCellItem, which every component has). */
interface RecyclerViewItem
