// Stand-in for the game's button widget.
package net.minecraft;

public abstract class class_4185 {
    public static final Object field_40754 = "default narration";
    private final int x, y, width, height;
    private final class_2561 message;
    private final class_4241 onPress;
    public boolean field_22763 = true;

    /**
     * Narration is dropped here, unlike the game's button.
     */
    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, Object narration) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
        this.onPress = onPress;
    }

    public class_2561 method_25369() { return message; }
    public int method_46426() { return x; }
    public int method_46427() { return y; }
    public int method_25368() { return width; }
    public int method_25364() { return height; }

    protected abstract void method_75752(class_332 context, int mouseX, int mouseY, float delta);

    public void press() {
        onPress.onPress(this);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }
}
