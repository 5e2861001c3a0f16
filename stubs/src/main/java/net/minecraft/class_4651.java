// Stand-in for Minecraft's BlockStateProvider.
package net.minecraft;

public record class_4651(class_2680 state) {
    public static class_4651 method_38433(class_2680 state) { return new class_4651(state); }
}
