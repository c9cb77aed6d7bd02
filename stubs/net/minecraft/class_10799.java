// Stand-in for the game's render pipelines: only the one passed to the draw context.
package net.minecraft;

public final class class_10799 {
    public static final Object field_56883 = "textured gui";
}
