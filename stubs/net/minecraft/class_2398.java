// Stand-in for Minecraft's particle.ParticleTypes: a particle is named by its id.
package net.minecraft;

public class class_2398 {
    public static final String field_11214 = "portal";
    public static final String field_11215 = "enchant";
    public static final String field_11249 = "witch";
}
