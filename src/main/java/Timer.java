/**
 * Sleeps the current thread, ignoring any interruption.
 */
public final class Timer {
    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
        }
    }
}
