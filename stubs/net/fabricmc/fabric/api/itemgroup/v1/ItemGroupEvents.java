// Stand-in for Fabric API's ItemGroupEvents: callbacks that add entries to a creative tab, run when the tab is built.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Map<class_5321<?>, Event> EVENTS = new HashMap<>();

    public static Event modifyEntriesEvent(class_5321<?> tab) {
        return EVENTS.computeIfAbsent(tab, key -> new Event());
    }

    public interface ModifyEntries {
        void modifyEntries(Entries entries);
    }

    /** A tab's callbacks; building the tab runs them in order. */
    public static final class Event {
        private final List<ModifyEntries> callbacks = new ArrayList<>();

        public void register(ModifyEntries callback) {
            callbacks.add(callback);
        }

        public List<class_1799> build() {
            Entries entries = new Entries();
            callbacks.forEach(callback -> callback.modifyEntries(entries));
            return entries.stacks;
        }
    }

    /** Stand-in for FabricItemGroupEntries: an entry is the item's default stack. */
    public static final class Entries {
        private final List<class_1799> stacks = new ArrayList<>();

        public void method_45421(class_1792 item) {
            stacks.add(item.method_7854());
        }
    }
}
