/*
 * Plain mutable holder of nullable id, name, count and untyped value.
 */
package app.model4

class Item {
    var id: Int? = null
    var name: String? = null
    var count: Int? = null
    var value: Any? = null
}
