// Stand-in for Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Not a player event and not cancelable here, unlike Forge's.
 */
public class EntityItemPickupEvent {
    private final EntityPlayer player;
    private final EntityItem item;

    public EntityItemPickupEvent(EntityPlayer player, EntityItem item) { this.player = player; this.item = item; }
    public EntityPlayer getEntityPlayer() { return player; }
    public EntityItem getItem() { return item; }
}
