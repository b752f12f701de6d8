// Stand-in for Minecraft's registry.tag.BlockTags: a tag is named by its id.
package net.minecraft;

public class class_3481 {
    public static final class_2960 field_49925 = class_2960.method_60655("minecraft", "incorrect_for_netherite_tool");
}
