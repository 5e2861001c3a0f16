// Stand-in for Minecraft's Formatting: the colours that the mod and the stand-in Enchantment use.
package net.minecraft;

public enum class_124 { field_1061, field_1075, field_1080 }
