/*
 * Holds int constants: two index values (0 and 1), seven flag values numbered 0 to 6, and two int
 * arrays.
 */
package app.res2;

public final class AttrIds {
      public static final int INDEX_ZERO = 0;
      public static final int INDEX_ONE = 1;
      public static final int FLAG_ZERO = 0;
      public static final int FLAG_ONE = 1;
      public static final int FLAG_TWO = 2;
      public static final int FLAG_THREE = 3;
      public static final int FLAG_FOUR = 4;
      public static final int FLAG_FIVE = 5;
      public static final int FLAG_SIX = 6;
      /**
       * THEME_ATTRS has two entries, so its positions are 0 and 1, the values of INDEX_ZERO and
       * INDEX_ONE.
       */
      public static final int[] THEME_ATTRS = new int[]{2130969124,2130969518};

      /**
       * STYLEABLE_ATTRS has seven entries, so its positions run from 0 to 6, the same range as
       * FLAG_ZERO to FLAG_SIX.
       */
      public static final int[] STYLEABLE_ATTRS = new int[]{16842931,2130969134,2130969135,2130969136,2130969185,2130969195,2130969196};
}
