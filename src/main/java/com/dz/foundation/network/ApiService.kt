/*
 * Marker interface that NetworkManager.createApi requires of proxied API interfaces.
 */
package com.dz.foundation.network

interface ApiService
