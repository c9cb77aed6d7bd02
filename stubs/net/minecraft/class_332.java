// Stand-in for the game's draw context, a renderer: prints each thing it is asked to draw.
package net.minecraft;

public class class_332 {
    /**
     * Prints instead of drawing, and ignores the pipeline, u, v and texture size.
     */
    public void method_25290(Object pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        System.out.println("texture " + texture + " at " + x + "," + y + " size " + width + "x" + height);
    }

    public void method_27534(class_310.TextRenderer textRenderer, class_2561 text, int centreX, int y, int colour) {
        System.out.println("text " + text + " centred at " + centreX + "," + y + " colour " + colour);
    }
}
