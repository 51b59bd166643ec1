package app.util;

import android.os.Environment;

public class StoragePaths {
    /**
     * Shared storage root with a trailing slash, evaluated once at class load.
     */
    public static final String rootPath= Environment.getExternalStorageDirectory()+"/";

    static {
        // The built path is discarded; the only effect is on rootPath being initialised first.
        new StringBuilder().append(rootPath).append("MusicApp/").append("VideoGallery/");
    }
}
