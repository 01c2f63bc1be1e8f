/*
 * Launches MainActivity through the full Robolectric lifecycle. It checks that the title equals
 * the app_name string and that the theme's window background is not the splash-screen colour
 * resource.
 */
package com.welvoro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchesWithAppNameAndGoesOnInAppTheme() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
    TypedValue background = new TypedValue();
    activity.getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
    // Passing true to resolveAttribute follows references, so resourceId holds the final resource
    // behind windowBackground. Matching the splash colour would mean the activity still carried it
    // after creation.
    assertNotEquals(R.color.splashscreen_background, background.resourceId);
  }
}
