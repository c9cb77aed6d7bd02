// Stand-in for the game's key binding: counts the presses of its key until they are read.
package net.minecraft;

public class class_304 {
    final int keyCode;
    int queuedPresses;

    /**
     * Name and category are ignored, unlike the game's binding.
     */
    public class_304(String name, int keyCode, class_11900 category) {
        this.keyCode = keyCode;
    }

    public boolean method_1436() {
        if (queuedPresses == 0) return false;
        queuedPresses--;
        return true;
    }

    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900(id);
        }
    }
}
