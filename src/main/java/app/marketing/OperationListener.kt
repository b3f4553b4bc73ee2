/*
 * A marker interface with no members, passed to the marketing show calls.
 */
package app.marketing

interface OperationListener
