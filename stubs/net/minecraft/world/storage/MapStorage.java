// Stand-in for Minecraft.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

/** Saved data by name, kept in memory. */
public class MapStorage {
    private final Map<String, WorldSavedData> loaded = new HashMap<>();
    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String name) { return loaded.get(name); }
    public void func_75745_a(String name, WorldSavedData data) { loaded.put(name, data); }
}
