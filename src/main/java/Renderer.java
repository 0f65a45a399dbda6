/*
 * Fills the whole screen, at Screen's size, with one colour.
 */
import javax.microedition.lcdui.Graphics;

public final class Renderer {
    public static void fillScreen(Graphics g, int rgb) {
        g.setColor(rgb);
        g.fillRect(0, 0, Screen.width, Screen.height);
    }
}
