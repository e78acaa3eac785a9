// Stand-in for Forge.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Unlike Forge's entry, this one also stores network id and tracking settings, and its constructor
 * is package-private.
 */
public class EntityEntry extends IForgeRegistryEntry.Impl<EntityEntry> {
    /** Each built entry by its entity class, for naming entities. */
    public static final Map<Class<?>, EntityEntry> BY_CLASS = new HashMap<>();

    public final Class<? extends Entity> entityClass;
    public final String name;
    public final int networkId, trackingRange, updateFrequency;
    public final boolean sendsVelocityUpdates;

    EntityEntry(Class<? extends Entity> entityClass, String name, int networkId, int trackingRange,
                int updateFrequency, boolean sendsVelocityUpdates) {
        this.entityClass = entityClass;
        this.name = name;
        this.networkId = networkId;
        this.trackingRange = trackingRange;
        this.updateFrequency = updateFrequency;
        this.sendsVelocityUpdates = sendsVelocityUpdates;
    }

    @Override public String toString() {
        return "entity " + name + ", network id " + networkId + ", tracking " + trackingRange + "/" + updateFrequency
                + "/" + sendsVelocityUpdates;
    }
}
