/*
 * Checks that up from the first of the three main-menu lines wraps to the last and down wraps
 * back. It also checks that holding down moves the bar at least four times in 1.2 seconds.
 */
import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class InputTest {
    @Test
    public void upAndDownMoveTheBarWrapRoundAndRepeatWhileHeld() {
        Play.toMainMenu();
        Play.press(Play.key(Canvas.UP));
        assertEquals(2, MenuScreen.selectedLine);
        Play.press(Play.key(Canvas.DOWN));
        assertEquals(0, MenuScreen.selectedLine);

        int down = Play.key(Canvas.DOWN);
        Play.screen.keyPressed(down);
        // moves[0] counts changes and moves[1] is the last line seen; an array lets the lambda
        // change them.
        int[] moves = { 0, MenuScreen.selectedLine };
        long end = System.currentTimeMillis() + 1200;
        Play.waitFor(() -> {
            if (MenuScreen.selectedLine != moves[1]) {
                moves[1] = MenuScreen.selectedLine;
                moves[0]++;
            }
            return System.currentTimeMillis() >= end;
        });
        Play.screen.keyReleased(down);
        assertTrue(moves[0] + " moves", moves[0] >= 4);
    }
}
