import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;

import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;

import static org.junit.Assert.assertTrue;

// Runs the real Game in MicroEmulator headless and plays it through Screen's key methods.
final class Play {
    static final int SOFT = -6;

    static Screen screen;

    // Starts the game: the emulator on first use, then the MIDlet anew (its record store stays).
    static void start() {
        if (screen == null) {
            Headless.main(new String[] { "--appclassloader", "system", "Game" });
        } else {
            screen.running = false;
            Timer.sleep(200);
            ((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
        }
        screen = ((Game) MIDletBridge.getCurrentMIDlet()).screen;
    }

    // Starts the game and keys through the splash to the main menu.
    static void toMainMenu() {
        start();
        waitFor(() -> MenuScreen.mode == 4);
        while (Game.state != Game.MAIN_MENU) {
            press(Canvas.KEY_POUND);
        }
    }

    static int key(int gameAction) {
        return screen.getKeyCode(gameAction);
    }

    // Presses and releases a key, then waits until a frame has taken it.
    static void press(int keyCode) {
        screen.keyPressed(keyCode);
        screen.keyReleased(keyCode);
        waitFor(() -> Input.keyCode == 0);
    }

    static void type(String digits) {
        for (int i = 0; i < digits.length(); i++) {
            press(Canvas.KEY_NUM0 + digits.charAt(i) - '0');
        }
    }

    // Checks condition between frames until it holds.
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            synchronized (screen) {
                if (condition.getAsBoolean()) {
                    return;
                }
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Timer.sleep(1);
        }
    }
}
