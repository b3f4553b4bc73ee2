package reflect

import java.lang.annotation.Annotation

/**
 * Represents an object which has annotations.
 */
interface Annotated {
    /**
     * Returns the annotations assigned to this object.
     */
    public val annotations : List<Annotation>
}
