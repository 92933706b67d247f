/*
 * Resolves the package's launcher intent to its activity class and starts it through Robolectric.
 * It then checks that the version view is visible, that the title is the app name and that the
 * manifest gives the activity AppTheme.
 */
package com.alnelin.gcclogger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensTheStartScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws if the launcher component is not an Activity, which fails the test.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible, so isShown can
        // return true.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        assertTrue(activity.findViewById(R.id.tvVersion).isShown());
        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
        // The theme is read from the manifest entry for the launcher component itself.
        assertEquals(R.style.AppTheme, context.getPackageManager().getActivityInfo(launch.getComponent(), 0).getThemeResource());
    }
}
