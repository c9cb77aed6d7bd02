/*
 * Exercises the mod's client entrypoint against the client singleton and reads what it does from
 * standard output. The singleton is shared by every test, so its player and screen are cleared
 * before each one, while the entrypoint is initialised only once and its key binding and tick
 * listener stay registered throughout. Helpers queue key code 75 and run a tick to open the menu,
 * press buttons by their label text, and capture what the chat, the connection and the draw
 * context print.
 */
package fast.chat.client;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FastChatClientTest {
    /**
     * This is the same singleton the entrypoint's listeners receive, so a player or screen set
     * here is what they see.
     */
    private final class_310 mc = class_310.method_1551();

    @BeforeAll
    static void start() {
        // Runs once, because registering appends listeners and bindings, so a call per test would
        // stack duplicates.
        new FastChatClient().onInitializeClient();
    }

    @BeforeEach
    void reset() {
        mc.field_1724 = null;
        // Passing null only clears the screen; presses already queued on the binding are not reset
        // here.
        mc.method_1507(null);
    }

    private static String output(Runnable action) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // UTF-8 on both sides keeps the § in chat text intact, and the finally restores the
        // console even when the action throws.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } finally {
            System.setOut(stdout);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private class_437 openMenu() {
        mc.field_1724 = new class_310.Player();
        mc.pressKey(75);
        mc.tick();
        return mc.screen;
    }

    private String press(String label) {
        openMenu();
        // The button behind ::press is looked up before output starts capturing, and orElseThrow
        // fails the test for a label no button has.
        String sent = output(mc.screen.buttons.stream().filter(b -> b.method_25369().toString().equals(label)).findFirst().orElseThrow()::press);
        assertNull(mc.screen);
        return sent;
    }

    /**
     * Gives "x,y wxh", for example "174,85 32x33".
     */
    private static String place(class_4185 b) {
        return b.method_46426() + "," + b.method_46427() + " " + b.method_25368() + "x" + b.method_25364();
    }

    private String draw() {
        return output(() -> mc.screen.method_25394(new class_332(), 0, 0, 0));
    }

    @Test
    void keyAndTickOpenTheMenu() {
        assertInstanceOf(FastChatClient.CustomButtonScreen.class, openMenu());
    }

    @Test
    void buttonsStandOnTheGridAndAreDrawnOverTheBackground() {
        List<class_4185> buttons = openMenu().buttons;
        assertEquals(13, buttons.size());
        assertEquals("174,85 32x33", place(buttons.get(0)));
        assertEquals("208,123 32x33", place(buttons.get(5)));
        assertEquals("210,194 60x18", place(buttons.get(12)));
        String[] lines = draw().split("\n");
        // One background line, then one line per button: 1 + 13 = 14.
        assertEquals(14, lines.length);
        // A 176x166 texture centred in the 480x270 size that method_1507 sets gives
        // (480-176)/2=152 and (270-166)/2=52.
        assertEquals("texture fastchat:textures/gui/background.png at 152,52 size 176x166", lines[0]);
        // lines[6] is button 5's label, with its centre x at 208+32/2=224.
        assertEquals("text [duduk] centred at 224,135 colour 16777215", lines[6]);
    }

    @Test
    void buttonsCloseTheMenuAndSendTheirAction() {
        assertEquals("command: co i\n", press("[co i]"));
        assertEquals("chat: §1Mod by Zorvex :3\n", press("[jangan dipencet]"));
        // An empty string means this button prints nothing at all.
        assertEquals("", press("TUTUP"));
    }

    @Test
    void eachConfiguredMixinLoadsAndCarriesMixin() throws Exception {
        String config = new String(getClass().getResourceAsStream("/fastchat.mixins.json").readAllBytes());
        // Matches quoted dotted names whose last part starts upper-case, and each name is then
        // resolved relative to fast.chat.
        Matcher name = Pattern.compile("\"([\\w.]*\\.[A-Z]\\w*)\"").matcher(config);
        int count = 0;
        for (; name.find(); count++) {
            Class<?> mixin = Class.forName("fast.chat." + name.group(1));
            byte[] bytes = mixin.getResourceAsStream(mixin.getSimpleName() + ".class").readAllBytes();
            // ISO-8859-1 maps each byte to exactly one char, so the annotation descriptor can be
            // searched for in the raw class file.
            assertTrue(new String(bytes, StandardCharsets.ISO_8859_1).contains("Lorg/spongepowered/asm/mixin/Mixin;"));
        }
        assertEquals(2, count);
    }

    @Test
    void withoutPlayerAPressStaysQueuedUntilThePlayerJoins() {
        mc.pressKey(75);
        // There is no player yet, so the press has to survive this tick for the next tick to open
        // the menu.
        mc.tick();
        assertNull(mc.screen);
        mc.field_1724 = new class_310.Player();
        mc.tick();
        assertNotNull(mc.screen);
    }

    @Test
    void twoQueuedPressesAreBothReadInOneTick() {
        mc.pressKey(75);
        class_437 menu = openMenu();
        // Had a press been left over after the first tick, this tick would open a new screen and
        // assertSame would fail.
        mc.tick();
        assertSame(menu, mc.screen);
    }

    @Test
    void inactiveLabelIsGrey() {
        openMenu().buttons.get(0).field_22763 = false;
        // 190 is 174+32/2 and 97 is 85+12, the same offsets that place button 5's label.
        assertTrue(draw().contains("text [carry] centred at 190,97 colour 10526880\n"));
    }

    @Test
    void commandWithoutPlayerSendsNothing() {
        openMenu();
        // The player is dropped after the menu has opened, so button 9 must print nothing and
        // still close the menu.
        mc.field_1724 = null;
        assertEquals("", output(mc.screen.buttons.get(9)::press));
        assertNull(mc.screen);
    }
}
