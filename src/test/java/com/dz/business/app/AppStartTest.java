package com.dz.business.app;

import static org.junit.Assert.*;

import org.robolectric.RuntimeEnvironment;
import com.dz.foundation.base.module.AppModule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationSetsUpAppModule() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, AppModule.INSTANCE.getApplication());
    }
}
