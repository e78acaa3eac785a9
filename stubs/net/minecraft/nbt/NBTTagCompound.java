// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> tags = new HashMap<>();
    public void func_74768_a(String key, int value) { tags.put(key, value); }

    public int func_74762_e(String key) {
        Object value = tags.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }
    public void func_74757_a(String key, boolean value) { tags.put(key, value); }
    /**
     * Only a stored boolean reads true; Minecraft treats any nonzero number as true.
     */
    public boolean func_74767_n(String key) { return Boolean.TRUE.equals(tags.get(key)); }
}
