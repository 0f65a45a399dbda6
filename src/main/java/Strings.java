/*
 * Reads /strings.txt as UTF-8 into a table from integer id to text, and answers lookups by id.
 * Lines end at a newline, and carriage returns are dropped.
 */
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Hashtable;

// The game's texts by id, read from /strings.txt: one id=text a line.
public final class Strings {
    private static final Hashtable texts = new Hashtable();

    public static void load() {
        StringBuffer sb = new StringBuffer(200);
        try {
            InputStreamReader in = new InputStreamReader(Strings.class.getResourceAsStream("/strings.txt"), "UTF-8");
            int ch;
            while ((ch = in.read()) != -1) {
                if (ch == '\n') {
                    put(sb.toString());
                    sb.setLength(0);
                } else if (ch != '\r') {
                    sb.append((char) ch);
                }
            }
            in.close();
            // Keeps the last line even when the file has no final newline.
            put(sb.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void put(String line) {
        int eq = line.indexOf('=');
        // eq > 0 skips lines with no '=' and lines whose id is empty.
        if (eq > 0) {
            texts.put(Integer.valueOf(line.substring(0, eq)), line.substring(eq + 1));
        }
    }

    public static String getString(int id) {
        // Gives null for an id that no line defined.
        return (String) texts.get(new Integer(id));
    }
}
