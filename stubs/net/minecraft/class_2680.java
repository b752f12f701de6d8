// Stand-in for Minecraft's block.BlockState: its block; air is not solid, every other block is.
package net.minecraft;

public record class_2680(class_2248 block) {
    public boolean method_26215() {
        return block.id().equals("air");
    }

    public boolean method_26212(class_1937 world, class_2338 pos) {
        return !method_26215();
    }

    @Override
    public String toString() {
        return block.id();
    }
}
