// Stand-in for Minecraft.
package net.minecraft.advancements;

import java.io.InputStream;
import java.util.Scanner;

import net.minecraft.util.ResourceLocation;

/** Finds an advancement by its JSON under assets/NAMESPACE/advancements/ on the classpath. */
public class AdvancementManager {
    public Advancement func_192778_a(ResourceLocation id) {
        InputStream in = getClass().getResourceAsStream(
                "/assets/" + id.func_110624_b() + "/advancements/" + id.func_110623_a() + ".json");
        if (in == null) return null;
        try (Scanner text = new Scanner(in, "UTF-8").useDelimiter("\\A")) { return new Advancement(id, text.next()); }
    }
}
