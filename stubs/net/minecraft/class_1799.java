// Stand-in for Minecraft's item.ItemStack: an item, a count, data components and damage.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    public final class_1792 item;
    public int count = 1;
    public int damage;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) {
        this.item = item;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58695(class_9331<T> type, T fallback) {
        return (T) components.getOrDefault(type, fallback);
    }

    public <T> void method_57379(class_9331<T> type, T value) {
        components.put(type, value);
    }

    /** Adds the damage; at the item's durability the stack breaks and is empty. */
    public void method_7970(int amount, class_1309 user, class_1268 slot) {
        if (item.maxDamage > 0 && (damage += amount) >= item.maxDamage) {
            count = 0;
            System.out.println(item.key.value() + " breaks");
        }
    }
}
