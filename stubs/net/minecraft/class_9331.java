// Stand-in for Minecraft's component.ComponentType: the key of one data component.
package net.minecraft;

/**
 * Empty here; Minecraft's ComponentType also carries codecs.
 */
public class class_9331<T> {
}
