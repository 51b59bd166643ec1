package app.res;

/**
 * Ids of the file browser's toolbar and bottom-bar actions, compared by value.
 */
public final class ActionIds {
    /**
     * Actions are told apart only by these numbers, so every value must stay distinct.
     */
    public static final int back = 1;
    public static final int internalStorage = 2;
    public static final int externalStorage = 3;
    public static final int refresh = 4;
    public static final int filter = 5;
    public static final int sort = 6;
    public static final int processSelection = 7;
    public static final int copy = 8;
    public static final int cut = 9;
    public static final int select = 10;
    public static final int selectDirectory = 11;
}
