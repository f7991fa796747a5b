/*
 * Holds the viewer intent a PdfCreator subclass builds, unchanged, for callers to read through
 * getIntent.
 */
package com.sydato.android.controller.pdf;

import android.content.Intent;

/**
 * A PDF ready to show: the intent that opens it in a PDF viewer app.
 */
public class Pdf {
    private final Intent intent;

    public Pdf(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
