/*
 * Declares an empty final class with no fields, methods or explicit constructor.
 */
package com.dz.foundation.router;

public final class ConstructorMarker {
}
