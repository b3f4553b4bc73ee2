/*
 * Adds no members; it only extends ContractMarker.
 */
package app.provider

import app.contract2.ContractMarker

 interface ProviderHost:ContractMarker {
}
