// Stand-in for the game's screen: holds its buttons and draws them in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Rendering draws only the added buttons, while the game's screen draws every drawable element
 * added to it.
 */
public class class_437 {
    public final class_2561 title;
    public final List<class_4185> buttons = new ArrayList<>();
    public int field_22789, field_22790;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    protected void method_25426() {
    }

    protected <T extends class_4185> T method_37063(T button) {
        buttons.add(button);
        return button;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 button : buttons) button.method_75752(context, mouseX, mouseY, delta);
    }

    public void method_25419() {
        class_310.method_1551().method_1507(null);
    }

    public boolean method_25422() { return true; }
    public boolean method_25421() { return true; }
}
