/*
 * Checks the generated R class against the resources Robolectric loads. Every id in every nested
 * class must map back to its own type and entry name, and must load through the accessor for that
 * type. Separately, app_name and AppTheme's colorPrimary must have their expected values.
 */
package com.welvoro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdOfRResolvesToItsOwnResource() throws Exception {
    for (Class<?> kind : R.class.getDeclaredClasses()) {
      String type = kind.getSimpleName();
      for (Field field : kind.getFields()) {
        // R fields are static, so null stands in for the instance.
        int id = field.getInt(null);
        assertEquals(type, res.getResourceTypeName(id));
        // R writes dotted style names with underscores, so a field such as AppTheme_Sub is turned
        // back into AppTheme.Sub before comparing.
        String name = type.equals("style") ? field.getName().replace('_', '.') : field.getName();
        assertEquals(name, res.getResourceEntryName(id));
        // Each loader throws if the resource cannot be read. The result is discarded because only
        // success matters.
        switch (type) {
          case "color": res.getColor(id, null); break;
          case "string": res.getString(id); break;
          case "integer": res.getInteger(id); break;
          case "drawable": case "mipmap": assertNotNull(res.getDrawable(id, null)); break;
          case "raw": res.openRawResource(id).close(); break;
          case "style": res.newTheme().applyStyle(id, true); break;
          // A nested R class with no case here fails the test, so a new resource type needs a
          // loader added.
          default: throw new AssertionError("unknown kind " + type);
        }
      }
    }
  }

  @Test
  public void appNameAndAppThemeColor() {
    assertEquals("Welvoro", res.getString(R.string.app_name));
    Resources.Theme theme = res.newTheme();
    theme.applyStyle(R.style.AppTheme, true);
    TypedValue value = new TypedValue();
    theme.resolveAttribute(android.R.attr.colorPrimary, value, true);
    // With resolving on, value.data holds the colour integer itself, which must equal the
    // colorPrimary resource.
    assertEquals(res.getColor(R.color.colorPrimary, null), value.data);
  }
}
