// Stand-in for Minecraft's item.Item: its registry key and durability, and the game's default behaviour.
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 {
    public final class_5321<class_1792> key;
    public final int maxCount;
    public final int maxDamage;

    public class_1792(class_1793 settings) {
        key = settings.key;
        maxCount = settings.maxCount;
        maxDamage = settings.maxDamage;
    }

    /**
     * Always false here, whatever the stack holds; Minecraft's Item shows a glint on an enchanted
     * stack.
     */
    public boolean method_7886(class_1799 stack) {
        return false;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        return class_1269.field_5811;
    }

    public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent,
            Consumer<class_2561> textConsumer, class_1836 type) {
    }

    /** Stand-in for Item.Settings. */
    public static class class_1793 {
        private class_5321<class_1792> key;
        private int maxCount = 64;
        private int maxDamage;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        /** A tool's durability is its material's; the tag, damage and speeds only matter in combat. */
        public class_1793 method_66331(class_9886 material, class_2960 effectiveBlocks, float attackDamage,
                float attackSpeed, float disableBlockingForSeconds) {
            maxDamage = material.durability();
            maxCount = 1;
            return this;
        }
    }

    /** Stand-in for Item.TooltipContext. */
    public static class class_9635 {
    }
}
