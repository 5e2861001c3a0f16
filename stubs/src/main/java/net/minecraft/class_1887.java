// Stand-in for Minecraft's Enchantment: its translation key, whether it is a curse, and its name.
package net.minecraft;

public class class_1887 {
    private final String key;
    private final boolean curse;

    public class_1887(String key, boolean curse) { this.key = key; this.curse = curse; }

    public boolean method_8195() { return curse; }

    public String method_8184() { return key; }

    public class_2561 method_8179(int level) {
        class_2561 text = new class_2588(method_8184()).method_27692(method_8195() ? class_124.field_1061 : class_124.field_1080);
        return level == 1 ? text : text.method_27693(" ").method_10852(new class_2588("enchantment.level." + level));
    }
}
