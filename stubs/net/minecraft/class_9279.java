// Stand-in for Minecraft's component.type.NbtComponent: an NbtCompound copied in and out.
package net.minecraft;

public class class_9279 {
    public static final class_9279 field_49302 = new class_9279(new class_2487());
    private final class_2487 nbt;

    private class_9279(class_2487 nbt) {
        this.nbt = nbt;
    }

    public static class_9279 method_57456(class_2487 nbt) {
        return new class_9279((class_2487) nbt.clone());
    }

    public class_2487 method_57461() {
        return (class_2487) nbt.clone();
    }

    @Override
    public String toString() {
        return nbt.toString();
    }
}
