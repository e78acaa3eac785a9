package com.obvefen.entity;

import com.obvefen.BWConfig;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Tall and narrow. It stops dead while anyone watches it, slips behind them when stared at too
 * long, and now and then steps into the holder's eyeline at a distance.
 */
public class EntityPorifera extends BWStalker {

    /** Cosine of the view cone that counts as watching it. */
    private static final double WATCH_CONE = 0.5;
    private static final double BEHIND_DISTANCE = 5.0;
    private static final double PEEK_DISTANCE = 20.0;

    private int watchedTicks;
    private int ticksSincePeek;

    public EntityPorifera(World world) {
        super(world);
        // The biped's 0.6 x 1.8 at its drawn scale of 0.7 x 1.6.
        func_70105_a(0.42F, 2.88F);
    }

    @Override
    protected void hunt(EntityPlayer holder) {
        ticksSincePeek++;
        EntityPlayer watcher = BWConfig.poriferaFreezesWhenWatched ? watcher() : null;
        if (watcher != null) {
            func_70661_as().func_75499_g();
            if (++watchedTicks >= BWConfig.poriferaStarePatienceSeconds * 20) {
                watchedTicks = 0;
                moveTo(BWAwareness.behind(watcher, BEHIND_DISTANCE));
            }
            return;
        }
        watchedTicks = 0;
        // A negative distance behind the holder is ahead of them, along their view.
        if (BWConfig.poriferaPeekEnabled && holder != null
                && ticksSincePeek >= BWConfig.poriferaPeekCooldownSeconds * 20
                && moveTo(BWAwareness.behind(holder, -PEEK_DISTANCE))) {
            ticksSincePeek = 0;
            return;
        }
        super.hunt(holder);
    }

    private EntityPlayer watcher() {
        for (EntityPlayer player : field_70170_p.field_73010_i) {
            if (BWAwareness.isLookedAt(player, this, WATCH_CONE)) return player;
        }
        return null;
    }
}
