/*
 * Holds a payment result code and an optional success flag, which defaults to null.
 */
package app.recharge5

class PayResult2(val code: Int, val success: Boolean? = null)
