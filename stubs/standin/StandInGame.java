// Stand-in for the Minecraft client and Fabric Loader: loads each mod through its fabric.mod.json, then plays
// the held item in a server world from commands typed one a line.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_10712;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_7706;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class StandInGame {
    private static final String USAGE = "commands: tab | set X Y Z BLOCK | use X Y Z | spawn ENTITY X Y Z"
            + " | hit N | hit self | tooltip | tooltip advanced";
    private static final Map<String, String> LANG = new HashMap<>();

    public final class_3218 world;
    public final class_1657 player;
    /** The stack in the player's main hand. */
    public class_1799 held;

    public StandInGame(long seed) {
        world = new class_3218(seed);
        player = new class_1657(world);
        player.method_5814(0, 64, 0);
        world.method_8649(player);
    }

    public static void main(String[] args) throws Exception {
        loadMods();
        StandInGame game = new StandInGame(args.length > 0 ? Long.parseLong(args[0]) : 0);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null;)
            game.run(line);
    }

    /** As Fabric Loader does on a client: every mod's main entrypoints, then every mod's client entrypoints. */
    public static void loadMods() throws IOException, ReflectiveOperationException {
        ClassLoader loader = StandInGame.class.getClassLoader();
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("fabric.mod.json")))
            mods.add(read(url.openStream()).getAsJsonObject());
        for (JsonObject mod : mods) {
            // Only assets/<mod id>/lang/en_us.json is read, once for each mod, unlike Minecraft,
            // which loads the en_us.json of every asset namespace.
            InputStream lang = loader.getResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
            if (lang != null)
                read(lang).getAsJsonObject().entrySet().forEach(e -> LANG.put(e.getKey(), e.getValue().getAsString()));
            for (Object entrypoint : entrypoints(mod, "main"))
                ((ModInitializer) entrypoint).onInitialize();
        }
        for (JsonObject mod : mods)
            for (Object entrypoint : entrypoints(mod, "client"))
                ((ClientModInitializer) entrypoint).onInitializeClient();
    }

    private static JsonElement read(InputStream in) throws IOException {
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    private static List<Object> entrypoints(JsonObject mod, String side) throws ReflectiveOperationException {
        List<Object> created = new ArrayList<>();
        JsonObject all = mod.getAsJsonObject("entrypoints");
        if (all != null && all.has(side))
            for (JsonElement name : all.getAsJsonArray(side))
                created.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
        return created;
    }

    /** Runs one typed command and prints what happens; a command with missing or wrong parts prints the usage. */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0] + " " + words.length) {
                case "tab 1" -> {
                    List<class_1799> entries = ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).build();
                    for (class_1799 stack : entries)
                        System.out.println(name(stack) + " (" + stack.item.key.value() + ")"
                                + (stack.item.method_7886(stack) ? ", glint" : ""));
                    held = entries.isEmpty() ? held : entries.get(0);
                }
                case "set 5" -> world.method_8501(pos(words), new class_2248(words[4]).method_9564());
                case "use 4" -> System.out.println(held().item.method_7884(
                        new class_1838(world, player, class_1268.field_5808, held, pos(words)))
                        + ", block " + pos(words) + " is " + world.method_8320(pos(words)));
                case "spawn 5" -> {
                    class_1297 entity = new class_1299<>(words[1]).method_5883(world, class_3730.field_16467);
                    entity.method_5814(Double.parseDouble(words[2]), Double.parseDouble(words[3]),
                            Double.parseDouble(words[4]));
                    world.method_8649(entity);
                }
                case "hit 2" -> {
                    class_1309 target = words[1].equals("self") ? player
                            : (class_1309) world.entities.get(Integer.parseInt(words[1]));
                    if (target.removed)
                        throw new IllegalArgumentException();
                    System.out.println(held().item.method_7847(held, player, target, class_1268.field_5808));
                }
                case "tooltip 1", "tooltip 2" -> {
                    if (words.length == 2 && !words[1].equals("advanced"))
                        throw new IllegalArgumentException();
                    System.out.println(name(held()) + ", damage " + held.damage + "/" + held.item.maxDamage
                            + ", custom data " + held.method_58695(class_9334.field_49628, class_9279.field_49302));
                    tooltip(words.length == 2).forEach(text -> System.out.println("  " + text));
                }
                default -> System.out.println(USAGE);
            }
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            System.out.println(USAGE);
        } catch (IllegalStateException e) {
            System.out.println(e.getMessage());
        }
    }

    /** The held stack's tooltip lines, as the item appends them. */
    public List<class_2561> tooltip(boolean advanced) {
        List<class_2561> lines = new ArrayList<>();
        held().item.method_67187(held, new class_1792.class_9635(), new class_10712(), lines::add,
                new class_1836(advanced));
        return lines;
    }

    private class_1799 held() {
        if (held == null || held.count == 0)
            throw new IllegalStateException("nothing in hand: type tab to take the chisel");
        return held;
    }

    private static String name(class_1799 stack) {
        class_2960 id = stack.item.key.value();
        String key = "item." + id.namespace() + "." + id.path();
        return LANG.getOrDefault(key, key);
    }

    private static class_2338 pos(String[] words) {
        return new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }
}
