// Stand-in for the game's client: its player and server connection, HUD chat, key bindings, open screen and tick.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public Player field_1724;
    public final Hud field_1705 = new Hud();
    public final TextRenderer field_1772 = new TextRenderer();
    public final List<class_304> keyBindings = new ArrayList<>();
    public class_437 screen;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen == null) return;
        // The size is fixed here, while the game uses the window's scaled size.
        screen.field_22789 = 480;
        screen.field_22790 = 270;
        screen.method_25426();
    }

    public void pressKey(int keyCode) {
        for (class_304 binding : keyBindings) if (binding.keyCode == keyCode) binding.queuedPresses++;
    }

    public void tick() {
        for (Consumer<class_310> listener : ClientTickEvents.END_CLIENT_TICK) listener.accept(this);
    }

    public static class Connection {
        /**
         * Prints instead of sending to the server, unlike the game.
         */
        public void method_45730(String command) { System.out.println("command: " + command); }
        public void method_45729(String message) { System.out.println("message: " + message); }
    }

    public static class Player {
        public final Connection field_3944 = new Connection();
    }

    public static class Hud {
        public Chat method_1743() { return new Chat(); }
    }

    public static class Chat {
        public void method_1812(class_2561 text) { System.out.println("chat: " + text); }
    }

    public static class TextRenderer {
    }
}
