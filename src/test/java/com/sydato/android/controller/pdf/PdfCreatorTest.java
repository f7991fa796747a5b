/*
 * Checks every way PdfCreator makes a Pdf against the viewer intent it must carry and the bytes in
 * the file that intent points to. External files are opened in place and internal ones through a
 * copy in the external cache dir. Downloads are served by a local HttpServer that counts requests,
 * so the test sees both caching and the failure paths.
 */
package com.sydato.android.controller.pdf;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class PdfCreatorTest {
    /**
     * A PDF header is enough, since the creators only copy bytes and assertOpens compares them
     * exactly.
     */
    private static final byte[] PDF = "%PDF-1.4".getBytes();
    private final Context context = RuntimeEnvironment.getApplication();

    private static String uriOf(File dir) throws Exception {
        File file = new File(dir, "doc.pdf");
        Files.write(file.toPath(), PDF);
        return Uri.fromFile(file).toString();
    }

    private static void assertOpens(Pdf pdf, File file, String path) throws Exception {
        Intent intent = pdf.getIntent();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/pdf", intent.getType());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.getFlags());
        // The URI path starts with the root name the provider gives the file's directory, external
        // or external_cache, followed by the file name.
        assertEquals("content://com.sydato.apps.IHSTF2017.android.provider/" + path, intent.getData().toString());
        assertArrayEquals(PDF, Files.readAllBytes(file.toPath()));
    }

    // One test: FileProvider keeps the roots it first saw, and each test has other directories.
    @Test
    public void opensFilesAndDownloads() throws Exception {
        File external = Environment.getExternalStorageDirectory();
        File cache = context.getExternalCacheDir();
        assertOpens(PdfCreator.fromExternalFile(uriOf(external), context).create(),
                new File(external, "doc.pdf"), "external/doc.pdf");
        assertOpens(PdfCreator.fromInternalFile(uriOf(context.getFilesDir()), context).create(),
                new File(cache, "doc.pdf"), "external_cache/doc.pdf");

        AtomicInteger requests = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            String path = exchange.getRequestURI().getPath();
            // Only /doc.pdf gets a fixed length. Length 0 makes HttpServer send a chunked body, so
            // the 404 still writes bytes, and openStream throws on its status.
            exchange.sendResponseHeaders(path.equals("/missing.pdf") ? 404 : 200, path.equals("/doc.pdf") ? PDF.length : 0);
            exchange.getResponseBody().write(PDF);
            // Throwing after part of the chunked body leaves the response unterminated, so the
            // client read fails mid-file and the downloader must remove its .part file.
            if (path.equals("/cut.pdf")) throw new IOException("connection lost");
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            for (int i = 0; i < 2; i++) {
                assertOpens(PdfCreator.fromUrl(base + "/doc.pdf", "guide-1", context).create(),
                        new File(cache, "guide-1"), "external_cache/guide-1");
            }
            // The second call found guide-1 in the cache and made no request.
            assertEquals(1, requests.get());

            assertNull(PdfCreator.fromUrl(base + "/missing.pdf", "guide-2", context).create());
            assertNull(PdfCreator.fromUrl(base + "/cut.pdf", "guide-3", context).create());
            assertEquals(3, requests.get());
            // The cache holds only the doc.pdf copied earlier and guide-1. Neither failed download
            // left a file or a .part behind.
            assertEquals(2, cache.list().length); // no file of guide-2, guide-3
        } finally {
            server.stop(0);
        }
    }
}
