package com.galtanor.autogarage;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-ins for parts of a device that the host (Robolectric) lacks, shared by the tests. */
public final class TestStandIns {
    private TestStandIns() {
    }

    /**
     * Stands in for the native back end of android.graphics.pdf.PdfDocument, which Robolectric lacks (its startPage
     * throws "document is closed"). It writes a plain PDF with one page of each started page's size; the host draws no
     * pixels, so the pages are blank. Registered for all tests in robolectric.properties.
     */
    @Implements(PdfDocument.class)
    public static class PdfStandIn {
        private static final Map<Long, List<int[]>> pages = new HashMap<>();
        private static long handles;

        @Implementation
        protected long nativeCreateDocument() {
            pages.put(++handles, new ArrayList<>());
            return handles;
        }

        @Implementation
        protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom) {
            pages.get(document).add(new int[] {width, height});
            return document;
        }

        @Implementation
        protected void nativeFinishPage(long document) {
        }

        @Implementation
        protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
            List<int[]> sizes = pages.get(document);
            List<String> objects = new ArrayList<>();
            StringBuilder kids = new StringBuilder();
            for (int i = 0; i < sizes.size(); i++) {
                kids.append(i == 0 ? "" : " ").append(i + 3).append(" 0 R");
            }
            objects.add("<< /Type /Catalog /Pages 2 0 R >>");
            objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + sizes.size() + " >>");
            for (int[] size : sizes) {
                objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + size[0] + " " + size[1] + "] >>");
            }
            StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
            List<Integer> offsets = new ArrayList<>();
            for (int i = 0; i < objects.size(); i++) {
                offsets.add(pdf.length());
                pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
            }
            int xref = pdf.length();
            pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
            for (int offset : offsets) {
                pdf.append(String.format("%010d 00000 n \n", offset));
            }
            pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                    .append(xref).append("\n%%EOF\n");
            out.write(pdf.toString().getBytes(StandardCharsets.US_ASCII));
        }

        @Implementation
        protected void nativeClose(long document) {
            pages.remove(document);
        }
    }

    /**
     * Stands in for the device's media store (MediaStore.AUTHORITY), which the host lacks, as far as the app uses it:
     * a gallery picture the test adds, and insertImage of a camera photo. Each picture is a file in the app's cache; its
     * content is read and written through the resolver's streams, and a query gives its path in the DATA column.
     */
    public static class MediaStandIn extends ContentProvider {
        private final List<File> files = new ArrayList<>();

        /** The media store of the running test, registered the first time it is asked for. */
        static MediaStandIn get() {
            ContentProvider p = ShadowContentResolver.getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            return p instanceof MediaStandIn ? (MediaStandIn) p : Robolectric.setupContentProvider(MediaStandIn.class, MediaStore.AUTHORITY);
        }

        /** A picture in the gallery; returns its uri. */
        Uri add(Bitmap picture) throws IOException {
            Uri uri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            try (FileOutputStream out = new FileOutputStream(file(uri))) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return uri;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        /** A new picture file (file descriptors are not opened here). */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "media" + (files.size() + 1) + ".jpg");
            files.add(file);
            Uri item = ContentUris.withAppendedId(uri, files.size());
            ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
            resolver.registerOutputStreamSupplier(item, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            });
            resolver.registerInputStreamSupplier(item, () -> {
                try {
                    return new FileInputStream(file);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            });
            return item;
        }

        private File file(Uri uri) {
            return files.get((int) ContentUris.parseId(uri) - 1);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            c.addRow(new Object[] {file(uri).getPath()});
            return c;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }
    }
}
