package net.minecraft;

/** Stand-in for Minecraft's World: prints the sounds played. */
public class class_1937 {
    public final boolean field_9236;

    public class_1937(boolean isClient) { field_9236 = isClient; }

    public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        System.out.println("Sound: " + sound.id());
    }
}
