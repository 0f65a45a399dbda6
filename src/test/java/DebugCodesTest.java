/*
 * Checks the digit codes typed at the main menu. One code unlocks every level, and the unlock
 * survives a restart. Another turns on the font test, and neither code acts once a touch has been
 * seen.
 */
import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DebugCodesTest {
    @Test
    public void cheatUnlocksAllLevelsAndSavesThem() {
        Play.toMainMenu();
        Play.type("262446646");
        assertEquals(12, Score.unlocked);
        // A restart reloads the scores from the store, so a count of 12 here shows the unlock was
        // saved.
        Play.toMainMenu();
        assertEquals(12, Score.unlocked);
    }

    @Test
    public void fontTestOpensAndFireClosesItOnceTheLastKeyIsUp() {
        Play.toMainMenu();
        Play.type("15133553");
        // Presses the code's last digit without releasing it, so a key is still down when Fire
        // comes.
        Play.screen.keyPressed(Canvas.KEY_NUM5);
        Play.waitFor(() -> Input.keyCode == 0);
        assertTrue(Settings.fontTest);
        assertEquals(2, MenuScreen.mode);

        int fire = Play.key(Canvas.FIRE);
        Play.press(fire);
        // While that key is down, Input stays blocked and Fire is ignored; only releasing it
        // unblocks input.
        assertTrue(Input.blocked);
        assertTrue(Settings.fontTest);
        Play.screen.keyReleased(Canvas.KEY_NUM5);
        assertFalse(Input.blocked);
        Play.press(fire);
        assertFalse(Settings.fontTest);
        assertEquals(1, MenuScreen.mode);
        assertEquals(Game.MAIN_MENU, Game.state);
    }

    @Test
    public void codesDoNothingWhileTheTouchScreenIsInUse() {
        Play.toMainMenu();
        // Holding the screen's lock keeps frames out, so all the digits and the touch land before
        // the next update.
        synchronized (Play.screen) {
            for (char digit : "151335535".toCharArray()) {
                Play.screen.keyPressed(digit);
                Play.screen.keyReleased(digit);
            }
            Play.screen.pointerPressed(0, 0);
        }
        Play.waitFor(() -> Input.keyCode == 0);
        assertFalse(Settings.fontTest);
    }
}
