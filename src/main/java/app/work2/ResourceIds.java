/*
 * Holds a single public int constant named resId.
 */
package app.work2;

public final class ResourceIds {
   public static final int resId = 2131034119;
}
