/*
 * Reads files or streams as UTF-8 text, writes strings or streams to files, and copies content
 * URIs to files. Every stream a method opens or receives is closed in a finally block through
 * closeQuietly. Read and write IOExceptions reach the caller, while failures on close are
 * swallowed. Byte copies move data through an 8192-byte buffer.
 */
package lv.jalreto.card.common.util;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

@SuppressWarnings("checkstyle:MissingJavadocMethod")
public final class IOUtil {
    private IOUtil() {
    }

    public static String toString(final File file) throws IOException {
        // The FileInputStream is not closed here; toString(InputStream) closes it through the
        // reader that wraps it.
        return toString(new FileInputStream(file));
    }

    public static String toString(final InputStream inputStream) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bufferedReader = null;

        try {
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            boolean isFirstLine = true;

            // readLine strips "\n" and "\r\n", and lines are rejoined with "\n" only. So
            // "a\r\nb\n" becomes "a\nb" with the trailing break dropped, and an empty stream gives
            // "".
            while ((line = bufferedReader.readLine()) != null) {
                if (isFirstLine) {
                    stringBuilder.append(line);
                    isFirstLine = false;
                } else {
                    stringBuilder.append("\n").append(line);
                }
            }
        } finally {
            // Closing the reader also closes the caller's input stream.
            closeQuietly(bufferedReader);
        }

        return stringBuilder.toString();
    }

    public static void write(final File file, final String value) throws IOException {
        // The string is encoded as UTF-8 bytes and passed through the stream overload, which
        // writes and closes it.
        write(new ByteArrayInputStream(value.getBytes("UTF-8")), file);
    }

    public static void write(final InputStream inputStream, final File file) throws IOException {
        FileOutputStream fileOutputStream = null;

        try {
            // Opening the file truncates any existing content before copying.
            fileOutputStream = new FileOutputStream(file);

            byte[] bytes = new byte[8192];
            int read;
            while ((read = inputStream.read(bytes)) != -1) {
                fileOutputStream.write(bytes, 0, read);
            }

            fileOutputStream.flush();
        } finally {
            closeQuietly(fileOutputStream);
            // The caller's input stream is closed too, so it cannot be read again after write.
            closeQuietly(inputStream);
        }
    }

    /**
     * Accepts null, and ignores an IOException thrown by close.
     */
    public static void closeQuietly(final Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignore) {
                // Do nothing.
            }
        }
    }

    public static void copy(final ContentResolver contentResolver, final Uri uri, final File destination) throws IOException {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;

        try {
            inputStream = contentResolver.openInputStream(uri);

            // openInputStream can return null, for example when the provider crashed; this is
            // turned into an IOException naming the URI.
            if (inputStream == null) {
                throw new IOException("Failed to copy: " + uri.toString());
            }

            fileOutputStream = new FileOutputStream(destination);
            int read;
            byte[] buffer = new byte[8192];

            // Copies until read reports no bytes; the destination is truncated first, as in write.
            while ((read = inputStream.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, read);
            }

            fileOutputStream.flush();
        } finally {
            closeQuietly(inputStream);
            closeQuietly(fileOutputStream);
        }
    }
}
