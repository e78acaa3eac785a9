// Stand-in for Forge.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public final class EntityEntryBuilder {
    private Class<? extends Entity> entityClass;
    private ResourceLocation id;
    private int networkId, trackingRange, updateFrequency;
    private boolean sendsVelocityUpdates;
    private String name;

    public static EntityEntryBuilder create() { return new EntityEntryBuilder(); }

    public EntityEntryBuilder entity(Class<? extends Entity> entityClass) {
        this.entityClass = entityClass;
        return this;
    }

    public EntityEntryBuilder id(ResourceLocation id, int networkId) {
        this.id = id;
        this.networkId = networkId;
        return this;
    }

    public EntityEntryBuilder name(String name) { this.name = name; return this; }

    public EntityEntryBuilder tracker(int range, int updateFrequency, boolean sendsVelocityUpdates) {
        this.trackingRange = range;
        this.updateFrequency = updateFrequency;
        this.sendsVelocityUpdates = sendsVelocityUpdates;
        return this;
    }

    public EntityEntry build() {
        EntityEntry entry = new EntityEntry(entityClass, name, networkId, trackingRange, updateFrequency,
                sendsVelocityUpdates).setRegistryName(id);
        // Also files the entry in BY_CLASS, which Forge lacks, so a second build for the same
        // class replaces the first.
        EntityEntry.BY_CLASS.put(entityClass, entry);
        return entry;
    }
}
