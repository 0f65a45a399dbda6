public final class Utils {
    // Unlocks every level and keeps it.
    public static void applyCheat() {
        Score.unlocked = Score.LEVELS;
        Score.save();
    }
}
