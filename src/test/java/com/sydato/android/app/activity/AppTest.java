/*
 * Drives the app's screens under Robolectric, from the launcher to About and its rows. open builds
 * whatever activity an intent names and runs it through setup. click presses a view, takes the
 * activity that press started and opens it the same way, so each test follows the real navigation.
 * content and assertWebScreen inspect the single view that the screens built in code set as their
 * content.
 */
package com.sydato.android.app.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.sydato.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static Activity open(Intent intent) throws Exception {
        // The class comes from the intent's component name, so the intent must be explicit. setup
        // brings the activity through create, start and resume to a visible state.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Activity click(Activity from, int viewId) throws Exception {
        from.findViewById(viewId).performClick();
        // getNextStartedActivity returns the intent the click started, so a click that starts
        // nothing hands open a null intent and the test fails there.
        return open(shadowOf(from).getNextStartedActivity());
    }

    private static Object content(Activity activity) {
        // The first child of android.R.id.content is the view passed to setContentView, here the
        // TextView or WebView those screens build.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void assertWebScreen(Activity web, String title, String url) {
        assertEquals(title, web.getTitle().toString());
        assertEquals(url, shadowOf((WebView) content(web)).getLastLoadedUrl());
    }

    @Test
    public void launcherShowsThemedFooterThatOpensAbout() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The launcher is found by resolving the MAIN/LAUNCHER intent within this package rather
        // than by naming DiscoveryActivity, so the test follows what the manifest declares.
        Activity launcher = open(main.setClassName(app, app.getPackageManager().resolveActivity(main, 0).activityInfo.name));

        ViewGroup footer = launcher.findViewById(R.id.aboutFooter);
        assertEquals(1, footer.getChildCount());
        TextView title = (TextView) footer.getChildAt(0);
        assertEquals("IHSTF 2017 2024.2.0", title.getText().toString());
        // Checks that the theme reached the footer: its text must carry the app_bgd_text_sub
        // color.
        assertEquals(launcher.getColor(R.color.app_bgd_text_sub), title.getCurrentTextColor());

        assertTrue(click(launcher, R.id.aboutFooter) instanceof AboutActivity);
    }

    @Test
    public void aboutShowsBrandedVersionAndFinishesOnUp() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        assertEquals("IHSTF 2017 version 2024.2.0 (v7.18.0)",
                ((TextView) about.findViewById(R.id.guidebookVersion)).getText().toString());

        assertTrue((about.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }

    @Test
    public void aboutRowsOpenTheirScreens() throws Exception {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        assertWebScreen(click(about, R.id.privacyPolicy), "Privacy policy", "https://www.sydato.com/privacy");
        assertWebScreen(click(about, R.id.termsOfService), "Terms of service", "https://www.sydato.com/terms");

        Activity licenses = click(about, R.id.openSourceLicenses);
        assertTrue(((TextView) content(licenses)).getText().toString().contains("Apache License 2.0"));
    }
}
