import javax.microedition.lcdui.Image;

// What the splash shows.
public final class Surface {
    private final Image image;

    public Surface(Image image) {
        this.image = image;
    }

    public int getWidth() {
        return image.getWidth();
    }

    public int getHeight() {
        return image.getHeight();
    }
}
