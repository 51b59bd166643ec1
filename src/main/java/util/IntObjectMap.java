package util;

/**
 * Sparse map from int keys to object values, kept in two parallel arrays
 * sorted by key.
 *
 * @param <E> the value type
 */

public class IntObjectMap<E> implements Cloneable {

    /**
     * Sentinel put in a value slot by removal; get treats it as absent and compact drops the slot.
     * Compared by identity, so no stored value can collide with it.
     */
    private static final Object DELETED = new Object();

    /**
     * True while DELETED slots may sit within the first size entries; every index-based read
     * compacts first so indices count live mappings only.
     */
    private boolean         needsCompaction = false;

    private int[]           keys;
    private Object[]        values;
    private int             size;


    /**
     * Creates a new {@link IntObjectMap} containing no mappings.
     */
    public IntObjectMap() {
        this(10);
    }

    /**
     * Slides live entries left over DELETED slots, keeping key order, and nulls each vacated value
     * slot so it holds no reference. Example: keys 1,3,5 with 3 DELETED become 1,5 and size drops
     * from 3 to 2.
     */
    private void compact()
    {
        int n = size;
        int[] keys = this.keys;
        Object[] values = this.values;

        int o = 0;
        for (int i = 0; i < n; i++) {
            Object val = values[i];

            if (val != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null;
                }

                o++;
            }
        }

        needsCompaction = false;
        size = o;
    }

    /**
     * Adds a mapping from the specified key to the specified value.
     *
     * A key larger than every stored key is appended at the end of the map;
     * any other key is handed to {@link #insert(int, Object)}.
     *
     * @param key the key
     * @param value the value
     */
    public void put(int key, E value) {

        // Appending is the fast path: a key above the current last key keeps the arrays sorted
        // with no shifting.
        int i = size;

        if (i == 0 || key > keys[i - 1])
        {
            // Compacting only when the arrays are full may free room and spare a reallocation; i
            // must be re-read because size shrinks.
            if (needsCompaction && i >= keys.length) {
                compact();
                i = size;
            }

            if (i >= keys.length) {
                // The new arrays may be sized above i + 1, so several later appends need no
                // further copy.
                int n = ArrayUtils.idealIntArraySize(i + 1);

                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];

                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }

            keys[i] = key;
            values[i] = value;
            size = i + 1;

        } else {
            // Covers an existing key and any key that lands inside the sorted range.
            insert(key, value);
        }
    }

    /**
     * Removes all key-value mappings from this IntObjectMap.
     */
    public void clear() {
        int n = size;
        Object[] values = this.values;

        // Value slots are nulled so the map holds no references to the old values; keys are left
        // as they are because size bounds every read.
        for (int i = 0; i < n; i++)
            values[i] = null;

        size = 0;
        needsCompaction = false;
    }

    /**
     * Creates a copy of this {@code IntObjectMap.} For each reference held in the old table,
     * a new reference to the same key or element is created in the new table.
     *
     * @return a copy of this object
     */
    @Override
    public IntObjectMap<E> clone() {
        // A shallow copy: the arrays are duplicated, but the values are the same objects as in
        // this map.
        IntObjectMap clone = null;
        try {
            clone = (IntObjectMap<E>) super.clone();
            clone.keys = keys.clone();
            clone.values = values.clone();
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
        return clone;
    }

    /**
     * Gets the Object mapped from the specified key, or <code>null</code>
     * if no such mapping has been made.
     */
    public E get(int key) {
        return get(key, null);
    }

    /**
     * Gets the Object mapped from the specified key, or the specified Object
     * if no such mapping has been made.
     */
    public E get(int key, E valueIfKeyNotFound) {

        // Searches only the first size entries; a DELETED slot can still match the key, hence the
        // check on the next line.
        int i = ArrayUtils.binarySearch(keys, size, key);

        return i >= 0 && values[i] != DELETED ? (E) values[i] : valueIfKeyNotFound;
    }

    /**
     * Returns the index for which {@link #valueAt} would return the
     * specified value, or a negative number if no keys map to the
     * specified value.
     * Beware that this is a linear search, unlike lookups by key,
     * and that multiple keys can map to the same value and this will
     * find only one of them.
     * Note also that unlike most collections' {@code indexOf} methods,
     * this method compares values using {@code ==} rather than {@code equals}.
     */
    public int indexOfValue(E value) {

        // Compacting first makes the returned index agree with keyAt and valueAt.
        if (needsCompaction)
            compact();

        for (int i = 0; i < size; i++)
            if (values[i] == value)
                return i;

        return -1;
    }

    /**
     * Given an index in the range <code>0...size()-1</code>, returns
     * the key from the <code>index</code>th key-value mapping that this
     * IntObjectMap stores.
     *
     * <p>The keys corresponding to indices in ascending order are guaranteed to
     * be in ascending order, e.g., <code>keyAt(0)</code> will return the
     * smallest key and <code>keyAt(size()-1)</code> will return the largest
     * key.</p>
     *
     * @throws IndexOutOfBoundsException if the <code>index</code> passed in is
     *         outside the range <code>0...size()-1</code>
     */
    public int keyAt(int index) {

        // Without compacting, index would count DELETED slots and return keys of removed mappings.
        if (needsCompaction)
            compact();

        return keys[index];
    }

    /**
     * Inserts a key/value pair into the array. Items can be inserted into any location.
     */
    public void insert(int key, E value)
    {
        // A non-negative result is an existing key, which is overwritten; otherwise ~i gives the
        // insertion point that keeps keys sorted.
        int i = ArrayUtils.binarySearch(keys, size, key);

        if (i >= 0)
            values[i] = value;
        else {
            i = ~i;

            // A DELETED slot at the insertion point is reused in place; order still holds because
            // it lies between the neighbours of the new key.
            if (i < size && values[i] == DELETED) {
                keys[i] = key;
                values[i] = value;
                return;
            }

            if (needsCompaction && size >= keys.length) {
                compact();
                // Compaction moves entries, so the insertion point found earlier is no longer
                // valid and is searched again.
                i = ~ArrayUtils.binarySearch(keys, size, key);
            }

            if (size >= keys.length) {
                int n = ArrayUtils.idealIntArraySize(size + 1);

                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];

                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }

            // Shifts the tail right by one to open slot i; arraycopy handles the overlapping
            // source and target.
            if (size - i != 0) {
                System.arraycopy(keys, i, keys, i + 1, size - i);
                System.arraycopy(values, i, values, i + 1, size - i);
            }

            keys[i] = key;
            values[i] = value;
            size++;
        }
    }

    /**
     * Returns the number of key-value mappings that this IntObjectMap
     * currently stores.
     */
    public int size() {

        if (needsCompaction)
            compact();

        return size;
    }

    /**
     * Given an index in the range <code>0...size()-1</code>, returns
     * the value from the <code>index</code>th key-value mapping that this
     * IntObjectMap stores.
     *
     * @see #keyAt
     */
    public E valueAt(int index) {

        if (needsCompaction)
            compact();

        return (E) values[index];
    }

    /**
     * Provides a meaningful {@code toString()} method for debugging.
     */
    @Override
    public String toString() {
        if (size() <= 0) {
            return "{}";
        }

        // Only a capacity guess of 28 characters per entry; the builder grows if it runs out.
        StringBuilder buffer = new StringBuilder(28 * size);
        buffer.append('{');
        for (int i=0; i<size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            int key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            Object value = valueAt(i);
            // A map holding itself as a value would otherwise recurse into its own toString
            // without end.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }

    /**
     * Creates a new {@code IntObjectMap} with room for the given number of mappings.
     *
     * @param capacity the initial capacity
     */
    public IntObjectMap(int capacity) {


        // A capacity of 0 shares the empty arrays, so the first put always reallocates.
        if (capacity == 0) {
            keys = ArrayUtils.EMPTY_INTS;
            values = ArrayUtils.EMPTY_OBJECTS;

        } else {
            capacity = ArrayUtils.idealIntArraySize(capacity);

            keys = new int[capacity];
            values = new Object[capacity];
        }

    }
}
