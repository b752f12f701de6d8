// Stand-in for Minecraft's sound.SoundEvents: a sound is named by its id.
package net.minecraft;

public class class_3417 {
    public static final String field_15119 = "block.enchantment_table.use";
    public static final String field_14879 = "entity.enderman.teleport";
    public static final String field_14802 = "block.portal.ambient";
    public static final String field_14931 = "item.totem.use";
    public static final String field_14792 = "entity.wither.spawn";
    public static final String field_14564 = "ambient.cave";
    public static final String field_22459 = "ambient.soul_sand_valley.mood";
}
