// Stand-in for Minecraft's world.World: blocks (unset positions are air), entities and a seeded random;
// it prints block changes, spawns, sounds and explosions as they happen, and simulates nothing.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_5819 random;

    public class_1937(boolean isClient, long seed) {
        field_9236 = isClient;
        random = new class_5819(seed);
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Always returns true and stores even an unchanged state. Minecraft's World returns false when
     * the state is already there or the position lies outside the world's height.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        System.out.println("block " + pos + ": " + method_8320(pos) + " -> " + state);
        blocks.put(pos, state);
        return true;
    }

    public class_5819 method_8409() {
        return random;
    }

    public void method_8396(class_1297 source, class_2338 pos, String sound, class_3419 category, float volume,
            float pitch) {
        method_43128(source, pos.x(), pos.y(), pos.z(), sound, category, volume, pitch);
    }

    public void method_43128(class_1297 source, double x, double y, double z, String sound, class_3419 category,
            float volume, float pitch) {
        System.out.println("sound " + sound + " at " + new class_243(x, y, z));
    }

    public void method_60511(class_1297 source, double x, double y, double z, String sound, class_3419 category,
            float volume, float pitch) {
        method_43128(source, x, y, z, sound, category, volume, pitch);
    }

    public void method_8437(class_1297 source, double x, double y, double z, float power, class_7867 type) {
        System.out.println("explosion of power " + power + " at " + new class_243(x, y, z));
    }

    public void method_8649(class_1297 entity) {
        entities.add(entity);
        System.out.println("spawned " + entity + " at " + entity.method_19538());
    }

    /** Stand-in for World.ExplosionSourceType. */
    public enum class_7867 {
        field_40889
    }
}
