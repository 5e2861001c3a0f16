// Stand-in for Minecraft's Feature.
package net.minecraft;

public class class_3031<FC> {
    public class_2975<FC, ?> method_23397(FC config) { return new class_2975<>(this, config); }
}
