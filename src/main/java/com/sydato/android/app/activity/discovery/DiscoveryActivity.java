/*
 * Inflates the launcher layout and hands the About footer an AppTheme built on this activity, so
 * the footer takes its colors from the color resources behind ThemeColor.
 */
package com.sydato.android.app.activity.discovery;

import android.os.Bundle;

import com.sydato.android.R;
import com.sydato.module_common.activity.ObservableActivity;
import com.sydato.ui.theme.AppTheme;

/**
 * Launcher screen, holding the About footer colored by the app's theme.
 */
public class DiscoveryActivity extends ObservableActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovery);

        AboutFooterView aboutFooter = findViewById(R.id.aboutFooter);
        aboutFooter.applyTheme(new AppTheme(this));
    }
}
