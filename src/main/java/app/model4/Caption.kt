package app.model4

/**
 * Plain holder whose fields are all nullable and start unset.
 */
class Caption {
    var id: Int? = null
    var name: String? = null
    var title: String? = null
}
