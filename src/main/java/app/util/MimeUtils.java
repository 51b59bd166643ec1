/*
 * Small helpers for random ids and MIME type lookup. MIME types are looked up by file extension
 * through MimeTypeMap, or through the ContentResolver for content Uris.
 */
package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.UUID;

public class MimeUtils {
    public static String randomId() {
        // A fresh random UUID string of 36 characters on each call.
        return UUID.randomUUID().toString();
    }

    /**
     * The file extension found in the path, without its dot.
     */
    public static String extensionOf(String path) {
        File file = new File(path);
        // Going through a file Uri encodes the path before extracting the extension. A path with
        // no extension gives an empty string.
        return MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
    }

    public static String getMimeType(Context context, String filePath) {
        // A null or empty path returns an empty string, but an unknown extension returns null, so
        // callers must handle both.
        if (filePath != null && !filePath.isEmpty()) {
            File file = new File(filePath);
            String mimeType;
            Uri uri = Uri.fromFile(file);
            if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
                ContentResolver cr = context.getContentResolver();
                mimeType = cr.getType(uri);
            } else {
                String fileExtension = extensionOf(filePath);
                // The extension is lowercased because MimeTypeMap lookups match case.
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        fileExtension.toLowerCase());
            }
            return mimeType;
        } else return "";
    }

    public static String getMimeTypeFromUrl(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }
}
