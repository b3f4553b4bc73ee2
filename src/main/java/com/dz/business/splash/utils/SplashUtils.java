/*
 * Final class with no members; it holds no state or behaviour.
 */
package com.dz.business.splash.utils;

public final class SplashUtils {
}
