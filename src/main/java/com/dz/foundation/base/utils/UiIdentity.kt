package com.dz.foundation.base.utils

/** A page or view that has an id of its own (unique per instance) and a tag (shared by its class). */
interface UiIdentity {
    fun getUiId(): String

    fun getUiTag(): String

    companion object {
        /** The ui id of any object: its own when it has one, otherwise the one UiIdUtils gives it. */
        @JvmStatic
        fun uiIdOf(any: Any): String = if (any is UiIdentity) any.getUiId() else UiIdUtils.getUiId(any)
    }
}
