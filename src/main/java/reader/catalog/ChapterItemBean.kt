/*
 * Describes one catalog chapter row; equality covers all five mutable fields, so changing any
 * field changes equality and hash.
 */
package reader.catalog

data class ChapterItemBean(
    var chapterName: String?,
    var chapterId: String?,
    var chapterIndex: Int?,
    var readType: Int?,
    var hasLock: Int?,
) {
    /**
     * Compares the same five properties that the generated hashCode uses, so equal beans hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChapterItemBean) return false
        if (chapterName != other.chapterName) return false
        if (chapterId != other.chapterId) return false
        if (chapterIndex != other.chapterIndex) return false
        if (readType != other.readType) return false
        if (hasLock != other.hasLock) return false
        return true
    }
}
