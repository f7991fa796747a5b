/*
 * Shows an About screen with a version line and three rows that open the privacy policy, the terms
 * of service and the open-source licenses. onCreate binds the views and wires each row to a click
 * handler. The two legal rows hand off to WebViewActivity with a URL from LegalUtilKt and a
 * localized title, and the licenses row opens OpenSourceActivity. The version text uses a
 * different format resource depending on Build.isNormal, and the toolbar's home action closes the
 * screen.
 */
package com.sydato.android.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.sydato.android.BuildConfig;
import com.sydato.android.R;
import com.sydato.android.registration.LegalUtilKt;
import com.sydato.module_common.activity.ObservableActivity;
import com.sydato.persistence.buildType.Build;

public class AboutActivity extends ObservableActivity {
    private TextView    guidebookVersion    ;
    private View        privacyPolicy       ;
    private View        termsOfService      ;
    private View        openSourceLicenses  ;

    //----------------------------------------------------------------------------------------------
    // Click Handlers
    //----------------------------------------------------------------------------------------------

    private void onPrivacyPolicyClicked() {
        // The URL is looked up from LegalUtilKt on each click, and the page title is the localized
        // PRIVACY_POLICY string.
        WebViewActivity.start(this, LegalUtilKt.getPrivacyPolicyUrl(this), getString(R.string.PRIVACY_POLICY));
    }

    private void onOpenSourceLicensesClicked() {
        OpenSourceActivity.start(this);
    }

    private void onTermsOfServiceClicked() {
        WebViewActivity.start(this, LegalUtilKt.getTermsOfServiceUrl(this), getString(R.string.TERMS_OF_SERVICE));
    }

    //----------------------------------------------------------------------------------------------
    // Interface
    //----------------------------------------------------------------------------------------------

    public static void start(Context context) {
        // No extras are passed, because the screen builds everything it shows in onCreate.
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    //----------------------------------------------------------------------------------------------
    // Lifecycle
    //----------------------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before the findViewById calls below, or they return null and
        // the setOnClickListener calls throw.
        setContentView(R.layout.activity_about);

        guidebookVersion = findViewById(R.id.guidebookVersion);

        privacyPolicy = findViewById(R.id.privacyPolicy);
        privacyPolicy.setOnClickListener(v -> onPrivacyPolicyClicked());

        termsOfService = findViewById(R.id.termsOfService);
        termsOfService.setOnClickListener(v -> onTermsOfServiceClicked());

        openSourceLicenses = findViewById(R.id.openSourceLicenses);
        openSourceLicenses.setOnClickListener(v -> onOpenSourceLicensesClicked());

        final String versionString;
        // In the normal case the format gets two arguments, the app name and the version name.
        // Otherwise it also gets BuildConfig.GB_VERSION_TAG, so each format resource must have
        // placeholders for the arguments passed to it.
        if (Build.isNormal(this)) {
            versionString = getString(R.string.ABOUT_ACTIVITY_APP_VERSION,
                    getString(R.string.application_name),
                    BuildConfig.VERSION_NAME);
        } else {
            versionString = getString(R.string.ABOUT_ACTIVITY_BRANDED_APP_VERSION,
                    getString(R.string.application_name),
                    BuildConfig.VERSION_NAME,
                    BuildConfig.GB_VERSION_TAG);
        }
        guidebookVersion.setText(versionString);
    }

    //----------------------------------------------------------------------------------------------
    // Callbacks
    //----------------------------------------------------------------------------------------------

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home button finishes this activity and returns to whichever screen
            // started it. Any other item is passed to the superclass.
            case android.R.id.home: {
                finish();
                return true;
            }

            default: return super.onOptionsItemSelected(item);
        }
    }
}
