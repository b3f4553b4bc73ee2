/*
 * Root marker with no members; every other marker here extends it.
 */
package app.contract

interface Marker
