// Stand-in for The Wild Mod's SculkShriekerBlock.
package frozenblock.wild.mod.blocks;

import net.minecraft.class_2248;

public class SculkShriekerBlock {
    public static final class_2248 SCULK_SHRIEKER_BLOCK = new class_2248();
}
