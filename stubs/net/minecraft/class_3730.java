// Stand-in for Minecraft's entity.SpawnReason.
package net.minecraft;

public enum class_3730 {
    field_16467, field_16468
}
