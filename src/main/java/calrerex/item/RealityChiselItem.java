/*
 * Defines an item that randomly replaces a block, or a non-player entity, that it is used on, and
 * keeps a per-stack use count and instability value in the stack's custom NBT data. Both use
 * handlers do their work only when the world's field_9236 flag is false. Each one swaps the
 * target, calls addUse to raise the count and recompute instability as the uses beyond 50, plays
 * particles and a sound, and then calls checkInstabilityEffects, which reads the value addUse has
 * just stored. A higher instability raises the odds of drawing from RARE_BLOCKS and of firing one
 * of six side effects, two of which need still higher thresholds. The tooltip method reads the
 * same two NBT values to show uses, instability and a status band.
 */
package calrerex.item;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3730;
import net.minecraft.class_5819;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.class_9886;

public class RealityChiselItem extends class_1792 {
    /**
     * Passed with ATTACK_SPEED into the settings call in the constructor, together with a material
     * and a tag, rather than being read anywhere else.
     */
    private static final float EXTRA_DAMAGE = 5.0f;
    private static final float ATTACK_SPEED = -2.8f;
    /**
     * NBT keys inside the stack's custom-data component; addUse is the only shown code that writes
     * them, and the getters fall back to 0 when a key is missing.
     */
    private static final String INSTABILITY_KEY = "RealityInstability";
    private static final String USES_KEY = "ChiselUses";

    // Reality instability thresholds
    private static final int MAX_SAFE_USES = 50;
    /**
     * Instability must go above this value before the explosion effect can act and before the
     * tooltip shows the tearing warning; the hostile spawn uses its own literal 125.
     */
    private static final int DANGEROUS_THRESHOLD = 100;

    // Lists of blocks for "remixing"
    private static final List<class_2248> COMMON_BLOCKS = Arrays.asList(
            class_2246.field_10340, class_2246.field_10445, class_2246.field_10566,
            class_2246.field_10219, class_2246.field_10102, class_2246.field_10255,
            class_2246.field_10431, class_2246.field_10511, class_2246.field_10037,
            class_2246.field_10306, class_2246.field_10533, class_2246.field_10010,
            class_2246.field_10212, class_2246.field_10418, class_2246.field_27120,
            class_2246.field_10080);

    /**
     * getRandomBlock picks from these 14 entries instead of the 16 common ones with a chance that
     * grows with instability and is capped at 30 percent.
     */
    private static final List<class_2248> RARE_BLOCKS = Arrays.asList(
            class_2246.field_10442, class_2246.field_10013, class_2246.field_10571,
            class_2246.field_10090, class_2246.field_22109, class_2246.field_22108,
            class_2246.field_10327, class_2246.field_10081,
            class_2246.field_10485, class_2246.field_10443,
            class_2246.field_10260, class_2246.field_9987, class_2246.field_10499,
            class_2246.field_10525);

    // Entities that can be "created" from reality manipulation
    private static final List<class_1299<?>> TRANSFORM_ENTITIES = Arrays.asList(
            class_1299.field_6085, class_1299.field_6093, class_1299.field_6115,
            class_1299.field_6132, class_1299.field_6051, class_1299.field_6137, class_1299.field_6046,
            class_1299.field_6079, class_1299.field_6091, class_1299.field_6145,
            class_1299.field_6077, class_1299.field_6147, class_1299.field_6055,
            class_1299.field_16281, class_1299.field_6139, class_1299.field_6074);

    public RealityChiselItem(class_1792.class_1793 settings) {
        // The settings are extended with the material, tag, damage and speed values before they
        // reach the superclass, so any settings object passed in gets them.
        super(settings.method_66331(class_9886.field_52590, class_3481.field_49925,
                EXTRA_DAMAGE, ATTACK_SPEED, 0.0f));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack, whatever its NBT holds.
        return true;
    }

    @Override
    public class_1799 method_7854() {
        // Builds a fresh stack of this item, so it starts with no use or instability data of its
        // own.
        return new class_1799(this);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_1657 player = context.method_8036();
        class_1799 stack = context.method_8041();

        // Without a player there is nobody to charge damage to or to send instability messages to,
        // so the handler stops before touching the world.
        if (player == null)
            return class_1269.field_5811;

        // Only this branch reaches the cast to class_3218, so the cast runs only when field_9236
        // is false; when the flag is true the method skips the branch and returns field_5812 with
        // nothing changed.
        if (!world.field_9236) {
            class_3218 serverWorld = (class_3218) world;
            class_2680 currentState = world.method_8320(pos);

            // Don't transform air blocks
            if (currentState.method_26215()) {
                // An air block is left alone, and because this return comes first, no use is
                // counted and no durability is spent.
                return class_1269.field_5811;
            }

            // Simple block transformation
            class_2248 newBlock = getRandomBlock(stack, world.method_8409());
            // The new block is placed in its default state, so any properties of the old block are
            // dropped.
            class_2680 newState = newBlock.method_9564();

            // Apply the transformation
            world.method_8501(pos, newState);

            // Add to reality instability
            addUse(stack);

            // Visual feedback
            serverWorld.method_65096(class_2398.field_11215,
                    pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                    20, 0.5, 0.5, 0.5, 0.1);

            // Sound effect
            world.method_8396(null, pos,
                    class_3417.field_15119,
                    class_3419.field_15245,
                    1.0f, 0.8f + world.method_8409().method_43057() * 0.4f);

            // Check for instability effects
            checkInstabilityEffects(serverWorld, player, pos, stack);

            // Damage the tool
            stack.method_7970(1, player, class_1309.method_56079(context.method_20287()));

            // The steps run in a fixed order: the block is placed, then addUse, then the
            // instability check, then 1 point of damage. Because the check comes after addUse, the
            // 51st use already sees instability 1 and gets a 1 in 100 effect roll.
            return class_1269.field_5812;
        }

        return class_1269.field_5812;
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user,
            class_1309 entity, class_1268 hand) {
        // The world is taken from the user, because this handler receives no context object.
        class_1937 world = user.method_37908();

        // Using the tool on a player, yourself or another, is skipped; players are never removed or replaced.
        if (!world.field_9236 && !(entity instanceof class_1657)) {
            // The replacement type comes from the uniform list and is not tied to the old entity's
            // type, so it can roll the same type again.
            class_3218 serverWorld = (class_3218) world;

            // Transform entity
            class_1299<?> newType = getRandomEntityType(stack, world.method_8409());

            // Get entity position before removal
            class_243 pos = entity.method_19538();

            // Remove old entity
            entity.method_31472();

            // Spawn new entity
            class_1297 newEntity = newType.method_5883(serverWorld, class_3730.field_16468);
            // method_5883 may give null; in that case nothing spawns, but the old entity is
            // already removed and the use is still counted.
            if (newEntity != null) {
                // pos was captured before removal, so the new entity appears where the old one
                // stood.
                newEntity.method_33574(pos);
                serverWorld.method_8649(newEntity);
            }

            // Add to reality instability
            addUse(stack);

            // Visual feedback
            serverWorld.method_65096(class_2398.field_11214,
                    pos.field_1352, pos.field_1351 + 1, pos.field_1350,
                    30, 0.5, 0.5, 0.5, 0.2);

            // Sound effect
            world.method_8396(null, entity.method_24515(),
                    class_3417.field_14879,
                    class_3419.field_15254,
                    1.0f, 0.6f + world.method_8409().method_43057() * 0.8f);

            // Check for instability effects
            checkInstabilityEffects(serverWorld, user, entity.method_24515(), stack);

            // An entity swap costs 2 durability, where a block swap costs 1.
            stack.method_7970(2, user, class_1309.method_56079(hand));

            // Both branches return field_5812, so, for example, an entity swap attempted where
            // field_9236 is true, or one aimed at a player, reports the same result without doing
            // anything.
            return class_1269.field_5812;
        }

        return class_1269.field_5812;
    }

    /**
     * Rare chance is min(instability / 2, 30) out of 100 with integer division. For example,
     * instability 1 gives 0, 20 gives 10 percent, and 60 or more gives the 30 percent cap.
     */
    private class_2248 getRandomBlock(class_1799 stack, class_5819 random) {
        int instability = getInstability(stack);

        // Higher instability = more chance of rare/dangerous blocks
        if (random.method_43048(100) < Math.min(instability / 2, 30)) {
            // Pick from rare blocks as instability increases
            return RARE_BLOCKS.get(random.method_43048(RARE_BLOCKS.size()));
        }

        // Each of the 16 common blocks has an equal share of the remaining draws.
        return COMMON_BLOCKS.get(random.method_43048(COMMON_BLOCKS.size()));
    }

    /**
     * Ignores the stack, so instability does not change the odds; each of the 16 types has a 1 in
     * 16 chance.
     */
    private class_1299<?> getRandomEntityType(class_1799 stack, class_5819 random) {
        // Could implement instability effects on entity transformation too
        return TRANSFORM_ENTITIES.get(random.method_43048(TRANSFORM_ENTITIES.size()));
    }

    /**
     * Increments the use count, then derives instability from it alone as max(0, uses - 50). For
     * example, uses 50 gives 0, 51 gives 1 and 151 gives 101, so instability never drops below 0
     * and rises by one per use after the safe limit.
     */
    private void addUse(class_1799 stack) {
        // Reads the custom-data component, or the fallback field_49302 when the stack has none, so
        // a brand-new stack starts from a missing key, which is read as 0.
        class_9279 nbtComponent = stack.method_58695(
                class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();

        int currentUses = nbt.method_10550(USES_KEY).orElse(0);
        int newUses = currentUses + 1;
        nbt.method_10569(USES_KEY, newUses);

        // Calculate instability based on uses
        int instability = Math.max(0, newUses - MAX_SAFE_USES);
        nbt.method_10569(INSTABILITY_KEY, instability);

        // The edited compound is wrapped into a new component and set back on the stack so both
        // counters are stored on the stack itself.
        stack.method_57379(class_9334.field_49628,
                class_9279.method_57456(nbt));
    }

    private int getInstability(class_1799 stack) {
        class_9279 nbtComponent = stack.method_58695(
                class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        return nbt.method_10550(INSTABILITY_KEY).orElse(0);
    }

    /**
     * Read only by the tooltip; the use handlers rely on getInstability.
     */
    private int getUses(class_1799 stack) {
        class_9279 nbtComponent = stack.method_58695(
                class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        return nbt.method_10550(USES_KEY).orElse(0);
    }

    /**
     * Rolls once per use. Effect chance is min(instability, 50) out of 100; for example,
     * instability 10 fires 10 percent of the time, and 50 or more stays at 50 percent.
     */
    private void checkInstabilityEffects(class_3218 world, class_1657 player,
            class_2338 pos, class_1799 stack) {
        int instability = getInstability(stack);
        class_5819 random = world.method_8409();

        // No effects if stable
        if (instability <= 0)
            return;

        // Chance for effects increases with instability
        int effectChance = Math.min(instability, 50); // Max 50% chance per use

        if (random.method_43048(100) < effectChance) {
            triggerInstabilityEffect(world, player, pos, instability, random);
        }
    }

    /**
     * Picks one of six cases with equal odds. Cases 4 and 5 do nothing below their thresholds, so
     * at low instability a roll that lands on them passes silently.
     */
    private void triggerInstabilityEffect(class_3218 world, class_1657 player,
            class_2338 pos, int instability, class_5819 random) {
        int effectType = random.method_43048(6);

        switch (effectType) {
            case 0: // Random block changes in radius
                // Each offset is nextInt(7) - 3, which gives -3 to 3 on every axis, so the targets
                // lie in the 7 by 7 by 7 cube centred on pos.
                for (int i = 0; i < 3 + random.method_43048(3); i++) {
                    class_2338 randomPos = pos.method_10069(
                            random.method_43048(7) - 3,
                            random.method_43048(7) - 3,
                            random.method_43048(7) - 3);
                    // Only positions whose current state passes method_26212 at that spot are
                    // replaced; the others are skipped and still count toward the loop.
                    if (world.method_8320(randomPos).method_26212(world, randomPos)) {
                        // A new stack of this item is passed instead of the player's, so the
                        // rare-block odds here come from the NBT of that new stack rather than
                        // from the used one.
                        class_2248 randomBlock = getRandomBlock(new class_1799(this), random);
                        world.method_8501(randomPos, randomBlock.method_9564());
                    }
                }
                player.method_7353(class_2561.method_43470("Reality flickers around you...")
                        .method_27692(class_124.field_1064), true);
                world.method_60511(null, pos.method_10263(), pos.method_10264(), pos.method_10260(),
                        class_3417.field_14564, class_3419.field_15256, 0.5f, 0.5f);
                break;

            case 1: // Time distortion message
                player.method_7353(class_2561.method_43470("Time feels... wrong.")
                        .method_27692(class_124.field_1058), true);
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(),
                        class_3417.field_14802, class_3419.field_15256, 0.3f, 0.1f);
                break;

            case 2: // Whispers from beyond
                player.method_7353(class_2561.method_43470("You hear whispers from beyond...")
                        .method_27692(class_124.field_1074), true);
                world.method_60511(null, pos.method_10263(), pos.method_10264(), pos.method_10260(),
                        class_3417.field_22459, class_3419.field_15256, 0.4f, 0.5f);
                break;

            case 3: // Reality storm particles
                world.method_65096(class_2398.field_11249,
                        player.method_23317(), player.method_23318() + 1, player.method_23321(),
                        50, 3.0, 3.0, 3.0, 0.3);
                player.method_7353(class_2561.method_43470("A reality storm swirls around you!")
                        .method_27692(class_124.field_1079), true);
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(),
                        class_3417.field_14931, class_3419.field_15256, 0.3f, 0.1f);
                break;

            case 4: // Explosive instability (high instability only)
                // Power is 1.0 + (instability - 100) * 0.02; for example, instability 101 gives
                // 1.02 and 150 gives 2.0, so power grows with every use past the threshold.
                if (instability > DANGEROUS_THRESHOLD) {
                    world.method_8437(null, pos.method_10263(), pos.method_10264(), pos.method_10260(),
                            1.0f + (instability - DANGEROUS_THRESHOLD) * 0.02f,
                            class_1937.class_7867.field_40889);
                    // This message is sent with false, where the milder effects above pass true.
                    player.method_7353(class_2561.method_43470("Reality tears and explodes!")
                            .method_27692(class_124.field_1079), false);
                }
                break;

            case 5: // Dangerous entity release
                // A random boolean chooses between the two types 50/50, and the entity is placed
                // one block above pos.
                if (instability > 125) {
                    // Spawn a hostile entity just above the affected position
                    class_1299<?> dangerousEntity = random.method_43056() ? class_1299.field_6091
                            : class_1299.field_6076;
                    class_1297 entity = dangerousEntity.method_5883(world,
                            class_3730.field_16467);

                    // If creation gives null, no message or sound is sent, so the player gets no
                    // feedback for this roll.
                    if (entity != null) {
                        entity.method_5814(pos.method_10263(), pos.method_10264() + 1, pos.method_10260());
                        world.method_8649(entity);

                        player.method_7353(class_2561.method_43470("Reality tears open, releasing something dangerous!")
                                .method_27692(class_124.field_1079), false);
                        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(),
                                class_3417.field_14792, class_3419.field_15251, 0.5f, 0.5f);
                    }
                }
                break;
        }
    }

    /**
     * Appends tooltip lines in this order: a fixed description, uses, then either an instability
     * block or the safe-uses line, a blank spacer, a status line, an optional warning and, last,
     * the advanced debug block.
     */
    @Override
    public void method_67187(class_1799 stack,
            class_1792.class_9635 context,
            class_10712 displayComponent,
            Consumer<class_2561> textConsumer,
            class_1836 type) {
        textConsumer.accept(class_2561.method_43470("A tool that remixes reality itself")
                .method_27692(class_124.field_1064));
        textConsumer.accept(class_2561.method_43470("Right-click blocks to transform them")
                .method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470("Right-click entities to change them")
                .method_27692(class_124.field_1080));

        int uses = getUses(stack);
        int instability = getInstability(stack);

        textConsumer.accept(class_2561.method_43470("Uses: " + uses)
                .method_27692(class_124.field_1078));

        if (instability > 0) {
            // Yellow-band colours here use the same cut points as the status line below: under 25,
            // under 50, then 50 and up.
            class_124 instabilityColor = instability < 25 ? class_124.field_1054 : instability < 50 ? class_124.field_1065 : class_124.field_1061;

            textConsumer.accept(class_2561.method_43470("Reality Instability: " + instability)
                    .method_27692(instabilityColor));

            if (instability > DANGEROUS_THRESHOLD) {
                textConsumer.accept(
                        class_2561.method_43470("⚠ REALITY IS TEARING APART! ⚠")
                                .method_27695(class_124.field_1079, class_124.field_1067));
            } else if (instability > 50) {
                textConsumer.accept(
                        class_2561.method_43470("Reality is becoming unstable...")
                                .method_27692(class_124.field_1065));
            }
        } else {
            // This branch runs only at instability 0, which addUse keeps for up to 50 uses. For
            // example, 30 uses shows 20 remaining, and at exactly 50 the line is left out.
            int remaining = Math.max(0, MAX_SAFE_USES - uses);
            if (remaining > 0) {
                textConsumer.accept(class_2561.method_43470("Safe uses remaining: " + remaining)
                        .method_27692(class_124.field_1060));
            }
        }

        // The empty text line separates the counters from the status section.
        textConsumer.accept(class_2561.method_43470("").method_27692(class_124.field_1063));
        // The bands are 0 Stable, 1 to 24 Minor Fluctuations, 25 to 49 Distorted, 50 to 99
        // Severely Unstable, and 100 or more CRITICAL BREAKDOWN.
        if (instability == 0) {
            textConsumer.accept(class_2561.method_43470("Reality Status: ")
                    .method_27692(class_124.field_1080)
                    .method_10852(class_2561.method_43470("Stable").method_27692(class_124.field_1060)));
        } else if (instability < 25) {
            textConsumer.accept(class_2561.method_43470("Reality Status: ")
                    .method_27692(class_124.field_1080)
                    .method_10852(class_2561.method_43470("Minor Fluctuations")
                            .method_27692(class_124.field_1054)));
        } else if (instability < 50) {
            textConsumer.accept(class_2561.method_43470("Reality Status: ")
                    .method_27692(class_124.field_1080)
                    .method_10852(class_2561.method_43470("Distorted")
                            .method_27692(class_124.field_1065)));
        } else if (instability < DANGEROUS_THRESHOLD) {
            textConsumer.accept(class_2561.method_43470("Reality Status: ")
                    .method_27692(class_124.field_1080)
                    .method_10852(class_2561.method_43470("Severely Unstable")
                            .method_27692(class_124.field_1061)));
        } else {
            textConsumer.accept(class_2561.method_43470("Reality Status: ")
                    .method_27692(class_124.field_1080)
                    .method_10852(class_2561.method_43470("CRITICAL BREAKDOWN")
                            .method_27695(class_124.field_1079, class_124.field_1067)));
        }

        // A strict comparison, so at instability 50 the status reads Severely Unstable but this
        // warning is not yet shown.
        if (instability > 50) {
            textConsumer.accept(class_2561.method_43470("⚠ May cause: Reality storms, explosions, hostile spawns")
                    .method_27692(class_124.field_1061));
        }

        // Only shown when the tooltip type reports advanced mode. The material name is typed in by
        // hand, so it must be kept in line with the material set in the constructor.
        if (type.method_8035()) {
            // A blank line sets the debug lines apart from the status section.
            textConsumer.accept(class_2561.method_43470("").method_27692(class_124.field_1063));
            textConsumer.accept(class_2561.method_43470("Debug Info:")
                    .method_27692(class_124.field_1064));
            textConsumer.accept(class_2561.method_43470("Max Safe Uses: " + MAX_SAFE_USES)
                    .method_27692(class_124.field_1063));
            textConsumer.accept(class_2561.method_43470("Danger Threshold: " + DANGEROUS_THRESHOLD)
                    .method_27692(class_124.field_1063));
            textConsumer.accept(class_2561.method_43470("Tool Material: Netherite")
                    .method_27692(class_124.field_1063));
        }
    }
}
