package reflect

/**
 * Represents an object which has annotations.
 */
public interface AnnotatedMarker : Annotated {

}
