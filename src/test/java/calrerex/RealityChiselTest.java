/*
 * Exercises the chisel item end to end by running text commands on a StandInGame and checking what
 * they leave behind. Every test starts from a new StandInGame(0) that has already run the tab
 * command, so the chisel is in hand and no state carries over between tests. The printed helper
 * swaps System.out for a buffer while the commands run. Most assertions read that captured log of
 * block changes, spawns, messages and explosions. Other checks look at the world's blocks, the
 * held stack's damage and its custom data. setUses writes the counters straight into the custom
 * data so a test can jump to any usage level, and the tooltip helpers flatten the lines into one
 * string joined with |.
 */
package calrerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import standin.StandInGame;

/** Drives the mod as the stand-in game joins it: loaded through fabric.mod.json, the chisel taken from the Tools tab. */
class RealityChiselTest {
    /**
     * The single block position that the use helpers and the direct item calls act on; commands
     * spell it as 0 64 0.
     */
    private static final class_2338 AT = new class_2338(0, 64, 0);
    private StandInGame game;

    /**
     * Runs once for the whole class, before any game is built; the registry lookup in the first
     * test expects the chisel to be registered by then.
     */
    @BeforeAll
    static void loadMods() throws Exception {
        StandInGame.loadMods();
    }

    /**
     * A fresh game for each test, so damage, custom data, blocks and entities never leak from one
     * test into another.
     */
    @BeforeEach
    void takeTheChisel() {
        game = new StandInGame(0);
        game.run("tab");
    }

    /**
     * The PrintStream flushes on each println, so the buffer already holds every line when it is
     * read. The finally puts the console back even if a command throws; without it, later tests
     * would print into a discarded buffer.
     */
    private String printed(String... commands) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            for (String command : commands)
                game.run(command);
        } finally {
            System.setOut(console);
        }
        return out.toString();
    }

    /**
     * Sets the block to stone only once, before the first use; later uses act on whatever the
     * previous use turned it into. So times counts uses, not stone conversions.
     */
    private String useOnStone(int times) {
        StringBuilder out = new StringBuilder(printed("set 0 64 0 stone"));
        for (int i = 0; i < times; i++)
            out.append(printed("use 0 64 0"));
        return out.toString();
    }

    /**
     * When the stack has no custom data this falls back to class_9279.field_49302, which the
     * no-effect test expects to print as {}.
     */
    private String customData() {
        return game.held.method_58695(class_9334.field_49628, class_9279.field_49302).toString();
    }

    /**
     * Writes both counters paired the way the expected outputs pair them: instability is the uses
     * past 50, floored at 0, so 151 gives 101 and 49 gives 0. This replaces any custom data
     * already on the stack and leaves damage unchanged.
     */
    private void setUses(int uses) {
        class_2487 nbt = new class_2487();
        nbt.method_10569("ChiselUses", uses);
        nbt.method_10569("RealityInstability", Math.max(0, uses - 50));
        game.held.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    /**
     * Each line is joined in its printed form, so a formatting shows as a [..] prefix and an empty
     * grey spacer line shows as a bare [DARK_GRAY] between two bars.
     */
    private String tooltip(boolean advanced) {
        return String.join("|", game.tooltip(advanced).stream().map(Object::toString).toList());
    }

    /**
     * Keeps the tooltip from the Uses line onwards, dropping the fixed description lines. If that
     * line is absent, indexOf gives -1 and substring(-1) throws.
     */
    private String usesOnwards() {
        String basic = tooltip(false);
        return basic.substring(basic.indexOf("[BLUE]Uses"));
    }

    @Test
    void loadingRegistersTheChiselAndTheToolsTabListsItWithGlint() {
        // Checks identity, not equality: the stack taken from the tab must hold the very item
        // object registered under this id.
        assertSame(class_7923.field_41178.get(class_2960.method_60655("reality-chisel-nsn3le7a", "calrerex")),
                game.held.item);
        assertEquals("Reality Chisel (reality-chisel-nsn3le7a:calrerex), glint\n", printed("tab"));
    }

    @Test
    void rightClickingStoneTurnsItIntoAnotherBlockAndCountsOneUse() {
        // The resulting block is not pinned down; the test only checks the SUCCESS prefix and that
        // the position no longer holds stone.
        assertTrue(useOnStone(1).contains("SUCCESS, block 0 64 0 is "));
        assertFalse(game.world.method_8320(AT).toString().equals("stone"));
        assertEquals("{ChiselUses=1, RealityInstability=0}", customData());
        // A block use costs one point of damage, while the creature use below costs two.
        assertEquals(1, game.held.damage);
    }

    @Test
    void rightClickingACreatureReplacesItInPlace() {
        // hit 1 targets the entity at index 1 of the world's list, which is the pig just spawned.
        // Its replacement is appended at index 2, and the pig stays in the list because removal
        // only sets its flag.
        printed("spawn pig 2 64 0", "hit 1");
        assertTrue(game.world.entities.get(1).removed);
        class_1297 replacement = game.world.entities.get(2);
        assertFalse(replacement.removed);
        // The replacement lands exactly at the pig's position, printed in the vector's
        // space-separated x y z form.
        assertEquals("2.0 64.0 0.0", replacement.method_19538().toString());
        assertEquals("{ChiselUses=1, RealityInstability=0}", customData());
        assertEquals(2, game.held.damage);
    }

    @Test
    void instabilityIsUsesPastFiftyAndOnlyThenBringsEffects() {
        // The first 50 uses keep instability at 0 and send no action bar or chat message. The next
        // 60 uses bring the total to 110, which is 60 past the threshold, and an action bar
        // message appears.
        String stable = useOnStone(50);
        assertEquals("{ChiselUses=50, RealityInstability=0}", customData());
        assertFalse(stable.contains("[action bar]") || stable.contains("[chat]"));
        String unstable = useOnStone(60);
        assertEquals("{ChiselUses=110, RealityInstability=60}", customData());
        assertTrue(unstable.contains("[action bar]"));
    }

    @Test
    void explosionsAndHostileSpawnsWaitForHighInstability() {
        // From 100 uses (instability 50), 50 more uses reach instability 100 with no explosion and
        // no chat. From 200 uses (instability 150), 50 more uses give at least one explosion and
        // the hostile-spawn chat line. Damage keeps accumulating across both runs, since setUses
        // leaves it alone.
        setUses(100);
        String high = useOnStone(50);
        assertFalse(high.contains("explosion") || high.contains("[chat]"));
        setUses(200);
        String critical = useOnStone(50);
        assertTrue(critical.contains("explosion of power"));
        assertTrue(critical.contains("[chat] [DARK_RED]Reality tears open, releasing something dangerous!"));
    }

    @Test
    void tooltipOfAFreshChiselAndOfOnePastTheThresholds() {
        // A chisel with no custom data reads as 0 uses and 50 safe uses. The advanced tooltip is
        // exactly the basic one with the debug lines appended after it.
        String basic = "[DARK_PURPLE]A tool that remixes reality itself|[GRAY]Right-click blocks to transform them"
                + "|[GRAY]Right-click entities to change them|[BLUE]Uses: 0|[GREEN]Safe uses remaining: 50"
                + "|[DARK_GRAY]|[GRAY]Reality Status: [GREEN]Stable";
        assertEquals(basic, tooltip(false));
        assertEquals(basic + "|[DARK_GRAY]|[DARK_PURPLE]Debug Info:|[DARK_GRAY]Max Safe Uses: 50"
                + "|[DARK_GRAY]Danger Threshold: 100|[DARK_GRAY]Tool Material: Netherite", tooltip(true));
        // 151 uses means instability 101, just past the critical band that begins at instability
        // 100 (150 uses) in the table below.
        setUses(151);
        assertEquals("[BLUE]Uses: 151|[RED]Reality Instability: 101"
                + "|[DARK_RED,BOLD]⚠ REALITY IS TEARING APART! ⚠|[DARK_GRAY]"
                + "|[GRAY]Reality Status: [DARK_RED,BOLD]CRITICAL BREAKDOWN"
                + "|[RED]⚠ May cause: Reality storms, explosions, hostile spawns", usesOnwards());
    }

    /**
     * Each row pins a band edge by uses, with instability = uses - 50. Row 49 shows 1 safe use
     * left, and row 50 shows neither a safe-uses nor an instability line. Instability is yellow at
     * 24, gold from 25 to 49 and red from 50. The warning lines appear at 149 but not at 100.
     * CRITICAL BREAKDOWN replaces Severely Unstable at instability 100.
     */
    @ParameterizedTest
    @CsvSource(delimiter = ';', value = {
            "49; [GREEN]Safe uses remaining: 1|[DARK_GRAY]|[GRAY]Reality Status: [GREEN]Stable",
            "50; [DARK_GRAY]|[GRAY]Reality Status: [GREEN]Stable",
            "74; [YELLOW]Reality Instability: 24|[DARK_GRAY]|[GRAY]Reality Status: [YELLOW]Minor Fluctuations",
            "75; [GOLD]Reality Instability: 25|[DARK_GRAY]|[GRAY]Reality Status: [GOLD]Distorted",
            "99; [GOLD]Reality Instability: 49|[DARK_GRAY]|[GRAY]Reality Status: [GOLD]Distorted",
            "100; [RED]Reality Instability: 50|[DARK_GRAY]|[GRAY]Reality Status: [RED]Severely Unstable",
            "149; [RED]Reality Instability: 99|[GOLD]Reality is becoming unstable...|[DARK_GRAY]"
                    + "|[GRAY]Reality Status: [RED]Severely Unstable|[RED]⚠ May cause: Reality storms, explosions, hostile spawns",
            "150; [RED]Reality Instability: 100|[GOLD]Reality is becoming unstable...|[DARK_GRAY]"
                    + "|[GRAY]Reality Status: [DARK_RED,BOLD]CRITICAL BREAKDOWN|[RED]⚠ May cause: Reality storms, explosions, hostile spawns"})
    void tooltipBandsAtTheirEdges(int uses, String expected) {
        setUses(uses);
        assertEquals("[BLUE]Uses: " + uses + "|" + expected, usesOnwards());
    }

    @Test
    void airNoPlayerAClientWorldAndPlayersChangeNothing() {
        // A fresh world has no block at this position, so it reads as air and the use passes.
        assertEquals("PASS, block 0 64 0 is air\n", printed("use 0 64 0"));
        // Hitting oneself reports SUCCESS, yet the player is not replaced; a success result alone
        // does not prove that anything changed.
        assertEquals("SUCCESS\n", printed("hit self"));
        assertFalse(game.player.removed);
        // A second player, built directly and targeted through the item's entity method without
        // the command layer, is left in place.
        class_1657 other = new class_1657(game.world);
        game.held.item.method_7847(game.held, game.player, other, class_1268.field_5808);
        assertFalse(other.removed);
        game.world.method_8501(AT, class_2246.field_10340.method_9564());
        // A usage context with a null player gives PASS.
        assertEquals(class_1269.field_5811,
                game.held.item.method_7884(new class_1838(game.world, null, class_1268.field_5808, game.held, AT)));
        // A client world (first argument true) reports SUCCESS yet keeps its stone, as the check
        // that follows shows.
        class_1937 client = new class_1937(true, 0);
        client.method_8501(AT, class_2246.field_10340.method_9564());
        assertEquals(class_1269.field_5812,
                game.held.item.method_7884(new class_1838(client, game.player, class_1268.field_5808, game.held, AT)));
        assertEquals(List.of("stone", "stone"),
                List.of(game.world.method_8320(AT).toString(), client.method_8320(AT).toString()));
        // None of these attempts wrote a counter or added damage.
        assertEquals("{}", customData());
        assertEquals(0, game.held.damage);
    }

    @Test
    void theChiselBreaksAtNetheriteDurability() {
        // Starts just short of breaking so that two uses reach the item's durability. At that
        // point the stack's count drops to 0 and the breaks line is printed.
        game.held.damage = 2030;
        String out = useOnStone(2);
        assertTrue(out.contains("reality-chisel-nsn3le7a:calrerex breaks"));
        // The log must end with the empty-hand prompt, so once the stack breaks the game no longer
        // treats it as held.
        assertTrue(out.endsWith("nothing in hand: type tab to take the chisel\n"));
    }
}
