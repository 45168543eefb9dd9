package app.config2;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.context.AppContext;
import app.ui.base.App;

/**
 * The app finds its server through the APP_URL setting in the "evreno_system" preferences, and
 * falls back to ApiHost's address only when that setting is empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ApiUrlResolverTest {

    @Test
    public void baseUrlIsTheAppUrlSettingWhenSetElseTheBuiltInHost() {
        // App.onCreate has filled AppContext, as it does at the program's start.
        Context context = AppContext.application;
        // With APP_URL unset, the base URL falls back to ApiHost's.
        assertEquals(ApiHost.resolveBaseUrl(), ApiUrlResolver.getBaseUrl());

        // commit writes synchronously, so the next line reads the new value.
        context.getSharedPreferences("evreno_system", Context.MODE_PRIVATE).edit()
                .putString("APP_URL", "http://127.0.0.1:8080/").commit();
        // The setting is used exactly as stored, trailing slash included.
        assertEquals("http://127.0.0.1:8080/", ApiUrlResolver.getBaseUrl());
    }
}
