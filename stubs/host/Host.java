/*
 * Boots Mixin and the entrypoints named in fabric.mod.json inside the current process, then acts
 * on a player directly. main() reads the commands use, swing, sneak, stand and tick N from
 * standard input, and prints both hands after each line.
 */
package host;

import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;

import com.google.gson.*;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

import cylaza.RandomizerRelic;

/** The start, a stand-in for Fabric Loader (boot(), Mixin's service) and the game (main(), see README). */
@SuppressWarnings("unchecked")
public class Host extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();

    public static void main(String[] args) throws Exception {
        boot();
        tools().forEach(item -> System.out.println("Tools tab: " + class_7923.field_41178.method_10221(item)));
        class_1657 player = player(false, new class_1799(RandomizerRelic.RandomizerRelic_ITEM, 1), class_1799.field_8037);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" +");
            switch (words[0]) {
                case "use" -> use(player);
                case "swing" -> swing(player);
                case "sneak", "stand" -> player.sneaking = words[0].equals("sneak");
                case "tick" -> tick(player, Integer.parseInt(words[1]));
            }
            System.out.println("Main hand: " + describe(player.method_5998(class_1268.field_5808)) + " | Off hand: " + describe(player.method_5998(class_1268.field_5810)));
        }
    }

    /** Boots Mixin, which transforms net.minecraft classes as they load, and calls the entrypoints. */
    public static void boot() throws Exception {
        MixinBootstrap.init();
        JsonObject mod = new JsonParser().parse(new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        IMixinTransformer transformer = ((Host) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                // Only net/minecraft/ classes pass through Mixin here, so a mixin aimed at a class
                // outside that package would not be applied; returning null leaves a class's bytes
                // unchanged.
                return name.startsWith("net/minecraft/") ? transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes) : null;
            }
        });
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        // Client entrypoints always run here, without the side check that Fabric Loader makes.
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    public static List<class_1792> tools() {
        ItemGroupEvents.Entries tools = new ItemGroupEvents.Entries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).forEach(listener -> listener.accept(tools));
        return tools;
    }

    public static class_1657 player(boolean client, class_1799 mainHand, class_1799 offHand) {
        class_1657 player = new class_1657(new class_1937(client));
        player.method_6122(class_1268.field_5808, mainHand);
        player.method_6122(class_1268.field_5810, offHand);
        return player;
    }

    public static void use(class_1657 player) {
        // Calls the held item's use directly, without the game's interaction handling, and drops
        // its result.
        player.method_6047().method_7909().method_7836(player.method_37908(), player, class_1268.field_5808);
    }

    /** Left-click: the hand swings for one player tick. */
    public static void swing(class_1657 player) {
        // The game animates a swing over several ticks; here the progress sits at 0.5 for exactly
        // one tick and is then reset.
        player.field_6251 = 0.5F;
        tick(player, 1);
        player.field_6251 = 0;
    }

    public static void tick(class_1657 player, int ticks) {
        for (int tick = 0; tick < ticks; tick++) {
            // Only the player ticks; no world advances around it.
            player.method_5773();
        }
    }

    private static String describe(class_1799 stack) {
        return stack.method_7947() == 0 ? "empty" : stack.method_7947() + " " + class_7923.field_41178.method_10221(stack.method_7909()) + ", Duration "
            + stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461().method_10550("Duration").map(String::valueOf).orElse("-");
    }

    public String getName() { return "Host"; }
    public boolean isValid() { return true; }
    public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return getClass().getClassLoader().getResourceAsStream(name); }
    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name); }
    public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, getClass().getClassLoader()); }
    public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return findClass(name, initialize); }
    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }

    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
        ClassNode node = new ClassNode();
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            new ClassReader(in).accept(node, readerFlags);
        }
        return node;
    }

    private record Key(String name) implements IPropertyKey {}
    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
}
