// Stand-in for Minecraft's block.Blocks: the blocks the mod names, and air.
package net.minecraft;

/**
 * Each block here is a record compared by its id, so a new class_2248 with the same id equals
 * these fields. Minecraft's blocks are single registered objects.
 */
public class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air");
    public static final class_2248 field_10340 = new class_2248("stone");
    public static final class_2248 field_10445 = new class_2248("cobblestone");
    public static final class_2248 field_10566 = new class_2248("dirt");
    public static final class_2248 field_10219 = new class_2248("grass_block");
    public static final class_2248 field_10102 = new class_2248("sand");
    public static final class_2248 field_10255 = new class_2248("gravel");
    public static final class_2248 field_10431 = new class_2248("oak_log");
    public static final class_2248 field_10511 = new class_2248("birch_log");
    public static final class_2248 field_10037 = new class_2248("spruce_log");
    public static final class_2248 field_10306 = new class_2248("jungle_log");
    public static final class_2248 field_10533 = new class_2248("acacia_log");
    public static final class_2248 field_10010 = new class_2248("dark_oak_log");
    public static final class_2248 field_10212 = new class_2248("iron_ore");
    public static final class_2248 field_10418 = new class_2248("coal_ore");
    public static final class_2248 field_27120 = new class_2248("copper_ore");
    public static final class_2248 field_10080 = new class_2248("redstone_ore");
    public static final class_2248 field_10442 = new class_2248("diamond_ore");
    public static final class_2248 field_10013 = new class_2248("emerald_ore");
    public static final class_2248 field_10571 = new class_2248("gold_ore");
    public static final class_2248 field_10090 = new class_2248("lapis_ore");
    public static final class_2248 field_22109 = new class_2248("ancient_debris");
    public static final class_2248 field_22108 = new class_2248("netherite_block");
    public static final class_2248 field_10327 = new class_2248("beacon");
    public static final class_2248 field_10081 = new class_2248("dragon_egg");
    public static final class_2248 field_10485 = new class_2248("enchanting_table");
    public static final class_2248 field_10443 = new class_2248("ender_chest");
    public static final class_2248 field_10260 = new class_2248("spawner");
    public static final class_2248 field_9987 = new class_2248("bedrock");
    public static final class_2248 field_10499 = new class_2248("barrier");
    public static final class_2248 field_10525 = new class_2248("command_block");
}
