package com.dz.foundation.network

/* The API interfaces of the modules, under the names they extend; NetworkManager.createApi builds them. */

interface BaseNetwork : ApiService

interface NetWorkApi : ApiService

interface NetworkApi : ApiService

interface NetworkApiService : ApiService

object NetWorkManager {
    @JvmStatic
    fun <T : ApiService> create(api: Class<T>): T = NetworkManager.createApi(api)
}

object NetworkFactory {
    @JvmStatic
    fun <T : ApiService> create(api: Class<T>): T = NetworkManager.createApi(api)
}

object NetworkHelper {
    @JvmStatic
    fun <T : ApiService> create(api: Class<T>): T = NetworkManager.createApi(api)
}
