package net.fabricmc.api;

/** Stand-in for Fabric Loader's Environment: marks what is client-only. */
public @interface Environment {
    EnvType value();
}
