// Stand-in for Minecraft's item.tooltip.TooltipType: basic or advanced.
package net.minecraft;

public record class_1836(boolean advanced) {
    public boolean method_8035() {
        return advanced;
    }
}
