package factory

import android.content.Context
import android.view.View

/**
 * Builds a component (a View) of a given class with the (Context) constructor every component has.
 */
object ComponentFactory {

    fun <T : View> create(clazz: Class<T>, context: Context): T =
        clazz.getConstructor(Context::class.java).newInstance(context)
}
