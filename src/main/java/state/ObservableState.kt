package state

import androidx.lifecycle.TT_2

/**
 * Declares no members of its own; all behaviour comes from TT_2.
 */
class ObservableState<T> : TT_2<T>() {

}
