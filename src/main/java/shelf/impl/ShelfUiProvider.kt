/*
 * Supplies this style's shelf parts: a new ShelfFragment on each call and a
 * ShelfTopBarActionsCompStyle1 bound to the given context.
 */
package shelf.impl

import android.content.Context
import com.dz.business.shelf.ShelfTopBarProvider
import com.dz.business.shelf.ui.component.ShelfBaseTopBarActionsComp
import com.dz.business.styles.style1.shelf.component.ShelfTopBarActionsCompStyle1
import app.ui.base.BaseFragment

class ShelfUiProvider : ShelfTopBarProvider {

    override fun createShelfFragment(): BaseFragment<*, *> = ShelfFragment()

    /**
     * A new actions component is built each time for the supplied context.
     */
    override fun createTopBarActions(context: Context): ShelfBaseTopBarActionsComp<*> =
        ShelfTopBarActionsCompStyle1(context)
}
