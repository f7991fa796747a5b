/*
 * Copies a private file into the external cache dir and builds the viewer intent from the copy. It
 * reuses the URI and context kept by its parent but replaces its create.
 */
package com.sydato.android.controller.pdf;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Opens a PDF in the app's private storage, which a viewer app can't read, through a copy in the
 * external cache dir; null when the copy fails.
 */
public class PdfInternalFileOpener extends PdfExternalFileOpener {

    public PdfInternalFileOpener(String dataUri, Context context) {
        super(dataUri, context);
    }

    @Override
    public Pdf create() {
        File file = new File(Uri.parse(dataUri).getPath());
        // The copy keeps the source file name, so two sources with the same name share one cache
        // file and the latest copy wins.
        File copy = new File(context.getExternalCacheDir(), file.getName());
        try {
            // REPLACE_EXISTING overwrites a copy left by an earlier call instead of failing on it.
            Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            return null;
        }
        return new Pdf(intentFromFileExternal(copy, context));
    }
}
