/*
 * Runs the game's start-up and menus as a MIDlet. startApp builds the font and the screen once,
 * shows "Loading" and starts the screen's frame thread, which calls update each frame. update
 * switches on the static state. It first runs one load step a frame, then waits on the splash,
 * then reacts to Fire and the soft keys through Input. Each show method sets the next state and
 * the box bounds, then hands MenuScreen a list, a message or a column of numbers, so the state and
 * what MenuScreen shows always change together.
 */
import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

// The MIDlet: start-up loads, splash and the menus.
public final class Game extends MIDlet {
    private static final int LOADING = 0;

    private static final int SPLASH = 1;

    static final int MAIN_MENU = 26;

    static final int HELP = 27;

    private static final int HELP_TEXT = 28;

    private static final int HIGH_SCORES = 29;

    /**
     * Both soft-key bits in one mask; pressed() is true when any bit of the mask was pressed, so
     * either soft key counts as back.
     */
    private static final int BACK = Input.SOFT_LEFT | Input.SOFT_RIGHT;

    /**
     * update maps the chosen index 0 to help and 1 to high scores, and sends any other index to
     * exit, so the order here matters.
     */
    private static final String[] MENU = { "Help", "High scores", "Exit" };

    /**
     * Parallel to TOPIC_TEXTS: one index picks both a text and its title.
     */
    private static final String[] TOPICS = { "Controls", "Scoring", "Levels and how to unlock them" };

    private static final String[] TOPIC_TEXTS = {
            "Up and down move the bar in a list and scroll a text. Fire opens the line under the bar. "
                    + "A soft key goes back to the screen before. Holding up or down keeps the bar moving, "
                    + "and a list longer than its box scrolls with it. On the first screens any key, "
                    + "or a touch on the screen, goes on at once. In a text like this one, which is taller "
                    + "than its box, up and down move it a line at a time, and the bar at its right edge "
                    + "shows how far down you are. Fire or a soft key closes the text and brings back the "
                    + "list of topics, where a soft key goes back to the main menu.",
            "Each level keeps its best score. The high score table shows a row for each level that is "
                    + "open to you and the total of all levels below them.",
            "A game starts with the first level open. Finishing a level opens the next one, up to "
                    + "twelve levels in all." };

    public static int state;

    public static Image logoImage;

    public static int displayMode;

    Screen screen;

    private int loadStep;

    protected void startApp() {
        // Only the first call builds anything; a later startApp, after a pause, only makes the
        // screen current again.
        if (screen == null) {
            // The font must exist before Screen is built, because Screen's constructor reads its
            // height for menuY.
            MenuScreen.font = new Font();
            screen = new Screen(this);
            displayMode = 2;
            state = LOADING;
            // The box starts 10 pixels above the middle: a 320-pixel-high screen puts it at 150.
            MenuScreen.setBounds(0, Screen.height / 2 - 10, Screen.width, 8, 0);
            MenuScreen.showText("Loading");
            // The thread starts only after state and the loading text are set, so its first update
            // runs load step 0.
            new Thread(screen).start();
        }
        Display.getDisplay(this).setCurrent(screen);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        screen.running = false;
    }

    // One frame of the game, before MenuScreen's.
    void update() {
        switch (state) {
        case LOADING:
            load();
            break;
        case SPLASH:
            // The splash ends only when MenuScreen's mode reaches 6.
            if (MenuScreen.mode == 6) {
                showMainMenu();
            }
            break;
        case MAIN_MENU:
            // While fontTest is set, the menu entries do not react; Fire or a soft key clears the
            // flag and rebuilds the menu.
            if (Settings.fontTest) {
                if (Input.pressed(Input.FIRE | BACK)) {
                    Settings.fontTest = false;
                    showMainMenu();
                }
            } else if (Input.pressed(Input.FIRE)) {
                // The chosen index is read through selectedIndices at the highlighted line; with
                // three entries, default is Exit.
                switch (MenuScreen.selectedIndices[MenuScreen.selectedLine]) {
                case 0:
                    showHelp();
                    break;
                case 1:
                    showHighScores();
                    break;
                default:
                    // destroyApp clears running so the frame loop ends before the platform is told
                    // the MIDlet is done.
                    destroyApp(true);
                    notifyDestroyed();
                }
            }
            break;
        case HELP:
            if (Input.pressed(Input.FIRE)) {
                // The same index picks the text from TOPIC_TEXTS and its title from TOPICS.
                int topic = MenuScreen.selectedIndices[MenuScreen.selectedLine];
                state = HELP_TEXT;
                MenuScreen.setBounds(Screen.menuX, Screen.menuY, 0, 0, 404);
                MenuScreen.showMessage(TOPIC_TEXTS[topic], TOPICS[topic], "Fire: back");
            } else if (Input.pressed(BACK)) {
                showMainMenu();
            }
            break;
        case HELP_TEXT:
            if (Input.pressed(Input.FIRE | BACK)) {
                showHelp();
            }
            break;
        case HIGH_SCORES:
            if (Input.pressed(Input.FIRE | BACK)) {
                showMainMenu();
            }
            break;
        }
    }

    // The start-up loads, one a frame.
    private void load() {
        // The switch sees the old loadStep, so each call runs the next step, and every call from
        // the fourth on reaches default.
        switch (loadStep++) {
        case 0:
            Strings.load();
            break;
        case 1:
            try {
                logoImage = Image.createImage("/logo.png");
            } catch (IOException e) {
                e.printStackTrace();
            }
            break;
        case 2:
            Score.load();
            break;
        default:
            // default returns before the progress line, so progress keeps its last value of 100.
            state = SPLASH;
            MenuScreen.showImage(logoImage, false);
            return;
        }
        // This uses the incremented step: after steps 0, 1 and 2 it is 33, 66 and 100.
        MenuScreen.progress = loadStep * 100 / 3;
    }

    private static void showMainMenu() {
        state = MAIN_MENU;
        MenuScreen.setBounds(Screen.menuX, Screen.menuY, 0, 0, 404);
        // (1 << 3) - 1 gives 7, one bit for each of the three entries.
        MenuScreen.showList(MENU, (1 << MENU.length) - 1, "Main menu", "Fire: open", true);
    }

    private static void showHelp() {
        state = HELP;
        MenuScreen.setBounds(Screen.menuX, Screen.menuY, 0, 0, 404);
        MenuScreen.showList(TOPICS, (1 << TOPICS.length) - 1, "Help", "Fire: read", false);
    }

    private static void showHighScores() {
        state = HIGH_SCORES;
        // Only the unlocked levels' scores are passed: with unlocked 3, shown holds scores[0] to
        // scores[2].
        int[] shown = new int[Score.unlocked];
        System.arraycopy(Score.scores, 0, shown, 0, shown.length);
        MenuScreen.setBounds(Screen.menuX, Screen.menuY, 0, 0, 404);
        MenuScreen.showNumbers(shown, "High scores", null);
    }
}
