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
            progress[0] = Math.max(progress[0], MenuScreen.progress);
            return MenuScreen.mode != 3;
        });
        assertEquals(100, progress[0]);
        assertEquals(4, MenuScreen.mode);
        assertEquals("Press any key", Strings.getString(570360080));
        assertNotNull(Game.logoImage);
        assertEquals(1, Score.unlocked);

        long shown = System.currentTimeMillis();
        Play.waitFor(() -> Game.state == 26);
        long waited = System.currentTimeMillis() - shown;
        assertTrue("splash for " + waited + " ms", waited >= 2900 && waited < 5000);
        assertEquals(1, MenuScreen.mode);

        shown = System.currentTimeMillis();
        Play.toMainMenu();
        assertTrue(System.currentTimeMillis() - shown < 1500);
    }
}
