/*
 * Runs the launcher with a join and then the K key, checking that the client entrypoint named in
 * fabric.mod.json loads and that the key opens the menu.
 */
package fast.chat.client;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import net.minecraft.client.main.Main;
import net.minecraft.class_310;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void startLoadsTheEntrypointAndTheKeyOpensTheMenu() throws Exception {
        Main.main(new String[] {"join", "K"});
        assertInstanceOf(FastChatClient.CustomButtonScreen.class, class_310.method_1551().screen);
    }
}
