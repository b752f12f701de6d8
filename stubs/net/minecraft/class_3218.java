// Stand-in for Minecraft's server.world.ServerWorld: a server world that prints the particles it spawns.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218(long seed) {
        super(false, seed);
    }

    /**
     * Returns the count; Minecraft returns how many players were sent the particles.
     */
    public int method_65096(String particle, double x, double y, double z, int count, double dx, double dy,
            double dz, double speed) {
        System.out.println("particles " + particle + " x" + count + " at " + new class_243(x, y, z));
        return count;
    }
}
