/*
 * Holds process-wide, mutable migration flags, version code and user id.
 */
package app.resources

object MigrationState {
    var versionCode: Int = 0
    var ready: Boolean = false
    var migrating: Boolean = false
    var upgraded: Boolean = false
    var userId: String = ""
}
