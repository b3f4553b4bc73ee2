/*
 * Process-wide mutable editing flag; instance and isEditing only expose the singleton and the
 * flag.
 */
package app.shelf

object ShelfEditState {
    var editing: Boolean = false

    val instance: ShelfEditState
        get() = this

    fun isEditing(): Boolean = editing
}
