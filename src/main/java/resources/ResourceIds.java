/*
 * Holds one integer resource identifier, assigned when the class is first initialized.
 */
package resources;

public final class ResourceIds {

  static {
    viewId = 2131362028;
  }

  public static final int viewId;
}
