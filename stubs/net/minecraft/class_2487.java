// Stand-in for Minecraft's nbt.NbtCompound: named int values, sorted by name.
package net.minecraft;

import java.util.Optional;
import java.util.TreeMap;

public class class_2487 extends TreeMap<String, Integer> {
    public Optional<Integer> method_10550(String key) {
        return Optional.ofNullable(get(key));
    }

    public void method_10569(String key, int value) {
        put(key, value);
    }
}
