/*
 * Holds three integer constants, each assigned once in a static initializer.
 */
package app.resid;

public final class DimenResIds {
    public static final int dimenFirst;
    public static final int dimenSecond;
    public static final int dimenThird;

    static {
        dimenFirst = 2131165421;
        dimenSecond = 2131165422;
        dimenThird = 2131165423;
    }
}
