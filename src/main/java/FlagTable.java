/**
 * A table of the 32 single-bit masks: BITS[j] equals 1 << j.
 */
public final class FlagTable {
    public static final int[] BITS = new int[32];

    static {
        for (int j = 0; j < BITS.length; j++) {
            BITS[j] = 1 << j;
        }
    }
}
