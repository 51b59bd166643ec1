/*
 * External storage root as a string with a trailing slash, computed once when the class loads.
 */
package app.util;

import android.os.Environment;

public class StoragePaths {
    public static final String rootPath= Environment.getExternalStorageDirectory()+"/";
}
