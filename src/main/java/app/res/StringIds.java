package app.res;

/**
 * Ids of the file browser's strings, fixed like the other holders here; res/values/public.xml gives
 * the strings these ids.
 */
public final class StringIds {
    /**
     * These numbers must match the ids public.xml assigns, or a lookup finds another string.
     */
    public static final int filterTitle = 2131689472;
    public static final int sortTitle = 2131689473;
    public static final int onlyFoldersAllowed = 2131689474;
    public static final int selectSingleItem = 2131689475;
}
