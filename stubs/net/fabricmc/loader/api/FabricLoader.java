package net.fabricmc.loader.api;

import java.util.*;

/** Stand-in for Fabric Loader; the mods that -Dmods lists are installed too. */
public interface FabricLoader {
    Set<String> MODS = new HashSet<>(List.of(System.getProperty("mods", "").split(",")));

    static FabricLoader getInstance() { return MODS::contains; }

    boolean isModLoaded(String id);
}
