import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.MIDletBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MenuTest {
    @Test
    public void mainMenuOpensEachItem() {
        Play.toMainMenu();
        int fire = Play.key(Canvas.FIRE);
        Play.press(fire);
        assertEquals(Game.HELP, Game.state);
        Play.press(Play.SOFT);
        assertEquals(Game.MAIN_MENU, Game.state);

        Play.press(Play.key(Canvas.DOWN));
        Play.press(fire);
        assertEquals(5, MenuScreen.mode);
        Play.press(fire);
        assertEquals(Game.MAIN_MENU, Game.state);

        Play.press(Play.key(Canvas.UP));
        Play.press(fire);
        Play.waitFor(() -> !Play.screen.running);
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof Game);
    }

    @Test
    public void helpTopicOpensItsTextWhichScrollsToItsEndAndFireGoesBack() {
        Play.toMainMenu();
        int fire = Play.key(Canvas.FIRE);
        Play.press(fire);
        Play.press(fire);
        assertEquals(2, MenuScreen.mode);
        for (int i = 0; i < 30; i++) {
            Play.press(Play.key(Canvas.DOWN));
        }
        synchronized (Play.screen) {
            MenuScreen.paint(Image.createImage(Screen.width, Screen.height).getGraphics());
        }
        Play.press(fire);
        assertEquals(Game.HELP, Game.state);
        assertEquals(1, MenuScreen.mode);
    }

    @Test(timeout = 20000)
    public void aTextWithACentreMarkAfterWordsOnALineIsBuilt() {
        Play.toMainMenu();
        MenuScreen.showMessage("Fire:\u000b back", "Controls", "Fire: back");
        assertTrue(MenuScreen.ready);
    }

    @Test
    public void scoreTableHasARowForEachUnlockedLevelAndTheTotalOfAll() throws Exception {
        Play.toMainMenu();
        Score.scores = new int[] { 120, 80, 45, 0, 0, 0, 0, 0, 0, 0, 0, 5 };
        Score.unlocked = 3;
        Score.save();
        Play.toMainMenu();
        Play.press(Play.key(Canvas.DOWN));
        Play.press(Play.key(Canvas.FIRE));
        assertEquals(5, MenuScreen.mode);

        java.lang.reflect.Field lines = MenuScreen.class.getDeclaredField("wrappedLines");
        lines.setAccessible(true);
        String table = new String(((char[][]) lines.get(null))[0]);
        assertEquals(3, table.split("Level ").length - 1);
        assertTrue(table, table.matches("(?s).*3\\. Level 3 +45\n.*Total +250\n"));
    }
}
