/*
 * Checks that the Application is the one AppModule holds and that ModuleManager started one module
 * for each MODULES name present in the build. The modules must be in non-decreasing priority
 * order, with BaseModule first.
 */
package com.dz.business.app;

import static org.junit.Assert.*;

import com.dz.foundation.base.module.AppModule;
import com.dz.foundation.base.module.LibModule;
import com.dz.foundation.base.module.ModuleManager;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationStartsEveryModuleOfTheBuildInPriorityOrder() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, AppModule.INSTANCE.getApplication());
        List<LibModule> modules = ModuleManager.modules();
        int present = 0;
        // A name whose class fails to load is out of the build and is not counted, so the expected
        // count follows the build; for example, 5 names with 1 absent gives 4.
        for (String name : App.Companion.getMODULES()) {
            try {
                Class.forName(name);
                present++;
            } catch (ClassNotFoundException e) {
                // that module is out of the build
            }
        }
        assertEquals(present, modules.size());
        // Equal priorities are allowed; only a decrease fails.
        for (int i = 1; i < modules.size(); i++) {
            assertTrue(modules.get(i - 1).getPriority() <= modules.get(i).getPriority());
        }
        assertEquals("com.dz.foundation.base.BaseModule", modules.get(0).getClass().getName());
    }
}
