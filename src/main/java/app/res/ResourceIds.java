/*
 * Declares two fixed integer identifiers, ID_0B0002 and ID_0B0018, for lookup by name.
 */
package app.res;

public final class ResourceIds {

    public static final int ID_0B0002 = 2131427330;
    public static final int ID_0B0018 = 2131427352;
}
