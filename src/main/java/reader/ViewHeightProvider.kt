/*
 * Declares a single method that supplies a view's height as a float.
 */
package reader

interface ViewHeightProvider {

  fun getViewHeight(): Float
}
