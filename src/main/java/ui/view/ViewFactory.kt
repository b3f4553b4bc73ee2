/*
 * Reflection helpers. createView calls the class's public single-Context constructor, and
 * getConstructor throws if the class has none. isSubclassOf logs and returns whether this class is
 * parentClass or a subtype of it.
 */
package ui.view

import android.content.Context
import android.view.View
import com.dz.foundation.base.utils.Logger

fun <T : View> Class<T>.createView(context: Context): T {
    val constructor = this.getConstructor(Context::class.java)
    return constructor.newInstance(context)
}

fun <T> Class<T>.isSubclassOf(parentClass: Class<*>): Boolean {
    val result = parentClass.isAssignableFrom(this)
    Logger.d("TopUtils", "$this is $parentClass  =$result")
    return result
}
