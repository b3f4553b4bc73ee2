/*
 * Declares one method that builds a holder from a parent ViewGroup and a ViewHolderMarker.
 */
package view.holder

import android.view.ViewGroup

interface ViewHolderFactory {
    fun createViewHolder(parent: ViewGroup, marker: ViewHolderMarker)
}
