/*
 * Makes a Pdf for a remote document, which is fetched once into the external cache dir under the
 * cache id and reused afterwards. Only the cache id decides reuse: a later call with the same id
 * skips the network even for another url. The viewer intent then comes from the shared
 * intentFromFileExternal helper.
 */
package com.sydato.android.controller.pdf;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/**
 * Downloads a PDF into the external cache dir under its cache id, unless it is already there.
 * A failed download gives null and leaves no file behind.
 */
public class PdfDownloader extends PdfCreator {
    private final String  url;
    private final String  cacheId;
    private final Context context;

    private PdfDownloader(String url, String cacheId, Context context) {
        this.url = url;
        this.cacheId = cacheId;
        this.context = context;
    }

    public static PdfDownloader get(String url, String cacheId, Context context) {
        return new PdfDownloader(url, cacheId, context);
    }

    @Override
    public Pdf create() {
        File file = new File(context.getExternalCacheDir(), cacheId);
        if (!file.exists()) {
            // Written under another name until complete; openStream throws on an HTTP error.
            File partial = new File(file.getPath() + ".part");
            try (InputStream in = new URL(url).openStream()) {
                Files.copy(in, partial.toPath());
                // The move runs only after the whole body was copied, so a file under the cache id
                // is complete, and a later call finds it and skips the download.
                Files.move(partial.toPath(), file.toPath());
            } catch (IOException e) {
                partial.delete();
                return null;
            }
        }
        return new Pdf(intentFromFileExternal(file, context));
    }
}
