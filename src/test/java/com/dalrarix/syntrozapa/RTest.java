/*
 * Robolectric tests that check the generated R class against the app's packaged resources: one
 * walks every nested R type by reflection and resolves each int field back to its type and entry
 * name, the other reads concrete values such as the app label, theme, dev server host and port,
 * and splash background through the application Context.
 */
package com.dalrarix.syntrozapa;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources res = context.getResources();

  @Test
  public void everyIdNamesItsResource() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // R fields are static, so null serves as the instance.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Dotted resource names appear in R with underscores, e.g. entry Theme.App.SplashScreen
        // becomes field Theme_App_SplashScreen, so the entry name is mapped before comparing.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void callerReadsAppResources() {
    assertEquals("Syntrozapa", context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
    assertEquals(R.style.AppTheme, context.getApplicationInfo().theme);
    assertEquals("localhost", context.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    Resources.Theme splash = res.newTheme();
    splash.applyStyle(R.style.Theme_App_SplashScreen, true);
    TypedArray values = splash.obtainStyledAttributes(new int[] {android.R.attr.windowBackground});
    // Index 0 is windowBackground, the only requested attribute; the default 0 is returned if it
    // is not a resource reference.
    assertEquals(R.color.splashscreen_background, values.getResourceId(0, 0));
  }
}
