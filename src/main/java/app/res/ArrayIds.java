package app.res;

/**
 * Ids of the file browser's string arrays, fixed like the other holders here; res/values/public.xml
 * gives the arrays these ids.
 */
public final class ArrayIds {
    /**
     * These numbers must match the ids public.xml assigns, or a lookup finds another array.
     */
    public static final int filterOptions = 2130903040;
    public static final int sortOptions = 2130903041;
}
