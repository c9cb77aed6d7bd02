// Stand-in for Fabric API's client tick event: the stand-in client calls each listener at the end of a tick.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.function.Consumer;
import net.minecraft.class_310;

public final class ClientTickEvents {
    /**
     * A plain Consumer list here, not Fabric API's Event.
     */
    public static final Listeners END_CLIENT_TICK = new Listeners();

    public static class Listeners extends ArrayList<Consumer<class_310>> {
        public void register(Consumer<class_310> listener) {
            add(listener);
        }
    }
}
