import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MenuScreen {
    private static final int[] FRAME_COLORS = { 38655, 32470, 26801, 23708 };

    private static final int FRAME = 2 + FRAME_COLORS.length;

    public static Font font;

    private static Image image;

    private static boolean lightBackground;

    private static Object[] items;

    public static int[] selectedIndices;

    private static int[] scores;

    private static int displayTime;

    public static int mode;

    public static int progress;

    private static int elapsed;

    private static char[][] headerLines;

    private static char[][] footerLines;

    private static boolean hasText;

    private static int boxX;

    private static int boxY;

    private static int boxWidth;

    private static int boxHeight;

    private static int layoutFlags;

    public static boolean ready;

    private static int[] layoutResult = new int[2];

    public static int selectedLine;

    private static char[][] wrappedLines;

    private static int lineCount;

    private static int contentHeight;

    private static int scrollOffset;

    private static int repeatTimer;

    public static boolean shouldPaint = true;

    private static boolean resetBounds = true;

    private static int blinkCounter = 0;

    private static int marqueeChars = 0;

    private static int marqueeOffset = 0;

    private static int marqueeDirection = 0;

    private static int marqueeTimer = 0;

    private static int marqueeDelay = 40;

    private static Image background = null;

    public static void begin(int modeType) {
        ready = false;
        mode = modeType;
        if (resetBounds) {
            boxX = 0;
            boxY = 0;
            boxWidth = Screen.width;
            boxHeight = Screen.height;
            layoutFlags = 0;
        } else {
            resetBounds = true;
        }
        image = null;
        items = null;
        wrappedLines = null;
        progress = 0;
        setHeaderFooter(null, null);
    }

    public static void showList(String[] items, int flagMask, String header, String footer,
            boolean markers) {
        begin(1);
        int itemLen = Math.min(items.length, 32);
        int shownCount = 0;
        for (int j = 0; j < itemLen; j++) {
            int flag = FlagTable.BITS[j];
            if ((flagMask & flag) == flag) {
                shownCount++;
            }
        }
        Object[] filteredItems = new Object[shownCount];
        int[] indices = new int[shownCount];
        int index = 0;
        for (int j = 0; j < itemLen; j++) {
            int flag = FlagTable.BITS[j];
            if ((flagMask & flag) == flag) {
                filteredItems[index] = items[j];
                indices[index++] = j;
            }
        }
        MenuScreen.items = filteredItems;
        selectedIndices = indices;
        selectedLine = 0;
        loadBackground();
        setHeaderFooter(header, footer);
        buildContent(markers);
        resetScroll();
    }

    // Splits on '|'; the delimiter argument is not used.
    private static char[][] splitLines(String text, char delimiter) {
        Vector tokens = new Vector(10);
        int start = 0;
        int end = 0;
        while ((end = text.indexOf('|', end)) != -1) {
            tokens.addElement(text.substring(start, end));
            start = ++end;
        }
        if (start < text.length()) {
            tokens.addElement(text.substring(start));
        }
        char[][] lines = new char[tokens.size()][];
        for (int i = 0; i < lines.length; i++) {
            lines[i] = ((String) tokens.elementAt(i)).toCharArray();
        }
        return lines;
    }

    private static void setHeaderFooter(String header, String footer) {
        hasText = true;
        headerLines = null;
        footerLines = null;
        if (header != null) {
            headerLines = splitLines(header, '|');
            boxY += (headerLines.length - 1) * font.getHeight() + 2;
        }
        if (footer != null) {
            footerLines = splitLines(footer, '|');
            boxY += (footerLines.length - 1) * font.getHeight() + 2;
        }
    }

    public static void showMessage(String message, String header, String footer) {
        begin(2);
        items = new String[] { message };
        setHeaderFooter(header, footer);
        loadBackground();
        buildContent(true);
    }

    public static void showText(String text) {
        begin(3);
        displayTime = 0;
        setHeaderFooter(text, null);
        loadBackground();
        buildContent(true);
    }

    public static void showImage(Image image, boolean lightBackgroundFlag) {
        begin(4);
        MenuScreen.image = image;
        lightBackground = lightBackgroundFlag;
        displayTime = 3000;
        buildContent(true);
    }

    public static void showNumbers(int[] numbers, String header, String footer) {
        begin(5);
        String numberLabel = Strings.getString(570360248);
        String[] labels = new String[12];
        for (int j = 0; j < 12; j++) {
            labels[j] = new StringBuffer().append(numberLabel).append(j + 1).toString();
        }
        items = labels;
        scores = numbers;
        setHeaderFooter(header, null);
        loadBackground();
        buildContent(true);
    }

    private static void buildContent(boolean markers) {
        String contentText = null;
        switch (mode) {
            case 1: {
                StringBuffer sb = new StringBuffer(200);
                for (int j = 0; j < items.length; j++) {
                    if (markers)
                        sb.append('\u000b');
                    sb.append(items[j]).append('\n');
                }
                contentText = sb.toString();
                break;
            }
            case 2:
                contentText = (String) items[0];
                break;
            case 3:
                boxX += 30;
                boxWidth -= 60;
                layoutBox(boxWidth, boxHeight);
                break;
            case 4:
                layoutBox(image.getWidth(), image.getHeight());
                break;
            case 5:
                contentText = buildNumberedTable();
                break;
        }
        if (contentText != null)
            wrapText(contentText, markers);
        ready = true;
    }

    private static final void resetScroll() {
        marqueeDirection = 0;
        marqueeChars = 0;
        marqueeTimer = marqueeDelay + 10;
        marqueeOffset = 4;
    }

    private static String buildNumberedTable() {
        int spaceWidth = font.charWidth(' ');
        StringBuffer sb = new StringBuffer(200);
        String[] numberLabels = new String[scores.length];
        int maxLabelWidth = 0;
        for (int j = 0; j < scores.length; j++) {
            numberLabels[j] = String.valueOf(j + 1);
            if (j + 1 < 10)
                numberLabels[j] = new StringBuffer().append(" ").append(numberLabels[j])
                        .toString();
            maxLabelWidth = Math.max(maxLabelWidth, font.stringWidth(numberLabels[j]));
        }
        int labelAndDotWidth = maxLabelWidth + font.stringWidth(". ");
        for (int num = 0; num < scores.length; num++) {
            String numberStr = String.valueOf(scores[num]);
            int spaceCount = ((contentWidth() - 1) - labelAndDotWidth
                    - font.stringWidth((String) items[num]) - font.stringWidth(numberStr))
                    / spaceWidth;
            sb.append(numberLabels[num]).append(". ").append(items[num]);
            for (spaceCount--; spaceCount >= 0; spaceCount--)
                sb.append(' ');
            sb.append(numberStr).append('\n');
        }
        int dashWidth = font.stringWidth("-");
        int dashCount = (contentWidth() - 1) / dashWidth;
        for (int j = 0; j < dashCount; j++)
            sb.append("-");
        sb.append('\n');
        String scoreLabel = Strings.getString(570360370);
        String scoreStr = String.valueOf(Score.getTotal());
        int spaceCount = ((contentWidth() - 1) - font.stringWidth(scoreLabel)
                - font.stringWidth(scoreStr))
                / spaceWidth;
        sb.append(scoreLabel);
        for (int j = 0; j < spaceCount; j++)
            sb.append(' ');
        sb.append(scoreStr).append('\n');
        return sb.toString();
    }

    // Builds wrappedLines: [0] text, [1] line starts, [2] line lengths, [3] line widths.
    private static void wrapText(String text, boolean markers) {
        if (text != null) {
            int lineWidth = contentWidth();
            int c = 0;
            int w = 0;
            int lineStart = 0;
            int lastSpace = 0;
            char controlChar = '\0';
            StringBuffer t = new StringBuffer(text);
            StringBuffer lineStarts = new StringBuffer(200);
            StringBuffer lineSpaceChars = new StringBuffer(200);
            StringBuffer lineWidths = new StringBuffer(200);
            while (c < t.length()) {
                char ch = t.charAt(c);
                char[] chars = t.toString().toCharArray();
                switch (ch) {
                case '\u0003':
                case '\u000b':
                case '\f': {
                    // control characters are carried over to wrapped continuation lines
                    controlChar = ch;
                    c++;
                    continue;
                }
                case '\n': {
                    lineStarts.append((char) lineStart);
                    lineSpaceChars.append((char) (c - lineStart));
                    lineWidths.append((char) w);
                    w = 0;
                    c++;
                    lastSpace = c;
                    lineStart = c;
                    controlChar = '\0';
                    continue;
                }
                case ' ':
                    lastSpace = c;
                    break;
                default:
                    break;
                }
                int w0 = w;
                w += font.charWidth(ch);
                if (markers && w >= lineWidth) {
                    lineStarts.append((char) lineStart);
                    lineWidths.append((char) w0);
                    if (lineStart == lastSpace) {
                        lineSpaceChars.append((char) (c - lineStart));
                        lastSpace = c;
                        w = font.charWidth(ch);
                    } else {
                        lineSpaceChars.append((char) (lastSpace - lineStart));
                        if (t.charAt(lastSpace) == ' ')
                            lastSpace++;
                        w = font.charsWidth(chars, lastSpace, c + 1 - lastSpace);
                    }
                    if (controlChar != '\0') {
                        t.insert(lastSpace, controlChar);
                    }
                    lineStart = lastSpace;
                }
                c++;
            }
            char[] chars = t.toString().toCharArray();
            if (t.length() - lineStart > 0) {
                lineStarts.append((char) lineStart);
                lineSpaceChars.append((char) (c - lineStart));
                lineWidths.append((char) font.charsWidth(chars, lineStart, c - lineStart));
            }
            wrappedLines = new char[][] { chars, lineStarts.toString().toCharArray(),
                    lineSpaceChars.toString().toCharArray(), lineWidths.toString().toCharArray() };
            int lines = wrappedLines[1].length;
            lineCount = Math.min(lines, contentAreaHeight() / font.getHeight());
            contentHeight = lines * font.getHeight();
            scrollOffset = 0;
            int maxLineWidth = 0;
            if ((layoutFlags & 64) != 0)
                for (int j = 0; j < wrappedLines[3].length; j++)
                    maxLineWidth = Math.max(wrappedLines[3][j], maxLineWidth);
            else
                maxLineWidth = boxWidth;
            int visibleHeight = lineCount * font.getHeight();
            layoutBox(maxLineWidth + 2 * FRAME + 4, visibleHeight + 2 * FRAME);
        }
    }

    public static void selectLine(int index) {
        if (mode == 1) {
            selectedLine = (index + items.length) % items.length;
            if (contentHeight > contentAreaHeight()) {
                int lineHeight = font.getHeight();
                int r = scrollOffset % lineHeight;
                int topVisible = scrollOffset / lineHeight + (r > 0 ? 1 : 0);
                int bottomVisible = topVisible + (lineCount
                        - ((lineHeight - r) % lineHeight > contentAreaHeight() % lineHeight ? 2
                                : 1));
                if (selectedLine < topVisible) {
                    scrollOffset = selectedLine * lineHeight;
                } else if (selectedLine > bottomVisible) {
                    scrollOffset = (selectedLine + 1) * lineHeight - contentAreaHeight();
                    scrollOffset -= scrollOffset % lineHeight;
                }
            }
        }
    }

    // Checks the entered key sequence for the debug codes.
    public static final void runDebugCheck() {
        if (Screen.flags[2])
            return;
        if (Input.keyCode == 0)
            return;
        if ((Input.keyHistory & 0x262446646L) == 0x262446646L) {
            Utils.applyCheat();
            Engine.trigger(184549926, false);
        } else if ((Input.keyHistory & 0x151335535L) == 0x151335535L) {
            Settings.fontTest = true;
            Input.blocked = true;
            setBounds(Screen.menuX, Screen.menuY, 0, 0, 404);
            showMessage(
                    "AaBbCcDdEeFfGgHhIiJjKkLlMmNnOoPpQqRrSsTtUuVvWwXxYyZz\u00c0\u00e0\u00c1\u00e1\u00c2\u00e2\u00c3\u00e3\u00c4\u00e4\u00c7\u00e7\u00c8\u00e8\u00c9\u00e9\u00ca\u00ea\u00cb\u00eb\u00cc\u00ec\u00cd\u00ed\u00ce\u00ee\u00cf\u00ef\u00d2\u00f2\u00d3\u00f3\u00d4\u00f4\u00d5\u00f5\u00d6\u00f6\u00d9\u00f9\u00da\u00fa\u00db\u00fb\u00dc\u00fc\u00d1\u00f1\u00df0123456789.,:;!?@\u00a9-'&~\u2122\"%()#<>=[]\\_|\u00a1\u00bf\u2026\u0153\u0152",
                    "Font Test", "");
        }
    }

    public static void update(int timeMs) {
        if (!ready) {
            return;
        }
        switch (Game.state) {
        case Game.MAIN_MENU:
            runDebugCheck();
            break;
        }
        elapsed += timeMs;
        boolean pointer = Input.keyCode != 0;
        boolean up = Input.pressed(Input.UP);
        boolean down = Input.pressed(Input.DOWN);
        if (Input.held(Input.UP | Input.DOWN)) {
            if (up || down) {
                repeatTimer = 500;
            } else {
                repeatTimer -= timeMs;
                if (repeatTimer <= 0) {
                    if (Input.held(Input.UP))
                        up = true;
                    else if (Input.held(Input.DOWN))
                        down = true;
                    repeatTimer = 150;
                }
            }
        }
        int areaHeight = boxHeight - (FRAME << 1);
        int lineHeight = 0;
        switch (mode) {
        case 1:
            if (up) {
                resetScroll();
                selectLine(selectedLine - 1);
            } else if (down) {
                resetScroll();
                selectLine(selectedLine + 1);
            }
            break;
        case 2:
        case 5:
            if (contentHeight <= areaHeight)
                break;
            lineHeight = font.getHeight();
            if (up)
                scrollOffset = Math.max(0, scrollOffset - lineHeight);
            else if (down)
                scrollOffset = Math.min(contentHeight - areaHeight,
                        scrollOffset + lineHeight);
            break;
        case 4:
            if (!Countdown.isStarted()) {
                Countdown.start(0, displayTime);
                break;
            }
            if ((Countdown.advance(0, timeMs))
                    || (pointer)) {
                mode = 6;
                break;
            }
            break;
        }
    }

    public static void paint(Graphics g) {
        if (!ready) {
            return;
        }
        if (!shouldPaint) {
            Timer.sleep(85L);
            return;
        }
        int bx = boxX;
        int by = boxY;
        int bw = boxWidth;
        int bh = boxHeight;
        if (mode != 3) {
            Renderer.fillScreen(g, 0);
        }
        switch (mode) {
        case 1:
        case 2:
        case 3:
        case 5:
            g.drawImage(background, Screen.width >> 1, 0, Graphics.HCENTER | Graphics.TOP);
            break;
        }
        if ((headerLines != null) || (footerLines != null)) {
            if (hasText) {
                int x = bx + (bw >> 1);
                int y = by;
                y -= 2;
                if (footerLines != null) {
                    for (int s = footerLines.length - 1; s >= 0; s--) {
                        y -= font.getHeight();
                        font.drawChars(g, footerLines[s], x, y, Graphics.HCENTER | Graphics.TOP);
                    }
                }
                if (headerLines != null) {
                    for (int s = headerLines.length - 1; s >= 0; s--) {
                        y -= font.getHeight();
                        font.drawChars(g, headerLines[s], x, y, Graphics.HCENTER | Graphics.TOP);
                    }
                }
            }
        }
        if ((mode != 4) && (mode != 3) && (mode != 6)) {
            for (int i = FRAME_COLORS.length - 1; i >= 0; i--) {
                g.setColor(FRAME_COLORS[i]);
                g.drawRect(bx + i, by + i, bw - 1 - (i << 1), bh - 1 - (i << 1));
            }
            by += FRAME;
            bh -= FRAME << 1;
            bx += FRAME;
            bw -= FRAME << 1;
        }
        switch (mode) {
        case 1: {
            g.setClip(bx, by, bw, bh);
            int selY = by + selectedLine * font.getHeight() - scrollOffset;
            int selWidth = bw;
            if (contentHeight > bh) {
                selWidth -= 4;
            }
            g.setColor(402857);
            g.fillRoundRect(bx, selY, selWidth, font.getHeight(), 8, 8);
            g.setClip(0, 0, Screen.width, Screen.height);
            break;
        }
        case 2:
        case 5:
            break;
        case 3:
            g.setColor(0);
            g.fillRect(bx, by, bw - 1, bh - 1);
            g.setColor(15906560);
            g.drawRect(bx, by, bw - 1, bh - 1);
            g.fillRect(bx + 2, by + 2, (bw - 4) * progress / 100, bh - 4);
            shouldPaint = true;
            return;
        case 4:
            Renderer.fillScreen(g, lightBackground ? 0xFFFFFF : 0);
            g.drawImage(Game.logoImage, Screen.width >> 1, Screen.height >> 1, Graphics.VCENTER | Graphics.HCENTER);
            if (Screen.flags[2]) {
                g.setClip(0, 0, Screen.width, Screen.height);
                if ((blinkCounter < 5) && (Game.displayMode == 2))
                    font.drawString(g, Strings.getString(570360080), Screen.width / 2, Screen.height - 10, Graphics.HCENTER | Graphics.BOTTOM);
                if (++blinkCounter > 10)
                    blinkCounter = 0;
            }
            return;
        default:
            return;
        }
        int areaHeight = bh;
        int maxWidth = bw;
        int startY = by;
        int startX = bx;
        if (wrappedLines != null) {
            if (MenuScreen.contentHeight > areaHeight) {
                int leftover = areaHeight % font.getHeight();
                areaHeight -= leftover;
                int barHeight = Math.max(10, (((areaHeight << 10) / MenuScreen.contentHeight) * areaHeight) >> 10);
                int barY = (((MenuScreen.scrollOffset << 10) / (MenuScreen.contentHeight - areaHeight)) * (areaHeight - barHeight)) >> 10;
                g.fillRect(startX + maxWidth - 4 + 1, startY + barY, 3, barHeight);
                areaHeight += leftover;
            }
            int lineHeight = font.getHeight();
            int drawY = startY;
            int firstLine = MenuScreen.scrollOffset / lineHeight;
            int lastLine = firstLine + MenuScreen.lineCount;
            if (MenuScreen.wrappedLines[1].length > MenuScreen.lineCount
                    && areaHeight % lineHeight > 0) {
                lastLine++;
            }
            int line = firstLine;
            while (line < lastLine) {
                int align = Graphics.TOP | Graphics.LEFT;
                boolean color = true;
                int passed = 0;
                int x = startX;
                char[] text = MenuScreen.wrappedLines[0];
                char[] starts = MenuScreen.wrappedLines[1];
                char[] lengths = MenuScreen.wrappedLines[2];
                // leading control characters: blink, centre, right-align
                while (true) {
                    boolean textFound = false;
                    switch (text[starts[line] + passed]) {
                    case '\u0003':
                        color = ((elapsed % 500) < 250);
                        break;
                    case '\u000b':
                        if ((Game.state != 31) && (mode != 3)) {
                            align = Graphics.TOP | Graphics.HCENTER;
                            x = startX + (maxWidth >> 1) - ((maxWidth % 2) << 1);
                        }
                        break;
                    case '\f':
                        align = Graphics.TOP | Graphics.RIGHT;
                        x += MenuScreen.contentWidth();
                        break;
                    default:
                        textFound = true;
                        break;
                    }
                    if (textFound) {
                        break;
                    }
                    passed++;
                }
                if (color) {
                    if ((align & Graphics.HCENTER) != 0) {
                        x = startX + (maxWidth >> 1);
                    }
                    if ((Game.state != 31) && (Game.state != Game.HELP) && (Game.state != 100)) {
                        font.drawCharsClipped(g, text, starts[line] + passed, lengths[line] - passed, x, drawY,
                                startX, startY, maxWidth, areaHeight, align);
                    } else {
                        if (MenuScreen.marqueeChars == 0) {
                            MenuScreen.marqueeChars = (maxWidth - 24) / font.charWidth('E');
                        }
                        // the selected line scrolls back and forth when it is too long
                        if ((line == MenuScreen.selectedLine) && (MenuScreen.marqueeChars < lengths[line] - passed)) {
                            char[] sb = new char[((lengths[line] - passed) + 8)];
                            System.arraycopy(text, starts[line] + passed, sb, 4, lengths[line] - passed);
                            for (int j = 0; j < 4; j++) {
                                sb[sb.length - 1 - j] = ' ';
                                sb[j] = ' ';
                            }
                            font.drawCharsClipped(g, sb, MenuScreen.marqueeOffset, MenuScreen.marqueeChars, x + 3, drawY,
                                    startX, startY, maxWidth, areaHeight, align);
                            if ((MenuScreen.marqueeDirection == 0) && (MenuScreen.marqueeTimer-- <= 0)) {
                                MenuScreen.marqueeOffset += 1;
                                MenuScreen.marqueeTimer = MenuScreen.marqueeDelay;
                                if (MenuScreen.marqueeOffset == sb.length - MenuScreen.marqueeChars)
                                    MenuScreen.marqueeDirection = 1;
                            } else if ((MenuScreen.marqueeDirection == 1) && (MenuScreen.marqueeTimer-- <= 0)) {
                                MenuScreen.marqueeOffset -= 1;
                                MenuScreen.marqueeTimer = MenuScreen.marqueeDelay;
                                if (MenuScreen.marqueeOffset == 0)
                                    MenuScreen.marqueeDirection = 0;
                            }
                        } else {
                            int length = lengths[line] - passed;
                            font.drawCharsClipped(g, text, starts[line] + passed, Math.min(MenuScreen.marqueeChars, length),
                                    x + 3, drawY, startX, startY, maxWidth, areaHeight, align);
                        }
                    }
                }
                line++;
                drawY += lineHeight;
            }
        }
    }

    private static int contentWidth() {
        return boxWidth - 2 * FRAME - 4;
    }

    private static int contentAreaHeight() {
        return boxHeight - 2 * FRAME - font.getHeight();
    }

    public static void setBounds(int x, int y, int width, int height, int align) {
        ready = false;
        y += 10;
        boxX = x;
        boxY = y;
        boxWidth = width;
        boxHeight = height;
        layoutFlags = align;
        if (((layoutFlags & 256) != 0) && ((layoutFlags & 512) != 0)) {
            boxX = 30;
            boxWidth = Screen.width - 60;
            boxY = 110 + font.getHeight();
            boxHeight = Screen.height - 30 - boxY;
            resetBounds = false;
            return;
        }
        layoutAxis(boxX, boxWidth, Screen.width, (layoutFlags & 16) != 0, (layoutFlags & 2) != 0, (layoutFlags & 256) != 0, (layoutFlags & 64) != 0);
        boxX = layoutResult[0];
        boxWidth = layoutResult[1];
        layoutAxis(boxY, boxHeight, Screen.height, (layoutFlags & 32) != 0, (layoutFlags & 8) != 0, (layoutFlags & 512) != 0, (layoutFlags & 128) != 0);
        boxY = layoutResult[0];
        boxHeight = layoutResult[1];
        resetBounds = false;
    }

    private static void layoutBox(int maxWidth, int maxHeight) {
        layoutAxisSimple(boxX, boxWidth, maxWidth, (layoutFlags & 16) != 0, (layoutFlags & 2) != 0, (layoutFlags & 64) != 0);
        boxX = layoutResult[0];
        boxWidth = layoutResult[1];
        layoutAxisSimple(boxY, boxHeight, maxHeight, (layoutFlags & 32) != 0, (layoutFlags & 8) != 0, (layoutFlags & 128) != 0);
        boxY = layoutResult[0];
        boxHeight = layoutResult[1];
        layoutFlags = 0;
    }

    private static void layoutAxis(int pos, int size, int screenSize, boolean centered, boolean right,
            boolean screenMode, boolean clampMax) {
        int newPos = pos;
        int newSize = size;
        if ((screenMode) || (clampMax)) {
            if (centered)
                newSize = screenSize;
            else if (right)
                newSize = pos;
            else
                newSize = screenSize - pos;
        }
        if (centered)
            newPos -= newSize >> 1;
        else if (right)
            newPos -= newSize;
        layoutResult[0] = newPos;
        layoutResult[1] = newSize;
    }

    private static void layoutAxisSimple(int pos, int size, int maxSize, boolean centered,
            boolean right, boolean clampMax) {
        int newPos = pos;
        int newSize = size;
        if (clampMax) {
            if (centered)
                newPos += newSize - maxSize >> 1;
            else if (right)
                newPos += newSize - maxSize;
            newSize = maxSize;
        }
        layoutResult[0] = newPos;
        layoutResult[1] = newSize;
    }

    private static final void loadBackground() {
        if (background == null)
            try {
                background = Image.createImage("/menu_back.png");
            } catch (IOException e) {
                System.out.println("ddd");
                e.printStackTrace();
            }
    }
}
