/*
 * A full-screen canvas whose thread runs the frame loop. On each pass, under the canvas's lock,
 * Game updates, MenuScreen advances by the elapsed milliseconds, and Input's per-frame state is
 * cleared. The thread then repaints and sleeps 40 ms. The key and pointer callbacks take the same
 * lock, so input lands between frames and never in the middle of an update.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

// The game's full screen canvas; its thread runs the frame loop.
public final class Screen extends Canvas implements Runnable {
    private static final int FRAME_MS = 40;

    public static int width;

    public static int height;

    // The point that menu boxes hang from.
    public static int menuX;

    public static int menuY;

    // [2]: the player uses the touch screen.
    public static boolean[] flags = new boolean[3];

    private final Game game;

    volatile boolean running = true;

    Screen(Game game) {
        this.game = game;
        setFullScreenMode(true);
        width = getWidth();
        height = getHeight();
        menuX = width >> 1;
        // Two font lines down; MenuScreen.font must be set before this constructor runs.
        menuY = 2 * MenuScreen.font.getHeight();
        flags[2] = hasPointerEvents();
    }

    public void run() {
        long last = System.currentTimeMillis();
        while (running) {
            long now = System.currentTimeMillis();
            synchronized (this) {
                game.update();
                // The delta is the real time elapsed: the 40 ms sleep plus the update and paint
                // time.
                MenuScreen.update((int) (now - last));
                // This comes last, so a press since the previous frame is seen by both updates and
                // then dropped.
                Input.endFrame();
            }
            last = now;
            repaint();
            serviceRepaints();
            Timer.sleep(FRAME_MS);
        }
    }

    protected void paint(Graphics g) {
        MenuScreen.paint(g);
    }

    protected synchronized void keyPressed(int keyCode) {
        // A key press turns flags[2] off; a touch turns it back on.
        flags[2] = false;
        Input.keyPressed(keyCode, getGameAction(keyCode));
    }

    protected synchronized void keyReleased(int keyCode) {
        Input.keyReleased(keyCode, getGameAction(keyCode));
    }

    protected synchronized void pointerPressed(int x, int y) {
        flags[2] = true;
        Input.keyCode = -1; // any non-zero code: a touch
    }

    protected void hideNotify() {
        MenuScreen.shouldPaint = false;
    }

    protected void showNotify() {
        MenuScreen.shouldPaint = true;
    }
}
