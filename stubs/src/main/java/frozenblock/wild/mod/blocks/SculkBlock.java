// Stand-in for The Wild Mod's SculkBlock.
package frozenblock.wild.mod.blocks;

import net.minecraft.class_2248;

public class SculkBlock {
    public static final class_2248 SCULK_BLOCK = new class_2248();
}
