package resources;

/**
 * The kinds of file the browser tells apart.
 */
public final class FileTypeIds {
    /**
     * These are compared as ids, so each value must stay distinct and unchanged.
     */
    public static final int IMAGE = 0;
    public static final int AUDIO = 1;
    public static final int VIDEO = 2;
    public static final int ARCHIVE = 3;
    public static final int APK = 4;
    public static final int FOLDER = 5;
    public static final int UNKNOWN = 6;
}
