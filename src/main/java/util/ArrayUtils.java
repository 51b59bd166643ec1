package util;

/**
 * Array helpers for {@link IntObjectMap}: shared empty arrays, a capacity rounding rule and a
 * binary search over the used part of a sorted key array.
 */
class ArrayUtils {
    static final int[] EMPTY_INTS = new int[0];
    static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Rounds a wanted int-array length up so that the array's byte size (4 bytes an element plus
     * a 12-byte header) is the next power of two, e.g. 1 gives 1 and 10 gives 13.
     */
    static int idealIntArraySize(int need) {
        return idealByteArraySize(need * 4) / 4;
    }

    static int idealByteArraySize(int need) {
        for (int i = 4; i < 32; i++) {
            // i starts at 4, so the smallest result is 16 - 12 = 4 bytes. A need above the largest
            // power of two is returned unchanged.
            if (need <= (1 << i) - 12) {
                return (1 << i) - 12;
            }
        }
        return need;
    }

    /**
     * Searches the first size entries of a sorted array. Returns the index of key, or, when
     * absent, the bitwise complement of the index where it would be inserted.
     */
    static int binarySearch(int[] array, int size, int key) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint right even when lo + hi overflows an int.
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < key) {
                lo = mid + 1;
            } else if (midVal > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // The result is always negative, e.g. ~0 = -1. Callers insert at ~result.
        return ~lo;
    }
}
