package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Fabric API's FabricDataGenerator: the packs a data generator entrypoint creates. */
public class FabricDataGenerator {
    public final List<Pack> packs = new ArrayList<>();

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    /** What a pack generates: its providers' output, of which this mod adds none. */
    public static class Pack {
        public final List<String> generated = new ArrayList<>();
    }
}
