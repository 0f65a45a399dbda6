/**
 * Holds fontTest, a flag the main menu checks and clears.
 */
public final class Settings {
    public static boolean fontTest;
}
