/*
 * Holds one integer constant, assigned in a static initializer.
 */
package app.resid;

public final class MiscResIds {
    public static final int miscId;

    static {
        miscId = 2130969412;
    }
}
