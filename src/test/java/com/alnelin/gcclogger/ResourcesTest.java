/*
 * Checks under Robolectric that every generated resource constant resolves back to its own type
 * and name, and that each resource loads. Layouts are inflated first, so that every view id can be
 * checked against the inflated screens. Strings, raw files and drawables are then opened one by
 * one.
 */
package com.alnelin.gcclogger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * Wrapping the application in AppTheme lets layouts and drawables resolve theme attributes the
     * way the app itself does.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final Resources res = context.getResources();

    @Test
    public void everyConstantResolvesToItsTypeAndName() throws Exception {
        // Each nested class of R holds one resource type, such as layout or string, so its simple
        // name must equal the type name the framework reports.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
                // The reverse lookup by name, type and package must return the same id, or the
                // constant names a different resource.
                assertEquals(field.getName(), id, res.getIdentifier(field.getName(), type.getSimpleName(), context.getPackageName()));
            }
        }
    }

    @Test
    public void screensTextsSoundsAndImagesLoad() throws Exception {
        List<View> screens = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            // With a null parent, each layout is inflated standalone and not attached to anything.
            screens.add(LayoutInflater.from(context).inflate(field.getInt(null), null));
        }
        for (Field field : R.id.class.getFields()) {
            boolean found = false;
            for (View screen : screens) {
                // The |= keeps found true once any screen holds a view with this id, so an id
                // counts as used if any one layout contains it.
                found |= screen.findViewById(field.getInt(null)) != null;
            }
            assertTrue(field.getName(), found);
        }
        for (Field field : R.string.class.getFields()) {
            // A string that resolves to empty text fails the test.
            assertFalse(field.getName(), res.getString(field.getInt(null)).isEmpty());
        }
        for (Field field : R.raw.class.getFields()) {
            try (InputStream in = res.openRawResource(field.getInt(null))) {
                // read() returns -1 at end of stream, so a result of zero or more means the raw
                // file has at least one byte.
                assertTrue(field.getName(), in.read() >= 0);
            }
        }
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(field.getName(), res.getDrawable(field.getInt(null), context.getTheme()));
        }
    }
}
