// Stand-in for Minecraft.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

public class PlayerAdvancements {
    private final Set<String> granted = new HashSet<>();

    /** Grants a criterion the advancement's JSON names, once. */
    public boolean func_192750_a(Advancement advancement, String criterion) {
        // Any quoted string in the JSON counts as a criterion here, while Minecraft accepts only
        // the advancement's defined criteria.
        if (!advancement.json.contains("\"" + criterion + "\"")) return false;
        if (!granted.add(advancement.func_192067_g() + "/" + criterion)) return false;
        System.out.println("advancement " + advancement.func_192067_g() + ": " + criterion + " granted");
        return true;
    }
}
