/*
 * Class holding only an empty companion object and no members.
 */
package task

class TaskDefaults {

    companion object

}
