package resources;

/**
 * Id of the file browser's item-count string (formatted with the count), fixed like the other
 * holders here; res/values/public.xml gives the string this id.
 */
public final class StringIds {
    /**
     * This must equal the id fixed in public.xml. Changing either one alone makes the lookup find
     * the wrong string.
     */
    public static final int ITEMS_COUNT = 2131689476;
}
