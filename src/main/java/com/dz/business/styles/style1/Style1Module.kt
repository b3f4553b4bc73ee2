/*
 * Wires this style module into the shared ServiceManager at creation by binding each interface to
 * the class that serves it. Of the eleven registrations, nine resolve to ThemeStyleProvider, so
 * one class answers for most lookups. Only the shelf top bar and the personal module get classes
 * of their own. The protocol and exit hooks do nothing.
 */
package com.dz.business.styles.style1

import app.column.ColumnStyleProvider
import app.common.ThemeProvider
import app.personal.ui.PersonalFragmentFactory
import app.res2.PersonalModule
import app.resources5.ThemeStyleProvider
import app.service.ServiceManager
import app.style.StyleProvider
import app.teen2.TeenagerApi
import com.dz.business.main.util.AppStyleConfig
import com.dz.business.personal.util.ThemeStyle
import com.dz.business.reader.utils.ReaderIntService
import com.dz.business.shelf.ShelfTopBarProvider
import com.dz.business.shelf.utils.ShelfResources
import com.dz.foundation.base.module.LibModule
import shelf.impl.ShelfUiProvider
import theme.ThemeColors

class Style1Module : LibModule() {
    override fun onCreate() {
        ServiceManager.instance.apply {
            // Only the shelf top bar binds to ShelfUiProvider, so changes to ThemeStyleProvider
            // leave that lookup unaffected.
            register(ShelfTopBarProvider::class.java, ShelfUiProvider::class.java)
            register(ShelfResources::class.java, ThemeStyleProvider::class.java)
            register(ThemeProvider::class.java, ThemeStyleProvider::class.java)
            register(AppStyleConfig::class.java, ThemeStyleProvider::class.java)
            register(ColumnStyleProvider::class.java, ThemeStyleProvider::class.java)
            register(StyleProvider::class.java, ThemeStyleProvider::class.java)
            register(ReaderIntService::class.java, ThemeStyleProvider::class.java)
            register(ThemeColors::class.java, ThemeStyleProvider::class.java)
            register(ThemeStyle::class.java, ThemeStyleProvider::class.java)
            // PersonalModule is served by PersonalFragmentFactory rather than by the shared theme
            // provider.
            register(PersonalModule::class.java, PersonalFragmentFactory::class.java)
            register(TeenagerApi::class.java, ThemeStyleProvider::class.java)
        }
    }

    override fun onAgreeProtocol(agree: Boolean) {
    }

    override fun onAppExit() {
    }
}
