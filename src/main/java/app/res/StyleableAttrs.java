/*
 * Defines fixed integer arrays of attribute identifiers, each with named positions, so code can
 * read an element as STYLEABLE_k[STYLEABLE_k_INDEX_n] instead of writing the position as a bare
 * number. A constant whose name starts STYLEABLE_k_INDEX_ belongs only to the array STYLEABLE_k,
 * and each such constant equals its own numeric suffix. Within every array the values run in
 * ascending numeric order. Several values recur in more than one array at different positions, so
 * a position is meaningful only with its own array. The class holds no logic; the only work at run
 * time is building the arrays when the class is initialized.
 */
package app.res;

// Attribute sets, each followed by the index of every attribute within that set.
public final class StyleableAttrs {

    /**
     * Eight entries, each named by STYLEABLE_1_INDEX_0 through _7; for example,
     * STYLEABLE_1[STYLEABLE_1_INDEX_3] yields 2130968944, the first value after the three smaller
     * ones.
     */
    public static final int[] STYLEABLE_1 = {16842964, 16843919, 16844096, 2130968944, 2130968966, 2130969202,
            2130969203, 2130969519};
    /**
     * Each index constant here is a compile-time int constant, so code that uses it gets the
     * number compiled in directly; after changing a value, every caller must be recompiled to see
     * the new position.
     */
    public static final int STYLEABLE_1_INDEX_0 = 0;
    public static final int STYLEABLE_1_INDEX_1 = 1;
    public static final int STYLEABLE_1_INDEX_2 = 2;
    public static final int STYLEABLE_1_INDEX_3 = 3;
    public static final int STYLEABLE_1_INDEX_4 = 4;
    public static final int STYLEABLE_1_INDEX_5 = 5;
    public static final int STYLEABLE_1_INDEX_6 = 6;
    public static final int STYLEABLE_1_INDEX_7 = 7;

    /**
     * Two consecutive values, 2130969199 and 2130969200; index 1 is the last valid position, and
     * any larger index throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] STYLEABLE_2 = {2130969199, 2130969200};
    public static final int STYLEABLE_2_INDEX_0 = 0;
    public static final int STYLEABLE_2_INDEX_1 = 1;

    /**
     * Seven entries; STYLEABLE_3_INDEX_6 names the last one, 2130969688.
     */
    public static final int[] STYLEABLE_3 = {2130968649, 2130968660, 2130968663, 2130969067, 2130969275, 2130969336,
            2130969688};
    public static final int STYLEABLE_3_INDEX_0 = 0;
    public static final int STYLEABLE_3_INDEX_1 = 1;
    public static final int STYLEABLE_3_INDEX_2 = 2;
    public static final int STYLEABLE_3_INDEX_3 = 3;
    public static final int STYLEABLE_3_INDEX_4 = 4;
    public static final int STYLEABLE_3_INDEX_5 = 5;
    public static final int STYLEABLE_3_INDEX_6 = 6;

    /**
     * A one-element array, so STYLEABLE_4_INDEX_0 is the only valid position.
     */
    public static final int[] STYLEABLE_4 = {2130969100};
    public static final int STYLEABLE_4_INDEX_0 = 0;

    /**
     * Eighteen entries but constants only for positions 0 to 16; position 16 holds 2130969460, and
     * position 17 holds 2130969463 and has no named index.
     */
    public static final int[] STYLEABLE_5 = {16843039, 16843840, 2130968658, 2130968685, 2130968686, 2130968687,
            2130968688, 2130968689, 2130968691, 2130968692, 2130968693, 2130969044, 2130969349, 2130969351,
            2130969352, 2130969355, 2130969460, 2130969463};
    public static final int STYLEABLE_5_INDEX_0 = 0;
    public static final int STYLEABLE_5_INDEX_1 = 1;
    public static final int STYLEABLE_5_INDEX_2 = 2;
    public static final int STYLEABLE_5_INDEX_3 = 3;
    public static final int STYLEABLE_5_INDEX_4 = 4;
    public static final int STYLEABLE_5_INDEX_5 = 5;
    public static final int STYLEABLE_5_INDEX_6 = 6;
    public static final int STYLEABLE_5_INDEX_7 = 7;
    public static final int STYLEABLE_5_INDEX_8 = 8;
    public static final int STYLEABLE_5_INDEX_9 = 9;
    public static final int STYLEABLE_5_INDEX_10 = 10;
    public static final int STYLEABLE_5_INDEX_11 = 11;
    public static final int STYLEABLE_5_INDEX_12 = 12;
    public static final int STYLEABLE_5_INDEX_13 = 13;
    public static final int STYLEABLE_5_INDEX_14 = 14;
    public static final int STYLEABLE_5_INDEX_15 = 15;
    /**
     * This is the highest named position in this set; one more entry follows it.
     */
    public static final int STYLEABLE_5_INDEX_16 = 16;

    /**
     * Forty-two entries: seven values no larger than 16843237, then thirty-five larger ones, still
     * ascending. Positions 37 and 38 hold 2130969460 and 2130969463, the same pair found at
     * positions 16 and 17 of STYLEABLE_5.
     */
    public static final int[] STYLEABLE_6 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130968764, 2130968765, 2130968768, 2130968769, 2130968771, 2130968772, 2130968773, 2130968775,
            2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968786, 2130968787,
            2130968788, 2130968790, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813,
            2130968814, 2130968957, 2130969056, 2130969070, 2130969074, 2130969422, 2130969460, 2130969463,
            2130969470, 2130969602, 2130969611};
    public static final int STYLEABLE_6_INDEX_0 = 0;
    public static final int STYLEABLE_6_INDEX_1 = 1;
    public static final int STYLEABLE_6_INDEX_2 = 2;
    public static final int STYLEABLE_6_INDEX_3 = 3;
    public static final int STYLEABLE_6_INDEX_4 = 4;
    public static final int STYLEABLE_6_INDEX_5 = 5;
    public static final int STYLEABLE_6_INDEX_6 = 6;
    public static final int STYLEABLE_6_INDEX_7 = 7;
    public static final int STYLEABLE_6_INDEX_8 = 8;
    public static final int STYLEABLE_6_INDEX_9 = 9;
    public static final int STYLEABLE_6_INDEX_10 = 10;
    public static final int STYLEABLE_6_INDEX_11 = 11;
    public static final int STYLEABLE_6_INDEX_12 = 12;
    public static final int STYLEABLE_6_INDEX_13 = 13;
    public static final int STYLEABLE_6_INDEX_14 = 14;
    public static final int STYLEABLE_6_INDEX_15 = 15;
    public static final int STYLEABLE_6_INDEX_16 = 16;
    public static final int STYLEABLE_6_INDEX_17 = 17;
    public static final int STYLEABLE_6_INDEX_18 = 18;
    public static final int STYLEABLE_6_INDEX_19 = 19;
    public static final int STYLEABLE_6_INDEX_20 = 20;
    public static final int STYLEABLE_6_INDEX_21 = 21;
    public static final int STYLEABLE_6_INDEX_22 = 22;
    public static final int STYLEABLE_6_INDEX_23 = 23;
    public static final int STYLEABLE_6_INDEX_24 = 24;
    public static final int STYLEABLE_6_INDEX_25 = 25;
    public static final int STYLEABLE_6_INDEX_26 = 26;
    public static final int STYLEABLE_6_INDEX_27 = 27;
    public static final int STYLEABLE_6_INDEX_28 = 28;
    public static final int STYLEABLE_6_INDEX_29 = 29;
    public static final int STYLEABLE_6_INDEX_30 = 30;
    public static final int STYLEABLE_6_INDEX_31 = 31;
    public static final int STYLEABLE_6_INDEX_32 = 32;
    public static final int STYLEABLE_6_INDEX_33 = 33;
    public static final int STYLEABLE_6_INDEX_34 = 34;
    public static final int STYLEABLE_6_INDEX_35 = 35;
    public static final int STYLEABLE_6_INDEX_36 = 36;
    public static final int STYLEABLE_6_INDEX_37 = 37;
    /**
     * The constants jump from 37 to 39, so position 38 (2130969463) has no name; positions 39 to
     * 41 are the last three entries, ending at 2130969611.
     */
    public static final int STYLEABLE_6_INDEX_39 = 39;
    public static final int STYLEABLE_6_INDEX_40 = 40;
    public static final int STYLEABLE_6_INDEX_41 = 41;

    /**
     * Seven entries; positions 4 and 6 hold 2130969457 and 2130969488, the two values that also
     * sit at positions 1 and 2 of STYLEABLE_21.
     */
    public static final int[] STYLEABLE_7 = {2130968763, 2130968782, 2130968783, 2130968784, 2130969457, 2130969487,
            2130969488};
    public static final int STYLEABLE_7_INDEX_0 = 0;
    public static final int STYLEABLE_7_INDEX_1 = 1;
    public static final int STYLEABLE_7_INDEX_2 = 2;
    public static final int STYLEABLE_7_INDEX_3 = 3;
    public static final int STYLEABLE_7_INDEX_4 = 4;
    public static final int STYLEABLE_7_INDEX_5 = 5;
    public static final int STYLEABLE_7_INDEX_6 = 6;

    /**
     * Two entries, 2130968804 and 2130968807; 2130968805, which lies between them in value,
     * belongs to STYLEABLE_9 instead.
     */
    public static final int[] STYLEABLE_8 = {2130968804, 2130968807};
    public static final int STYLEABLE_8_INDEX_0 = 0;
    public static final int STYLEABLE_8_INDEX_1 = 1;

    /**
     * Three entries; position 1 holds 2130969266, which is also the single entry of STYLEABLE_31,
     * so the same value is reached through index 1 here and index 0 there.
     */
    public static final int[] STYLEABLE_9 = {2130968805, 2130969266, 2130969458};
    public static final int STYLEABLE_9_INDEX_0 = 0;
    public static final int STYLEABLE_9_INDEX_1 = 1;
    public static final int STYLEABLE_9_INDEX_2 = 2;

    /**
     * Twenty entries, all named by constants 0 to 19; positions 3 to 9 hold the consecutive run
     * 2130968968 to 2130968974, and position 10 skips ahead to 2130968977.
     */
    public static final int[] STYLEABLE_10 = {2130968819, 2130968820, 2130968867, 2130968968, 2130968969, 2130968970,
            2130968971, 2130968972, 2130968973, 2130968974, 2130968977, 2130969040, 2130969278, 2130969443,
            2130969445, 2130969520, 2130969637, 2130969639, 2130969640, 2130969650};
    public static final int STYLEABLE_10_INDEX_0 = 0;
    public static final int STYLEABLE_10_INDEX_1 = 1;
    public static final int STYLEABLE_10_INDEX_2 = 2;
    public static final int STYLEABLE_10_INDEX_3 = 3;
    public static final int STYLEABLE_10_INDEX_4 = 4;
    public static final int STYLEABLE_10_INDEX_5 = 5;
    public static final int STYLEABLE_10_INDEX_6 = 6;
    public static final int STYLEABLE_10_INDEX_7 = 7;
    public static final int STYLEABLE_10_INDEX_8 = 8;
    public static final int STYLEABLE_10_INDEX_9 = 9;
    public static final int STYLEABLE_10_INDEX_10 = 10;
    public static final int STYLEABLE_10_INDEX_11 = 11;
    public static final int STYLEABLE_10_INDEX_12 = 12;
    public static final int STYLEABLE_10_INDEX_13 = 13;
    public static final int STYLEABLE_10_INDEX_14 = 14;
    public static final int STYLEABLE_10_INDEX_15 = 15;
    public static final int STYLEABLE_10_INDEX_16 = 16;
    public static final int STYLEABLE_10_INDEX_17 = 17;
    public static final int STYLEABLE_10_INDEX_18 = 18;
    public static final int STYLEABLE_10_INDEX_19 = 19;

    /**
     * Two consecutive values, 2130969137 and 2130969138, with a constant for each position.
     */
    public static final int[] STYLEABLE_11 = {2130969137, 2130969138};
    public static final int STYLEABLE_11_INDEX_0 = 0;
    public static final int STYLEABLE_11_INDEX_1 = 1;

    /**
     * Six entries, but no STYLEABLE_12_INDEX_1 is declared; position 1 holds 2130968944, so the
     * named positions are 0 and 2 to 5.
     */
    public static final int[] STYLEABLE_12 = {2130968818, 2130968944, 2130968975, 2130969056, 2130969470, 2130969484};
    public static final int STYLEABLE_12_INDEX_0 = 0;
    public static final int STYLEABLE_12_INDEX_2 = 2;
    public static final int STYLEABLE_12_INDEX_3 = 3;
    public static final int STYLEABLE_12_INDEX_4 = 4;
    public static final int STYLEABLE_12_INDEX_5 = 5;

    /**
     * Two consecutive values; the first, 2130968683, is also the only entry of STYLEABLE_15.
     */
    public static final int[] STYLEABLE_13 = {2130968683, 2130968684};
    public static final int STYLEABLE_13_INDEX_0 = 0;
    public static final int STYLEABLE_13_INDEX_1 = 1;

    /**
     * Seventeen entries with constants for positions 0 to 12, 15 and 16; the unnamed positions 13
     * and 14 hold 2130969460 and 2130969463.
     */
    public static final int[] STYLEABLE_14 = {16842766, 2130968658, 2130968659, 2130968705, 2130968944, 2130968957,
            2130968983, 2130968984, 2130969056, 2130969068, 2130969277, 2130969391, 2130969422, 2130969460,
            2130969463, 2130969470, 2130969683};
    public static final int STYLEABLE_14_INDEX_0 = 0;
    public static final int STYLEABLE_14_INDEX_1 = 1;
    public static final int STYLEABLE_14_INDEX_2 = 2;
    public static final int STYLEABLE_14_INDEX_3 = 3;
    public static final int STYLEABLE_14_INDEX_4 = 4;
    public static final int STYLEABLE_14_INDEX_5 = 5;
    public static final int STYLEABLE_14_INDEX_6 = 6;
    public static final int STYLEABLE_14_INDEX_7 = 7;
    public static final int STYLEABLE_14_INDEX_8 = 8;
    public static final int STYLEABLE_14_INDEX_9 = 9;
    public static final int STYLEABLE_14_INDEX_10 = 10;
    public static final int STYLEABLE_14_INDEX_11 = 11;
    public static final int STYLEABLE_14_INDEX_12 = 12;
    /**
     * Named positions resume here at 15, which holds 2130969470, after the two unnamed slots.
     */
    public static final int STYLEABLE_14_INDEX_15 = 15;
    public static final int STYLEABLE_14_INDEX_16 = 16;

    /**
     * One entry, equal to position 0 of STYLEABLE_13, so index 0 reads 2130968683 from either
     * array.
     */
    public static final int[] STYLEABLE_15 = {2130968683};
    public static final int STYLEABLE_15_INDEX_0 = 0;

    /**
     * Two entries, 2130969114 and 2130969206, both named.
     */
    public static final int[] STYLEABLE_16 = {2130969114, 2130969206};
    public static final int STYLEABLE_16_INDEX_0 = 0;
    public static final int STYLEABLE_16_INDEX_1 = 1;

    /**
     * Three entries: two smaller values, then 2130969041 at position 2.
     */
    public static final int[] STYLEABLE_17 = {16843017, 16843264, 2130969041};
    public static final int STYLEABLE_17_INDEX_0 = 0;
    public static final int STYLEABLE_17_INDEX_1 = 1;
    public static final int STYLEABLE_17_INDEX_2 = 2;

    /**
     * Four consecutive values starting at 2130968651, so each position equals its value minus
     * 2130968651; for example, index 2 gives 2130968653.
     */
    public static final int[] STYLEABLE_18 = {2130968651, 2130968652, 2130968653, 2130968654};
    public static final int STYLEABLE_18_INDEX_0 = 0;
    public static final int STYLEABLE_18_INDEX_1 = 1;
    public static final int STYLEABLE_18_INDEX_2 = 2;
    public static final int STYLEABLE_18_INDEX_3 = 3;

    /**
     * A one-element array; only index 0 is valid.
     */
    public static final int[] STYLEABLE_19 = {16843296};
    public static final int STYLEABLE_19_INDEX_0 = 0;

    /**
     * Twenty-one entries; constants cover 0 to 16, 19 and 20, so positions 17 and 18, which hold
     * 2130969460 and 2130969463, have no names. Positions 1 to 4 hold the run 16843191 to
     * 16843194, the same run found at positions 0 to 3 of STYLEABLE_23.
     */
    public static final int[] STYLEABLE_20 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968658,
            2130968659, 2130968877, 2130968944, 2130969069, 2130969071, 2130969072, 2130969073, 2130969075,
            2130969076, 2130969422, 2130969460, 2130969463, 2130969522, 2130969523};
    public static final int STYLEABLE_20_INDEX_0 = 0;
    public static final int STYLEABLE_20_INDEX_1 = 1;
    public static final int STYLEABLE_20_INDEX_2 = 2;
    public static final int STYLEABLE_20_INDEX_3 = 3;
    public static final int STYLEABLE_20_INDEX_4 = 4;
    public static final int STYLEABLE_20_INDEX_5 = 5;
    public static final int STYLEABLE_20_INDEX_6 = 6;
    public static final int STYLEABLE_20_INDEX_7 = 7;
    public static final int STYLEABLE_20_INDEX_8 = 8;
    public static final int STYLEABLE_20_INDEX_9 = 9;
    public static final int STYLEABLE_20_INDEX_10 = 10;
    public static final int STYLEABLE_20_INDEX_11 = 11;
    public static final int STYLEABLE_20_INDEX_12 = 12;
    public static final int STYLEABLE_20_INDEX_13 = 13;
    public static final int STYLEABLE_20_INDEX_14 = 14;
    public static final int STYLEABLE_20_INDEX_15 = 15;
    public static final int STYLEABLE_20_INDEX_16 = 16;
    /**
     * After 16 the constants skip to 19, which holds 2130969522, and then 20, which holds
     * 2130969523, the last entry.
     */
    public static final int STYLEABLE_20_INDEX_19 = 19;
    public static final int STYLEABLE_20_INDEX_20 = 20;

    /**
     * Three entries; the last two recur in STYLEABLE_7 at positions 4 and 6.
     */
    public static final int[] STYLEABLE_21 = {2130968762, 2130969457, 2130969488};
    public static final int STYLEABLE_21_INDEX_0 = 0;
    public static final int STYLEABLE_21_INDEX_1 = 1;
    public static final int STYLEABLE_21_INDEX_2 = 2;

    /**
     * Ten entries with no constant for position 0 (16843277) or position 5 (2130969335). Positions
     * 1 to 4 hold the run 2130968902 to 2130968905, and positions 7 to 9 hold the run 2130969714
     * to 2130969716.
     */
    public static final int[] STYLEABLE_22 = {16843277, 2130968902, 2130968903, 2130968904, 2130968905, 2130969335,
            2130969404, 2130969714, 2130969715, 2130969716};
    /**
     * Named positions for this set start at 1, not 0.
     */
    public static final int STYLEABLE_22_INDEX_1 = 1;
    public static final int STYLEABLE_22_INDEX_2 = 2;
    public static final int STYLEABLE_22_INDEX_3 = 3;
    public static final int STYLEABLE_22_INDEX_4 = 4;
    /**
     * The constants jump from 4 to 6 here, passing over position 5.
     */
    public static final int STYLEABLE_22_INDEX_6 = 6;
    public static final int STYLEABLE_22_INDEX_7 = 7;
    public static final int STYLEABLE_22_INDEX_8 = 8;
    public static final int STYLEABLE_22_INDEX_9 = 9;

    /**
     * Ten entries, all named; the first four are the run 16843191 to 16843194, and the last six
     * are larger values ending at 2130969120.
     */
    public static final int[] STYLEABLE_23 = {16843191, 16843192, 16843193, 16843194, 2130969097, 2130969107,
            2130969108, 2130969115, 2130969116, 2130969120};
    public static final int STYLEABLE_23_INDEX_0 = 0;
    public static final int STYLEABLE_23_INDEX_1 = 1;
    public static final int STYLEABLE_23_INDEX_2 = 2;
    public static final int STYLEABLE_23_INDEX_3 = 3;
    public static final int STYLEABLE_23_INDEX_4 = 4;
    public static final int STYLEABLE_23_INDEX_5 = 5;
    public static final int STYLEABLE_23_INDEX_6 = 6;
    public static final int STYLEABLE_23_INDEX_7 = 7;
    public static final int STYLEABLE_23_INDEX_8 = 8;
    public static final int STYLEABLE_23_INDEX_9 = 9;

    /**
     * STYLEABLE_24 and STYLEABLE_25 have equal contents but come from separate array initializers,
     * so they are distinct objects: they compare unequal with ==, and a write to one's elements
     * leaves the other unchanged.
     */
    public static final int[] STYLEABLE_24 = {2130968736, 2130969684};
    public static final int STYLEABLE_24_INDEX_0 = 0;
    public static final int STYLEABLE_24_INDEX_1 = 1;

    public static final int[] STYLEABLE_25 = {2130968736, 2130969684};
    public static final int STYLEABLE_25_INDEX_0 = 0;
    public static final int STYLEABLE_25_INDEX_1 = 1;

    /**
     * Two entries whose values also appear together in STYLEABLE_5, 6, 14, 20 and 39; here both
     * positions are named.
     */
    public static final int[] STYLEABLE_26 = {2130969460, 2130969463};
    public static final int STYLEABLE_26_INDEX_0 = 0;
    public static final int STYLEABLE_26_INDEX_1 = 1;

    /**
     * STYLEABLE_27 and STYLEABLE_28 differ only at position 0 (16843958 here, 16842804 there);
     * indices 1 and 2 read the same values from both.
     */
    public static final int[] STYLEABLE_27 = {16843958, 16844159, 2130969205};
    public static final int STYLEABLE_27_INDEX_0 = 0;
    public static final int STYLEABLE_27_INDEX_1 = 1;
    public static final int STYLEABLE_27_INDEX_2 = 2;

    public static final int[] STYLEABLE_28 = {16842804, 16844159, 2130969205};
    public static final int STYLEABLE_28_INDEX_0 = 0;
    public static final int STYLEABLE_28_INDEX_1 = 1;
    public static final int STYLEABLE_28_INDEX_2 = 2;

    /**
     * Three entries, all named, ending at 2130969638.
     */
    public static final int[] STYLEABLE_29 = {2130969329, 2130969528, 2130969638};
    public static final int STYLEABLE_29_INDEX_0 = 0;
    public static final int STYLEABLE_29_INDEX_1 = 1;
    public static final int STYLEABLE_29_INDEX_2 = 2;

    /**
     * Eleven entries, all named; position 1 holds 2130968944, which also appears in STYLEABLE_1,
     * 12, 14, 20 and 34, each time at a different position.
     */
    public static final int[] STYLEABLE_30 = {2130968658, 2130968944, 2130969096, 2130969102, 2130969103, 2130969106,
            2130969118, 2130969119, 2130969120, 2130969128, 2130969282};
    public static final int STYLEABLE_30_INDEX_0 = 0;
    public static final int STYLEABLE_30_INDEX_1 = 1;
    public static final int STYLEABLE_30_INDEX_2 = 2;
    public static final int STYLEABLE_30_INDEX_3 = 3;
    public static final int STYLEABLE_30_INDEX_4 = 4;
    public static final int STYLEABLE_30_INDEX_5 = 5;
    public static final int STYLEABLE_30_INDEX_6 = 6;
    public static final int STYLEABLE_30_INDEX_7 = 7;
    public static final int STYLEABLE_30_INDEX_8 = 8;
    public static final int STYLEABLE_30_INDEX_9 = 9;
    public static final int STYLEABLE_30_INDEX_10 = 10;

    /**
     * One entry, equal to position 1 of STYLEABLE_9.
     */
    public static final int[] STYLEABLE_31 = {2130969266};
    public static final int STYLEABLE_31_INDEX_0 = 0;

    /**
     * A one-element array; only index 0 is valid.
     */
    public static final int[] STYLEABLE_32 = {2130968690};
    public static final int STYLEABLE_32_INDEX_0 = 0;

    /**
     * Ten entries from the run 2130968872 to 2130968882 with 2130968877 left out, so position 5
     * holds 2130968878 rather than 2130968877.
     */
    public static final int[] STYLEABLE_33 = {2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968878,
            2130968879, 2130968880, 2130968881, 2130968882};
    public static final int STYLEABLE_33_INDEX_0 = 0;
    public static final int STYLEABLE_33_INDEX_1 = 1;
    public static final int STYLEABLE_33_INDEX_2 = 2;
    public static final int STYLEABLE_33_INDEX_3 = 3;
    public static final int STYLEABLE_33_INDEX_4 = 4;
    public static final int STYLEABLE_33_INDEX_5 = 5;
    public static final int STYLEABLE_33_INDEX_6 = 6;
    public static final int STYLEABLE_33_INDEX_7 = 7;
    public static final int STYLEABLE_33_INDEX_8 = 8;
    public static final int STYLEABLE_33_INDEX_9 = 9;

    /**
     * Eight entries, all named; one smaller value comes first, followed by seven larger ones
     * ending at 2130969273.
     */
    public static final int[] STYLEABLE_34 = {16843039, 2130968612, 2130968631, 2130968655, 2130968658, 2130968659,
            2130968944, 2130969273};
    public static final int STYLEABLE_34_INDEX_0 = 0;
    public static final int STYLEABLE_34_INDEX_1 = 1;
    public static final int STYLEABLE_34_INDEX_2 = 2;
    public static final int STYLEABLE_34_INDEX_3 = 3;
    public static final int STYLEABLE_34_INDEX_4 = 4;
    public static final int STYLEABLE_34_INDEX_5 = 5;
    public static final int STYLEABLE_34_INDEX_6 = 6;
    public static final int STYLEABLE_34_INDEX_7 = 7;

    /**
     * Three entries, all no larger than 16843087, with a constant for each position.
     */
    public static final int[] STYLEABLE_35 = {16842754, 16842994, 16843087};
    public static final int STYLEABLE_35_INDEX_0 = 0;
    public static final int STYLEABLE_35_INDEX_1 = 1;
    public static final int STYLEABLE_35_INDEX_2 = 2;

    /**
     * Twenty-six entries forming the run 2130969541 to 2130969567 with 2130969564 left out.
     * Position n holds 2130969541 + n for n up to 22, and 2130969542 + n from 23 onward; for
     * example, index 23 gives 2130969565.
     */
    public static final int[] STYLEABLE_36 = {2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546,
            2130969547, 2130969548, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554,
            2130969555, 2130969556, 2130969557, 2130969558, 2130969559, 2130969560, 2130969561, 2130969562,
            2130969563, 2130969565, 2130969566, 2130969567};
    public static final int STYLEABLE_36_INDEX_0 = 0;
    public static final int STYLEABLE_36_INDEX_1 = 1;
    public static final int STYLEABLE_36_INDEX_2 = 2;
    public static final int STYLEABLE_36_INDEX_3 = 3;
    public static final int STYLEABLE_36_INDEX_4 = 4;
    public static final int STYLEABLE_36_INDEX_5 = 5;
    public static final int STYLEABLE_36_INDEX_6 = 6;
    public static final int STYLEABLE_36_INDEX_7 = 7;
    public static final int STYLEABLE_36_INDEX_8 = 8;
    public static final int STYLEABLE_36_INDEX_9 = 9;
    public static final int STYLEABLE_36_INDEX_10 = 10;
    public static final int STYLEABLE_36_INDEX_11 = 11;
    public static final int STYLEABLE_36_INDEX_12 = 12;
    public static final int STYLEABLE_36_INDEX_13 = 13;
    public static final int STYLEABLE_36_INDEX_14 = 14;
    public static final int STYLEABLE_36_INDEX_15 = 15;
    public static final int STYLEABLE_36_INDEX_16 = 16;
    public static final int STYLEABLE_36_INDEX_17 = 17;
    public static final int STYLEABLE_36_INDEX_18 = 18;
    public static final int STYLEABLE_36_INDEX_19 = 19;
    public static final int STYLEABLE_36_INDEX_20 = 20;
    public static final int STYLEABLE_36_INDEX_21 = 21;
    public static final int STYLEABLE_36_INDEX_22 = 22;
    /**
     * Position 23 is where the gap in values falls: position 22 holds 2130969563, and position 23
     * holds 2130969565.
     */
    public static final int STYLEABLE_36_INDEX_23 = 23;
    public static final int STYLEABLE_36_INDEX_24 = 24;
    public static final int STYLEABLE_36_INDEX_25 = 25;

    /**
     * Sixteen entries; constants exist for 0 to 10, 12 and 14, while positions 11 (16844165), 13
     * (2130969038) and 15 (2130969606) have none.
     */
    public static final int[] STYLEABLE_37 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130969028, 2130969038, 2130969572, 2130969606};
    public static final int STYLEABLE_37_INDEX_0 = 0;
    public static final int STYLEABLE_37_INDEX_1 = 1;
    public static final int STYLEABLE_37_INDEX_2 = 2;
    public static final int STYLEABLE_37_INDEX_3 = 3;
    public static final int STYLEABLE_37_INDEX_4 = 4;
    public static final int STYLEABLE_37_INDEX_5 = 5;
    public static final int STYLEABLE_37_INDEX_6 = 6;
    public static final int STYLEABLE_37_INDEX_7 = 7;
    public static final int STYLEABLE_37_INDEX_8 = 8;
    public static final int STYLEABLE_37_INDEX_9 = 9;
    public static final int STYLEABLE_37_INDEX_10 = 10;
    /**
     * From here on, the constants name only 12 (2130969028) and 14 (2130969572), skipping the odd
     * positions between and after them.
     */
    public static final int STYLEABLE_37_INDEX_12 = 12;
    public static final int STYLEABLE_37_INDEX_14 = 14;

    /**
     * A one-element array; only index 0 is valid.
     */
    public static final int[] STYLEABLE_38 = {2130969604};
    public static final int STYLEABLE_38_INDEX_0 = 0;

    /**
     * Sixty-five entries, the largest set here: five smaller values first, then sixty larger ones
     * in ascending order. Constants name positions 0 to 54 and 57 to 64; positions 55 and 56 hold
     * 2130969460 and 2130969463 and have no names.
     */
    public static final int[] STYLEABLE_39 = {16842766, 16842906, 16843039, 16843071, 16843088, 2130968711, 2130968712,
            2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720,
            2130968721, 2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968949,
            2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968958, 2130968959, 2130968960,
            2130968961, 2130968962, 2130968963, 2130968964, 2130968967, 2130969051, 2130969052, 2130969053,
            2130969054, 2130969061, 2130969062, 2130969063, 2130969064, 2130969359, 2130969360, 2130969361,
            2130969362, 2130969363, 2130969374, 2130969375, 2130969376, 2130969386, 2130969387, 2130969388,
            2130969460, 2130969463, 2130969507, 2130969508, 2130969509, 2130969510, 2130969511, 2130969532,
            2130969533, 2130969534};
    /**
     * Positions 5 to 15 of this set hold the consecutive run 2130968711 to 2130968721, so within
     * that stretch the index equals the value minus 2130968706.
     */
    public static final int STYLEABLE_39_INDEX_0 = 0;
    public static final int STYLEABLE_39_INDEX_1 = 1;
    public static final int STYLEABLE_39_INDEX_2 = 2;
    public static final int STYLEABLE_39_INDEX_3 = 3;
    public static final int STYLEABLE_39_INDEX_4 = 4;
    public static final int STYLEABLE_39_INDEX_5 = 5;
    public static final int STYLEABLE_39_INDEX_6 = 6;
    public static final int STYLEABLE_39_INDEX_7 = 7;
    public static final int STYLEABLE_39_INDEX_8 = 8;
    public static final int STYLEABLE_39_INDEX_9 = 9;
    public static final int STYLEABLE_39_INDEX_10 = 10;
    public static final int STYLEABLE_39_INDEX_11 = 11;
    public static final int STYLEABLE_39_INDEX_12 = 12;
    public static final int STYLEABLE_39_INDEX_13 = 13;
    public static final int STYLEABLE_39_INDEX_14 = 14;
    public static final int STYLEABLE_39_INDEX_15 = 15;
    public static final int STYLEABLE_39_INDEX_16 = 16;
    public static final int STYLEABLE_39_INDEX_17 = 17;
    public static final int STYLEABLE_39_INDEX_18 = 18;
    public static final int STYLEABLE_39_INDEX_19 = 19;
    public static final int STYLEABLE_39_INDEX_20 = 20;
    public static final int STYLEABLE_39_INDEX_21 = 21;
    public static final int STYLEABLE_39_INDEX_22 = 22;
    public static final int STYLEABLE_39_INDEX_23 = 23;
    public static final int STYLEABLE_39_INDEX_24 = 24;
    public static final int STYLEABLE_39_INDEX_25 = 25;
    public static final int STYLEABLE_39_INDEX_26 = 26;
    public static final int STYLEABLE_39_INDEX_27 = 27;
    public static final int STYLEABLE_39_INDEX_28 = 28;
    public static final int STYLEABLE_39_INDEX_29 = 29;
    public static final int STYLEABLE_39_INDEX_30 = 30;
    public static final int STYLEABLE_39_INDEX_31 = 31;
    public static final int STYLEABLE_39_INDEX_32 = 32;
    public static final int STYLEABLE_39_INDEX_33 = 33;
    public static final int STYLEABLE_39_INDEX_34 = 34;
    public static final int STYLEABLE_39_INDEX_35 = 35;
    public static final int STYLEABLE_39_INDEX_36 = 36;
    public static final int STYLEABLE_39_INDEX_37 = 37;
    public static final int STYLEABLE_39_INDEX_38 = 38;
    public static final int STYLEABLE_39_INDEX_39 = 39;
    public static final int STYLEABLE_39_INDEX_40 = 40;
    public static final int STYLEABLE_39_INDEX_41 = 41;
    public static final int STYLEABLE_39_INDEX_42 = 42;
    public static final int STYLEABLE_39_INDEX_43 = 43;
    public static final int STYLEABLE_39_INDEX_44 = 44;
    public static final int STYLEABLE_39_INDEX_45 = 45;
    public static final int STYLEABLE_39_INDEX_46 = 46;
    public static final int STYLEABLE_39_INDEX_47 = 47;
    public static final int STYLEABLE_39_INDEX_48 = 48;
    public static final int STYLEABLE_39_INDEX_49 = 49;
    public static final int STYLEABLE_39_INDEX_50 = 50;
    public static final int STYLEABLE_39_INDEX_51 = 51;
    public static final int STYLEABLE_39_INDEX_52 = 52;
    public static final int STYLEABLE_39_INDEX_53 = 53;
    public static final int STYLEABLE_39_INDEX_54 = 54;
    /**
     * After 54 the constants resume at 57, which holds 2130969507; the last one, 64, holds
     * 2130969534.
     */
    public static final int STYLEABLE_39_INDEX_57 = 57;
    public static final int STYLEABLE_39_INDEX_58 = 58;
    public static final int STYLEABLE_39_INDEX_59 = 59;
    public static final int STYLEABLE_39_INDEX_60 = 60;
    public static final int STYLEABLE_39_INDEX_61 = 61;
    public static final int STYLEABLE_39_INDEX_62 = 62;
    public static final int STYLEABLE_39_INDEX_63 = 63;
    public static final int STYLEABLE_39_INDEX_64 = 64;

    /**
     * Three entries; 2130968955 and 2130968956 are consecutive, and 16842804 at position 0 is also
     * at position 0 of STYLEABLE_6 and STYLEABLE_28.
     */
    public static final int[] STYLEABLE_40 = {16842804, 2130968955, 2130968956};
    public static final int STYLEABLE_40_INDEX_0 = 0;
    public static final int STYLEABLE_40_INDEX_1 = 1;
    public static final int STYLEABLE_40_INDEX_2 = 2;
}
