/*
 * Empty marker interface that contract interfaces such as TeenagerApi extend.
 */
package app.contract2

interface ContractMarker
