package reflect

import kotlin.reflect.KClassifier

/**
 * Class handle that exposes its names and the instance test used by cast.
 */
public interface KClass<T> : KClassifier, Annotated {
    /**
     * The simple name of this class.
     */
    public val simpleName: String

    /**
     * The fully-qualified name of this class.
     */
    public val qualifiedName: String?

    /**
     * Tests if the given object is an instance of this class.
     */
    public fun isInstance(value: Any?): Boolean
}
