/*
 * Empty class: no properties, no methods, only the default constructor.
 */
package token

class Token
