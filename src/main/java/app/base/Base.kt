/*
 * An empty open class, so it can be subclassed, with no state or behaviour of its own.
 */
package app.base

open class Base
