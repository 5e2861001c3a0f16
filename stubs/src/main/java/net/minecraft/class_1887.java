// Stand-in for Minecraft's Enchantment.
package net.minecraft;

public record class_1887(String key, boolean curse) {
    public boolean method_8195() { return curse; }

    public String method_8184() { return key; }

    public class_2561 method_8179(int level) {
        class_2561 text = new class_2588(method_8184()).method_27692(method_8195() ? class_124.field_1061 : class_124.field_1080);
        // Only level 1 omits this suffix; Minecraft also checks the maximum level.
        return level == 1 ? text : text.method_27693(" ").method_10852(new class_2588("enchantment.level." + level));
    }
}
