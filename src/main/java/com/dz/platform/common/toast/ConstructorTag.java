package com.dz.platform.common.toast;

/**
 * Marker parameter type for the ToastManager singleton constructor.
 */
public final class ConstructorTag {
}
