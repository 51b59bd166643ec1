/*
 * Holds one int constant, THEME_STYLE, and nothing else.
 */
package app.res2;

public final class ThemeStyles {
      public static final int THEME_STYLE = 2131886882;
}
