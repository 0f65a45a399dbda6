// MenuScreen's countdowns, one a slot.
public final class Countdown {
    private static final int[] remaining = new int[1];

    private static int started;

    public static void start(int slot, int ms) {
        remaining[slot] = ms;
        started |= 1 << slot;
    }

    // Counts slot's countdown down; true once it has run out, which ends it.
    public static boolean advance(int slot, int ms) {
        remaining[slot] -= ms;
        if (remaining[slot] > 0) {
            return false;
        }
        started &= ~(1 << slot);
        return true;
    }

    public static boolean isStarted() {
        return started != 0;
    }
}
