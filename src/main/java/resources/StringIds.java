package resources;

/**
 * Id of the file browser's item-count string (formatted with the count), fixed like the other
 * holders here; the app's own resources define no such string.
 */
public final class StringIds {
    public static final int ITEMS_COUNT = 2131689476;
}
