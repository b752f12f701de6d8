// Stand-in for Minecraft's util.Hand; it also serves as the equipment slot the hand holds.
package net.minecraft;

public enum class_1268 {
    field_5808, field_5810
}
