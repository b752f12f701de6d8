// Stand-in for Minecraft's item.ToolMaterial: its durability.
package net.minecraft;

/**
 * Only durability is kept; Minecraft's ToolMaterial has more fields.
 */
public record class_9886(int durability) {
    public static final class_9886 field_52590 = new class_9886(2031);
}
