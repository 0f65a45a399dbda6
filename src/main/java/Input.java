import javax.microedition.lcdui.Canvas;

// The keys of the current frame, fed by Screen.
public final class Input {
    public static final int UP = 256;

    public static final int DOWN = 128;

    public static final int FIRE = 16;

    public static final int SOFT_LEFT = 1;

    public static final int SOFT_RIGHT = 2;

    // Key code pressed since the last frame, 0 when none.
    public static int keyCode;

    // The digits typed, 4 bits each, the last one lowest.
    public static long keyHistory;

    // While set, pressed() and held() report nothing; cleared once no key is held.
    public static boolean blocked;

    private static int pressedBits;

    private static int heldBits;

    private static int keysDown;

    public static void keyPressed(int code, int gameAction) {
        keyCode = code;
        int digit = code >= Canvas.KEY_NUM0 && code <= Canvas.KEY_NUM9 ? code - Canvas.KEY_NUM0 : 0;
        keyHistory = (keyHistory << 4) | digit;
        pressedBits |= bits(code, gameAction);
        heldBits |= bits(code, gameAction);
        keysDown++;
    }

    public static void keyReleased(int code, int gameAction) {
        heldBits &= ~bits(code, gameAction);
        keysDown = Math.max(0, keysDown - 1);
        if (keysDown == 0) {
            blocked = false;
        }
    }

    private static int bits(int code, int gameAction) {
        switch (gameAction) {
        case Canvas.UP:
            return UP;
        case Canvas.DOWN:
            return DOWN;
        case Canvas.FIRE:
            return FIRE;
        }
        // the soft keys have no game action: MicroEmulator gives them -6 and -7
        return code == -6 ? SOFT_LEFT : code == -7 ? SOFT_RIGHT : 0;
    }

    public static boolean pressed(int mask) {
        return !blocked && (pressedBits & mask) != 0;
    }

    public static boolean held(int mask) {
        return !blocked && (heldBits & mask) != 0;
    }

    // Called once the frame is done.
    public static void endFrame() {
        keyCode = 0;
        pressedBits = 0;
    }
}
