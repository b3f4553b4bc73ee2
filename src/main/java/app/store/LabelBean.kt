/*
 * Mutable label holding display text and a color int, with equality and hashing over both fields.
 */
package app.store

class LabelBean {
    /**
     * This must be assigned before equals, hashCode or toString runs, because each reads it and
     * Kotlin throws UninitializedPropertyAccessException for an unset lateinit property.
     */
    lateinit var text: String
    var color: Int = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelBean) return false

        if (text != other.text) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + color
        return result
    }

    override fun toString(): String {
        return "LabelBean(text=$text, color=$color)"
    }
}
