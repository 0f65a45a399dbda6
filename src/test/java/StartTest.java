/*
 * Checks start-up: the loading progress reaches 100 before the splash, and strings, logo and
 * scores are loaded. The splash gives way to the main menu by itself after about three seconds,
 * and a key skips it at once. A second test checks where a right-aligned, clamped text box lands.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class StartTest {
    @Test
    public void loadingBarThenSplashThenMainMenuAfterThreeSecondsOrAKey() {
        Play.start();
        int[] progress = { 0 };
        Play.waitFor(() -> {
            // Keeps the highest progress seen, since several frames may pass between checks.
            progress[0] = Math.max(progress[0], MenuScreen.progress);
            return MenuScreen.mode != 3;
        });
        assertEquals(100, progress[0]);
        assertEquals(4, MenuScreen.mode);
        assertEquals("Press any key", Strings.getString(570360080));
        assertNotNull(Game.logoImage);
        assertEquals(1, Score.unlocked);

        long shown = System.currentTimeMillis();
        Play.waitFor(() -> Game.state == Game.MAIN_MENU);
        long waited = System.currentTimeMillis() - shown;
        assertTrue("splash for " + waited + " ms", waited >= 2900 && waited < 5000);
        assertEquals(1, MenuScreen.mode);

        shown = System.currentTimeMillis();
        // toMainMenu presses a key through the splash, so it should take well under the
        // three-second wait.
        Play.toMainMenu();
        assertTrue(System.currentTimeMillis() - shown < 1500);
    }

    @Test
    public void aTextBoxAlignedRightAndClampedKeepsItsInsetFromTheLeft() throws Exception {
        Play.toMainMenu();
        synchronized (Play.screen) {
            MenuScreen.setBounds(Screen.width, 0, 0, 8, 2 | 64);
            MenuScreen.showText("Loading");
        }
        java.lang.reflect.Field boxX = MenuScreen.class.getDeclaredField("boxX");
        boxX.setAccessible(true);
        assertEquals(30, boxX.getInt(null));
    }
}
