/*
 * Exception carrying an integer HTTP status code, which RequestException reads through getCode.
 */
package com.dz.foundation.network.requester

class HttpCodeException(private val code: Int, message: String?) : Exception(message) {

    fun getCode(): Int {
        return code
    }

    override val message: String
        get() = super.message!!

}
