package net.fabricmc.api;

/** Stand-in for Fabric Loader's Environment: marks a class for one side only. */
public @interface Environment {
    EnvType value();
}
