// Stand-in for Minecraft's component.type.TooltipDisplayComponent: nothing is hidden.
package net.minecraft;

public class class_10712 {
}
