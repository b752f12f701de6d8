// Stand-in for Minecraft's entity.EntityType: a type is its id; create makes a creature of it.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = new class_1299<>("player");
    public static final class_1299<class_1309> field_6085 = new class_1299<>("cow");
    public static final class_1299<class_1309> field_6093 = new class_1299<>("pig");
    public static final class_1299<class_1309> field_6115 = new class_1299<>("sheep");
    public static final class_1299<class_1309> field_6132 = new class_1299<>("chicken");
    public static final class_1299<class_1309> field_6051 = new class_1299<>("zombie");
    public static final class_1299<class_1309> field_6137 = new class_1299<>("skeleton");
    public static final class_1299<class_1309> field_6046 = new class_1299<>("creeper");
    public static final class_1299<class_1309> field_6079 = new class_1299<>("spider");
    public static final class_1299<class_1309> field_6091 = new class_1299<>("enderman");
    public static final class_1299<class_1309> field_6145 = new class_1299<>("witch");
    public static final class_1299<class_1309> field_6077 = new class_1299<>("villager");
    public static final class_1299<class_1309> field_6147 = new class_1299<>("iron_golem");
    public static final class_1299<class_1309> field_6055 = new class_1299<>("wolf");
    public static final class_1299<class_1309> field_16281 = new class_1299<>("cat");
    public static final class_1299<class_1309> field_6139 = new class_1299<>("horse");
    public static final class_1299<class_1309> field_6074 = new class_1299<>("llama");
    public static final class_1299<class_1309> field_6076 = new class_1299<>("wither_skeleton");

    public final String id;

    public class_1299(String id) {
        this.id = id;
    }

    /**
     * Every type, the player type included, gets a plain class_1309 here and never null, and the
     * spawn reason is ignored. Minecraft builds the type's own entity class and can return null.
     */
    @SuppressWarnings("unchecked")
    public T method_5883(class_1937 world, class_3730 reason) {
        return (T) new class_1309(this, world);
    }
}
