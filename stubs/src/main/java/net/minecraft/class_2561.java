// Stand-in for Minecraft's Text.
package net.minecraft;

public class class_2561 {
    public String string;
    public class_124 formatting;

    public class_2561(String string) { this.string = string; }

    public class_2561 method_27692(class_124 formatting) { this.formatting = formatting; return this; }

    public class_2561 method_27693(String text) { string += text; return this; }

    /**
     * Merges the text into this string, whereas Minecraft's append keeps it as a sibling.
     */
    public class_2561 method_10852(class_2561 text) { return method_27693(text.string); }
}
