package pl.droidsonroids.gif;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for android-gif-drawable's InputSource (the library decodes GIFs in native code, which does not load
 * on the JVM). Where a GIF comes from: a file path or a content uri; the view reads it through open().
 */
public abstract class InputSource {

    abstract InputStream open() throws IOException;

    /** A GIF file by its path. */
    public static class FileSource extends InputSource {
        private final String path;

        public FileSource(String path) {
            this.path = path;
        }

        @Override
        InputStream open() throws IOException {
            return new FileInputStream(path);
        }
    }

    /** A GIF behind a content uri. */
    public static class UriSource extends InputSource {
        private final ContentResolver contentResolver;
        private final Uri uri;

        public UriSource(ContentResolver contentResolver, Uri uri) {
            this.contentResolver = contentResolver;
            this.uri = uri;
        }

        @Override
        InputStream open() throws IOException {
            InputStream stream = contentResolver.openInputStream(uri);
            if (stream == null) throw new IOException("cannot open " + uri);
            return stream;
        }
    }
}
