/*
 * An abstract source of a Pdf, with static factories that pick an implementation by where the
 * document comes from: an external file, an internal file, or a URL downloaded under a cache id.
 * Subclasses share MIME_TYPE and intentFromFileExternal, which hands a file to a viewer.
 */
package com.sydato.android.controller.pdf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.sydato.android.BuildConfig;

import java.io.File;

public abstract class PdfCreator {

    protected static final String MIME_TYPE = "application/pdf";

    abstract public Pdf create();

    protected static Intent intentFromFileExternal(File file, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority, the application id plus ".provider", must match the FileProvider the app
        // declares. The read-grant flag lets the viewer open the content URI, and setFlags
        // replaces any earlier flags.
        Uri fileUri = FileProvider.getUriForFile(context, BuildConfig.APPLICATION_ID + ".provider", file);
        intent.setDataAndType(fileUri, MIME_TYPE);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public static PdfCreator fromExternalFile(String dataUri, Context context) {
        return new PdfExternalFileOpener(dataUri, context);
    }

    public static PdfCreator fromInternalFile(String dataUri, Context context) {
        return new PdfInternalFileOpener(dataUri, context);
    }

    public static PdfCreator fromUrl(String url, String cacheId, Context context) {
        // Unlike the file factories, this one goes through PdfDownloader.get instead of a
        // constructor.
        return PdfDownloader.get(url, cacheId, context);
    }
}
