// Stand-in for the game's start: loads the client entrypoint named in fabric.mod.json, then plays its arguments.
package net.minecraft.client.main;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class Main {
    /**
     * Loads only the first client entrypoint and then plays the scripted arguments, unlike the
     * game's Main, which launches the real client.
     */
    public static void main(String[] args) throws Exception {
        String json = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes(), StandardCharsets.UTF_8);
        Matcher client = Pattern.compile("\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(json);
        client.find();
        ((ClientModInitializer) Class.forName(client.group(1)).getDeclaredConstructor().newInstance()).onInitializeClient();
        class_310 mc = class_310.method_1551();
        for (String arg : args) {
            class_437 before = mc.screen;
            if (arg.equals("join")) {
                mc.field_1724 = new class_310.Player();
            } else if (arg.equals("K")) {
                mc.pressKey(75);
                mc.tick();
            } else if (mc.screen == null) {
                System.out.println("no screen is open to press " + arg);
            } else {
                mc.screen.buttons.stream().filter(b -> b.method_25369().toString().equals(arg)).findFirst()
                        .ifPresentOrElse(class_4185::press, () -> System.out.println("no button " + arg));
            }
            System.out.println(mc.screen == null ? "screen: none" : "screen: " + mc.screen.title);
            if (mc.screen != null && mc.screen != before) mc.screen.method_25394(new class_332(), 0, 0, 0);
        }
    }
}
