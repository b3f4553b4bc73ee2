package state

import androidx.lifecycle.StateLiveData

/**
 * Declares no members of its own; all behaviour comes from StateLiveData.
 */
class ObservableState<T> : StateLiveData<T>() {

}
