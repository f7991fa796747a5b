/*
 * Loads a given URL in a full-screen WebView under a given title. start packs both into the intent
 * as the "url" and "title" extras, and onCreate reads them back by the same keys, so the two
 * methods must stay in step.
 */
package com.sydato.android.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.sydato.module_common.activity.ObservableActivity;

/**
 * Screen loading a URL in a WebView, titled in its action bar.
 */
public class WebViewActivity extends ObservableActivity {

    public static void start(Context context, String url, String title) {
        context.startActivity(new Intent(context, WebViewActivity.class)
                .putExtra("url", url)
                .putExtra("title", title));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));

        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
