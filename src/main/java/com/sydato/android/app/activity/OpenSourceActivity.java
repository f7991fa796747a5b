/*
 * Shows the bundled license text as the whole content of a screen titled from a string resource.
 * start launches it with a plain explicit intent that carries no extras.
 */
package com.sydato.android.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.sydato.android.R;
import com.sydato.module_common.activity.ObservableActivity;

/**
 * Screen showing the licenses of the libraries the app ships.
 */
public class OpenSourceActivity extends ObservableActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, OpenSourceActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.OPEN_SOURCE_LICENSES);

        // A bare TextView becomes the only content child, which AppTest reads to find the license
        // text.
        TextView licenses = new TextView(this);
        licenses.setText(R.string.OPEN_SOURCE_LICENSES_TEXT);
        setContentView(licenses);
    }
}
