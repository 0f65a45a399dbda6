import javax.microedition.lcdui.Graphics;

// The game's text font: an lcdui font in a light colour that reads on the black
// screens and on the blue selection bar.
public final class Font {
    private static final int COLOR = 0xFFFFFF;

    private final javax.microedition.lcdui.Font font = javax.microedition.lcdui.Font.getFont(
            javax.microedition.lcdui.Font.FACE_PROPORTIONAL, javax.microedition.lcdui.Font.STYLE_PLAIN,
            javax.microedition.lcdui.Font.SIZE_SMALL);

    public int getHeight() {
        return font.getHeight();
    }

    public int charWidth(char ch) {
        return font.charWidth(ch);
    }

    public int stringWidth(String s) {
        return font.stringWidth(s);
    }

    public int charsWidth(char[] chars, int offset, int length) {
        return font.charsWidth(chars, offset, length);
    }

    public void drawString(Graphics g, String s, int x, int y, int anchor) {
        use(g);
        g.drawString(s, x, y, anchor);
    }

    public void drawChars(Graphics g, char[] chars, int x, int y, int anchor) {
        use(g);
        g.drawChars(chars, 0, chars.length, x, y, anchor);
    }

    // Draws only inside the given rectangle and leaves the clip as it found it.
    public void drawCharsClipped(Graphics g, char[] chars, int offset, int length, int x, int y,
            int clipX, int clipY, int clipWidth, int clipHeight, int anchor) {
        int oldX = g.getClipX();
        int oldY = g.getClipY();
        int oldWidth = g.getClipWidth();
        int oldHeight = g.getClipHeight();
        g.clipRect(clipX, clipY, clipWidth, clipHeight);
        use(g);
        g.drawChars(chars, offset, length, x, y, anchor);
        g.setClip(oldX, oldY, oldWidth, oldHeight);
    }

    private void use(Graphics g) {
        g.setFont(font);
        g.setColor(COLOR);
    }
}
