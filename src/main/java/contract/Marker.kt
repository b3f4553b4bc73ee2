/*
 * Empty marker interface; implementing it adds no members or behaviour.
 */
package contract

interface Marker {

}
