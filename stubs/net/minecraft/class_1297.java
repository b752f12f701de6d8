// Stand-in for Minecraft's entity.Entity: its type, world and position.
package net.minecraft;

public class class_1297 {
    public final class_1299<?> type;
    private final class_1937 world;
    private class_243 pos = new class_243(0, 0, 0);
    public boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_243 method_19538() {
        return pos;
    }

    /**
     * This only sets the flag and prints; the entity stays in its world's list, unlike Minecraft,
     * which takes a removed entity out of the world.
     */
    public void method_31472() {
        removed = true;
        System.out.println("removed " + this);
    }

    public void method_33574(class_243 pos) {
        this.pos = pos;
    }

    public void method_5814(double x, double y, double z) {
        pos = new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351),
                (int) Math.floor(pos.field_1350));
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    /** Prints as #number (its place in the world's entity list) and type. */
    @Override
    public String toString() {
        return "#" + world.entities.indexOf(this) + " " + type.id;
    }
}
