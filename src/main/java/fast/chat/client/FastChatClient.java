/*
 * Registers a key binding in its own category and, on each client tick once a player exists, opens
 * a grid screen of command buttons for every press the key reports. The screen centers a 176×166
 * background texture and lays twelve buttons over it from a label/action table, plus a close
 * button. A click closes the screen, then sends the command or, for one marker action, shows a
 * fixed text message. Buttons draw only their label, so the background shows through.
 */
package fast.chat.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_10799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class FastChatClient implements ClientModInitializer {

    /**
     * Set once in onInitializeClient, before the tick handler is registered, so the handler never
     * reads it unset.
     */
    private static class_304 menuKey;

    // Texture Background
    public static final class_2960 BG_LOCATION = class_2960.method_60655("fastchat", "textures/gui/background.png");

    // Mendaftarkan Kategori Baru khusus untuk mod ini
    private static final class_304.class_11900 CATEGORY = class_304.class_11900.method_74698(class_2960.method_60655("fastchat", "main"));

    @Override
    public void onInitializeClient() {
        // Masukkan CATEGORY baru ke dalam parameter pendaftaran keybinding
        menuKey = KeyBindingHelper.registerKeyBinding(new class_304("Open Fastcommand", 75, CATEGORY));

        // Nothing opens while mc.field_1724 is null, because the check returns before the key is
        // polled.
        ClientTickEvents.END_CLIENT_TICK.register(mc -> {
            if (mc.field_1724 == null) return;
            // Repeats while the key keeps reporting presses, so several presses in one tick each
            // create a new CustomButtonScreen.
            while (menuKey.method_1436()) {
                mc.method_1507(new CustomButtonScreen());
            }
        });
    }

    // ==========================================
    // Class GUI
    // ==========================================
    @Environment(EnvType.CLIENT)
    public static class CustomButtonScreen extends class_437 {

        private final int imageWidth = 176;
        private final int imageHeight = 166;

        protected CustomButtonScreen() {
            super(class_2561.method_43470("EasyCommand"));
        }

        @Override
        protected void method_25426() {
            super.method_25426();

            // Each entry is {label, action}, and its index alone sets its grid cell, so reordering
            // moves buttons. Twelve entries fill rows 0 to 2; the bottom of row 2 lands at
            // topPos+142, where the close button starts.
            String[][] tombolData = {
                    // Baris 1 (4 Kolom)
                    {"[carry]", "/carry"},
                    {"[pets]", "/pets"},
                    {"[mask]", "/mask"},
                    {"[ransel]", "/ransel"},

                    // Baris 2 (4 Kolom)
                    {"[tidur]", "/lay"},
                    {"[duduk]", "/sit"},
                    {"[crawl]", "/crawl"},
                    {"[putar2]", "/spin"},

                    // Baris 3 (4 Kolom)
                    {"[huds]", "/huds"},
                    {"[co i]", "/co i"},
                    {"[virmora]", "/virmora"},
                    {"[jangan dipencet]", "SPECIAL_EASTER_EGG"}
            };

            // Integer division truncates, e.g. width 427 gives (427-176)/2 = 125.
            int leftPos = (this.field_22789 - imageWidth) / 2;
            int topPos = (this.field_22790 - imageHeight) / 2;

            int buttonWidth = 32;
            int buttonHeight = 33;
            int spacingX = 2;
            int spacingY = 5;

            // Layout letak posisi grid
            int totalCols = 4;
            // Grid width is 4·32 + 3·2 = 134, spanning leftPos+22 to leftPos+156 inside the
            // 176-wide image.
            int startX = leftPos + 22;
            int startY = topPos + 33;

            // Perulangan otomatis untuk menaruh ke-12 button
            for (int i = 0; i < tombolData.length; i++) {
                String label = tombolData[i][0];
                String action = tombolData[i][1];

                // E.g. i=6 gives col 2 and row 1, so x = startX+68 and y = startY+38.
                int col = i % totalCols;
                int row = i / totalCols;

                int x = startX + (col * (buttonWidth + spacingX));
                int y = startY + (row * (buttonHeight + spacingY));

                method_37063(new TransparentButton(
                        x, y, buttonWidth, buttonHeight, class_2561.method_43470(label),
                        (button) -> {
                            class_310 mc = class_310.method_1551();
                            // The screen closes on every click, even when no player exists and
                            // nothing is sent afterwards.
                            this.method_25419();

                            // Compared exactly, so this marker is never sent as a command.
                            if (action.equals("SPECIAL_EASTER_EGG")) {
                                if (mc.field_1724 != null && mc.field_1705 != null) {
                                    mc.field_1705.method_1743().method_1812(class_2561.method_43470("§1Mod by Zorvex :3"));
                                }
                            }
                            // Perintah Biasa
                            else if (mc.field_1724 != null && mc.field_1724.field_3944 != null) {
                                // A leading slash is stripped for method_45730, so "/co i" goes
                                // out as "co i". Other text would go to method_45729 unchanged,
                                // but every current entry starts with "/".
                                if (action.startsWith("/")) mc.field_1724.field_3944.method_45730(action.substring(1));
                                else mc.field_1724.field_3944.method_45729(action);
                            }
                        }
                ));
            }

            // Tombol Tutup
            method_37063(new TransparentButton(
                    leftPos + 88 - 30, topPos + imageHeight - 24, 60, 18, class_2561.method_43470("TUTUP"),
                    (button) -> this.method_25419()
            ));
        }

        @Override
        public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
            // Recomputed each frame the same way as in init, so the background stays aligned with
            // the buttons.
            int leftPos = (this.field_22789 - imageWidth) / 2;
            int topPos = (this.field_22790 - imageHeight) / 2;
            guiGraphics.method_25290(class_10799.field_56883, BG_LOCATION, leftPos, topPos, 0, 0, imageWidth, imageHeight, imageWidth, imageHeight);
            // Called after the texture is drawn, so the buttons paint on top of it.
            super.method_25394(guiGraphics, mouseX, mouseY, delta);
        }

        @Override
        public boolean method_25422() { return true; }
        @Override
        public boolean method_25421() { return false; }
    }

    // ==========================================
    // Class Custom Button (Khusus Tembus Pandang/Transparan)
    // ==========================================
    @Environment(EnvType.CLIENT)
    public static class TransparentButton extends class_4185 {
        public TransparentButton(int x, int y, int width, int height, class_2561 message, class_4185.class_4241 onPress) {
            super(x, y, width, height, message, onPress, field_40754);
        }

        /**
         * Draws only the label with no button frame. Text is centered at x + width/2, and
         * vertically by (height-8)/2, e.g. 12 for a 33-high button.
         */
        @Override
        protected void method_75752(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
            // Desain Tulisan Tombol - Putih jika aktif, Abu-abu jika tidak
            int textColor = this.field_22763 ? 16777215 : 10526880;

            guiGraphics.method_27534(
                    class_310.method_1551().field_1772,
                    this.method_25369(),
                    this.method_46426() + this.method_25368() / 2,
                    this.method_46427() + (this.method_25364() - 8) / 2,
                    textColor
            );
        }
    }
}
