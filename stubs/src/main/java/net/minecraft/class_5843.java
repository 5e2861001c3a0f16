// Stand-in for Minecraft's YOffset.
package net.minecraft;

public record class_5843(boolean aboveBottom, int offset) {
    public static class_5843 method_33840() { return new class_5843(true, 0); }

    public static class_5843 method_33841(int offset) { return new class_5843(false, offset); }
}
