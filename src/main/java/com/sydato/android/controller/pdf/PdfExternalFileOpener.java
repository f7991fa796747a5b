/*
 * Builds the viewer intent directly from the file a file URI names, without copying it. Only the
 * path part of the URI is used. The fields are protected so PdfInternalFileOpener can reuse them.
 */
package com.sydato.android.controller.pdf;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Opens a PDF on shared storage, given by its file URI.
 */
public class PdfExternalFileOpener extends PdfCreator {
    protected final String  dataUri;
    protected final Context context;

    public PdfExternalFileOpener(String dataUri, Context context) {
        this.dataUri = dataUri;
        this.context = context;
    }

    @Override
    public Pdf create() {
        return new Pdf(intentFromFileExternal(new File(Uri.parse(dataUri).getPath()), context));
    }
}
