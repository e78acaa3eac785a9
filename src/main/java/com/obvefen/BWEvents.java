/*
 * Runs the mod's server-side event logic: a delay, a herald, then a hunt triggered by picking up
 * the bottle. A world tick in dimension 0 advances shared counters and flags in BWWorldState. It
 * first waits out the play-time threshold and sends a herald, then keeps re-sending one until it
 * is marked done or the hunt starts. During the hunt it spawns bw-data on a fixed timer and
 * porifera or minewalker waves at a rate set by BWPressure. Player actions are reported to BWNoise
 * as numeric loudness, and logging into a corrupted save disconnects the player.
 */
package com.obvefen;

import com.obvefen.ai.BWDread;
import com.obvefen.ai.BWNoise;
import com.obvefen.ai.BWPressure;
import com.obvefen.entity.BWAwareness;
import com.obvefen.entity.BWStalker;
import com.obvefen.entity.EntityBwData;
import com.obvefen.entity.EntityHerald;
import com.obvefen.entity.EntityMinewalker;
import com.obvefen.entity.EntityPorifera;
import com.obvefen.world.BWCorruption;
import com.obvefen.world.BWWorldState;

import java.util.Random;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber(modid = ObvefenMod.MODID)
public class BWEvents {

    /**
     * One shared generator serves threshold jitter, player picks, stalker types, spawn angles and
     * ambient sound timing.
     */
    private static final Random RAND = new Random();

    // ---- the wait ------------------------------------------------------

    @SubscribeEvent
    public static void onWorldTick(TickEvent.WorldTickEvent event) {
        // WorldTickEvent fires in both START and END phases; filtering to END makes the counters
        // advance once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        World world = event.world;
        if (world.field_72995_K || world.field_73011_w.getDimension() != 0) return;
        // Every later step that picks a player does nextInt(size), which throws on an empty list,
        // so an empty world does nothing and its play time does not advance.
        if (world.field_73010_i.isEmpty()) return;

        BWWorldState state = BWWorldState.get(world);
        // Once the save is flagged corrupted, play time stops accumulating and nothing more spawns
        // from this handler.
        if (state.isCorrupted()) return;

        state.tickPlayTime();

        if (!state.isHeraldSpawned()) {
            // A negative threshold means unset, and the reset command writes -1; storing the
            // rolled value keeps the jitter from being re-rolled every tick.
            if (state.getHeraldThreshold() < 0) {
                int jitter = BWConfig.heraldJitterSeconds;
                state.setHeraldThreshold(BWConfig.heraldDelaySeconds * 20
                        + (jitter > 0 ? RAND.nextInt(jitter * 20) : 0));
            }
            if (state.getPlayTicks() > state.getHeraldThreshold()) {
                spawnHerald(world);
                state.setHeraldSpawned(true);
            }
            return;
        }

        // Reached only after the first herald is out; a done herald or an active hunt lets control
        // pass on.
        if (!state.isHeraldDone() && !state.isHuntActive()) {
            // Until the herald has delivered, send another whenever none is left.
            if (world.func_82737_E() % 40 == 0 && !heraldAlive(world)) {
                spawnHerald(world);
            }
            return;
        }

        // Herald delivered but no one has picked up the bottle yet: the world waits here with no
        // spawns.
        if (!state.isHuntActive()) return;

        state.tickHeld();

        // bw-data comes on a fixed timer, held back during a lull
        int bwTimer = state.getBwDataTimer() + 1;
        // The counter keeps climbing during a lull, so once the lull ends bw-data arrives on the
        // first tick whose count is at or past the interval.
        if (bwTimer >= BWConfig.bwDataIntervalSeconds * 20 && !BWPressure.inLull(world)) {
            bwTimer = 0;
            spawnStalker(world, new EntityBwData(world), 40);
        }
        state.setBwDataTimer(bwTimer);

        // Pressure sets how often a stalker can spawn and how many may be out at once
        int stalkerTimer = state.getStalkerTimer() + 1;
        int interval = BWPressure.spawnIntervalSeconds(world);
        // Integer.MAX_VALUE is taken as "no spawning now"; the check also stops interval * 20 from
        // overflowing. The timer resets even when the cap blocks a spawn, so the next chance waits
        // a full interval.
        if (interval != Integer.MAX_VALUE && stalkerTimer >= interval * 20) {
            stalkerTimer = 0;
            if (countStalkers(world) < BWPressure.concurrentLimit(world)) {
                // Even odds between the two stalker types, chosen only after the cap check passes.
                EntityLiving next = RAND.nextBoolean()
                    ? new EntityPorifera(world) : new EntityMinewalker(world);
                spawnStalker(world, next, 48);
            }
        }
        state.setStalkerTimer(stalkerTimer);

        ambientDread(world);
    }

    // ---- sound, dread and stealth -------------------------------------

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        EntityPlayer player = event.player;
        if (player.field_70170_p.field_72995_K) return;

        // The rest of the system only exists for you once someone's bottled the Obvefen.
        if (!BWWorldState.get(player.field_70170_p).isHuntActive()) return;

        // Every 10 ticks the player's activity becomes a noise report: 34 when func_70051_ag
        // holds, otherwise 14 if the summed x and z change exceeds 0.02. Neither is sent while
        // func_70093_af holds, and the 30 check below is independent, so two reports can go out in
        // one pass.
        if (player.field_70173_aa % 10 == 0) {
            double moved = Math.abs(player.field_70165_t - player.field_70169_q)
                         + Math.abs(player.field_70161_v - player.field_70166_s);
            if (!player.func_70093_af()) {
                if (player.func_70051_ag()) {
                    BWNoise.get(player.field_70170_p).report(player, 34);
                } else if (moved > 0.02) {
                    BWNoise.get(player.field_70170_p).report(player, 14);
                }
            }
            if (player.field_70143_R > 2.0F) {
                BWNoise.get(player.field_70170_p).report(player, 30);
            }
        }

        // BWDread needs a server player, and runs at every fifth tick of the player's counter.
        if (player instanceof EntityPlayerMP && player.field_70173_aa % 5 == 0) {
            BWDread.tick(player.field_70170_p, (EntityPlayerMP) player);
        }
    }

    @SubscribeEvent
    public static void onBreak(BlockEvent.BreakEvent event) {
        // Break and place events can carry a null player, so those are skipped. Breaking reports
        // 44, the loudest value in this file, and placing reports 24.
        if (event.getWorld().field_72995_K || event.getPlayer() == null) return;
        BWNoise.get(event.getWorld()).report(event.getPlayer(), 44);
    }

    @SubscribeEvent
    public static void onPlace(BlockEvent.PlaceEvent event) {
        if (event.getWorld().field_72995_K || event.getPlayer() == null) return;
        BWNoise.get(event.getWorld()).report(event.getPlayer(), 24);
    }

    @SubscribeEvent
    public static void onHurt(LivingHurtEvent event) {
        // Any damage taken by a player reports 40 at that player.
        if (!(event.getEntityLiving() instanceof EntityPlayer)) return;
        if (event.getEntityLiving().field_70170_p.field_72995_K) return;
        BWNoise.get(event.getEntityLiving().field_70170_p).report((EntityPlayer) event.getEntityLiving(), 40);
    }

    // ---- spawning -------------------------------------------------------

    private static int countStalkers(World world) {
        // Heralds are left out even when they are BWStalker, so they never use up a slot under the
        // concurrent limit or shift role assignment.
        int n = 0;
        for (Entity e : world.field_72996_f) {
            if (e instanceof BWStalker && !(e instanceof EntityHerald) && !e.field_70128_L) n++;
        }
        return n;
    }

    // A standing-orders groan from something with no body at all.

    private static void ambientDread(World world) {
        if (!BWConfig.ambientDreadEnabled) return;
        if (BWPressure.inLull(world)) return;

        // Pressure pulls the silences shorter.
        int interval = Math.max(20, (int) (BWConfig.ambientDreadIntervalSeconds * 20
                * (1.2f - 0.7f * BWPressure.level(world))));
        if (RAND.nextInt(interval) != 0) return;

        // The sound plays behind a random player, 12 to 26 blocks back, but at that player's own
        // height rather than the ground height of the spot.
        EntityPlayer player = world.field_73010_i.get(RAND.nextInt(world.field_73010_i.size()));
        Vec3d spot = BWAwareness.behind(player, 12 + RAND.nextDouble() * 14);
        world.func_184148_a(null, spot.field_72450_a, player.field_70163_u, spot.field_72449_c,
                BWSounds.MOAN, SoundCategory.HOSTILE, 0.8f, 0.5f + RAND.nextFloat() * 0.25f);
    }

    private static boolean heraldAlive(World world) {
        // Used by the re-send check; a herald that is marked with field_70128_L no longer counts
        // as present.
        for (Entity e : world.field_72996_f) {
            if (e instanceof EntityHerald && !e.field_70128_L) return true;
        }
        return false;
    }

    public static void spawnHerald(World world) {
        // Public so other code can send a herald without choosing a player; the caller must ensure
        // the player list is not empty.
        spawnHeraldFor(world, world.field_73010_i.get(RAND.nextInt(world.field_73010_i.size())));
    }

    public static void spawnHeraldFor(World world, EntityPlayer player) {
        EntityHerald herald = new EntityHerald(world);
        placeInFront(world, herald, player, BWConfig.heraldSpawnDistance);
        world.func_72838_d(herald);
        // The moan plays at the player's position on the MASTER category at volume 3, separately
        // from where the herald is placed.
        world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                BWSounds.MOAN, SoundCategory.MASTER, 3.0F, 0.7F);
    }

    /**
     * Find a place - a given distance in front of the player, but closer in only if the
     * room forces it - and plant whatever this is on the floor there.
     * <p>
     * The spot is cast along the player's own look direction, stepping closer one block
     * at a time until the entity fits.
     */
    private static void placeInFront(World world, EntityLiving entity, EntityPlayer player, double distance) {
        // Minecraft yaw 0 faces +z, so the look direction is (-sin, cos): yaw 90 gives dx = -1, dz
        // = 0, which faces -x.
        double rad = Math.toRadians(player.field_70177_z);
        double dx = -Math.sin(rad);
        double dz = Math.cos(rad);

        for (double d = distance; d >= 2.0; d -= 1.0) {
            double x = player.field_70165_t + dx * d;
            double z = player.field_70161_v + dz * d;

            // offset ragged terrain a touch rather than sinking the mob into it
            for (int dy = 0; dy <= 5; dy++) {
                // Heights are tried in the order 0, +1, -1, +2, -2 and so on up to ±5; the break
                // at dy 0 keeps the player's own level from being tested twice.
                for (int sign = 1; sign >= -1; sign -= 2) {
                    int y = (int) Math.floor(player.field_70163_u) + dy * sign;
                    if (fits(world, entity, x, y, z)) {
                        face(entity, x, y, z, player);
                        return;
                    }
                    if (dy == 0) break;
                }
            }
        }

        // Nowhere safe - the open field it is.
        face(entity, player.field_70165_t + dx * distance, player.field_70163_u,
                player.field_70161_v + dz * distance, player);
    }

    private static void face(EntityLiving entity, double x, double y, double z, EntityPlayer player) {
        // atan2 gives the math angle from the entity to the player, and subtracting 90 converts it
        // to Minecraft yaw. An entity 10 blocks in +z gets atan2(-10, 0) = -90, so its yaw is -180
        // and it faces -z, back toward the player.
        float yaw = (float) Math.toDegrees(Math.atan2(player.field_70161_v - z, player.field_70165_t - x)) - 90.0F;
        entity.func_70012_b(x, y, z, yaw, 0);
    }

    /**
     * Is there standing space here for this particular entity: loaded, solid floor
     * underneath, and nothing solid for the entity's full height?
     */
    private static boolean fits(World world, EntityLiving entity, double x, int y, double z) {
        BlockPos feet = new BlockPos(x, y, z);
        // Unloaded positions are rejected before any block state is read.
        if (!world.func_175667_e(feet)) return false;
        if (!world.func_180495_p(feet.func_177977_b()).func_185904_a().func_76230_c()) return false;

        // Height is rounded up and at least 1, so an entity 1.95 tall needs two clear blocks above
        // the floor.
        int height = Math.max(1, (int) Math.ceil(entity.field_70131_O));
        for (int i = 0; i < height; i++) {
            if (world.func_180495_p(feet.func_177981_b(i)).func_185904_a().func_76230_c()) return false;
        }
        return true;
    }

    private static void spawnStalker(World world, EntityLiving entity, int distance) {
        // The bottle holder is the preferred target; without one a random player is picked, so the
        // list must not be empty.
        EntityPlayer target = BWCorruption.findBottleHolder(world);
        if (target == null) {
            target = world.field_73010_i.get(RAND.nextInt(world.field_73010_i.size()));
        }

        // The first two stalkers out take roles 1 and 2; the rest get role 0.
        if (entity instanceof BWStalker) {
            // Counted before spawning, so the new entity is not part of its own count.
            int existing = countStalkers(world);
            int role = existing == 0 ? 1 : existing == 1 ? 2 : 0;
            ((BWStalker) entity).setRole(role);
        }

        // Eight attempts on a circle of the given radius, 45 degrees apart from a random start, so
        // each direction is tried once.
        double angle = RAND.nextDouble() * Math.PI * 2;
        for (int attempt = 0; attempt < 8; attempt++) {
            double a = angle + attempt * (Math.PI / 4);
            double x = target.field_70165_t + Math.cos(a) * distance;
            double z = target.field_70161_v + Math.sin(a) * distance;
            BlockPos top = world.func_175645_m(new BlockPos(x, 0, z));
            // The surface height is used only when it lies within 8 blocks of the target's height;
            // otherwise the target's own height is used, to avoid cliff tops and cave floors.
            double y = Math.abs(top.func_177956_o() - target.field_70163_u) > 8 ? target.field_70163_u
                    : top.func_177956_o();

            entity.func_70012_b(x, y, z, 0, 0);

            // Prefer a patch of ground they aren't looking at - otherwise the last attempt is used.
            if (!BWAwareness.isLookedAt(target, entity, 0.4)) break;
        }
        // The entity always spawns, even if every attempt was in view.
        world.func_72838_d(entity);
    }

    // ---- corruption trigger --------------------------------------------

    @SubscribeEvent
    public static void onPickup(EntityItemPickupEvent event) {
        if (event.getEntityPlayer().field_70170_p.field_72995_K) return;
        // Only the bottle item counts; the client side and non-server players are ignored.
        if (event.getItem().func_92059_d().func_77973_b() != BWItems.BOTTLE_OF_OBVEFEN) return;
        if (!(event.getEntityPlayer() instanceof EntityPlayerMP)) return;

        EntityPlayerMP player = (EntityPlayerMP) event.getEntityPlayer();
        BWWorldState state = BWWorldState.get(player.field_70170_p);

        // This is the moment the whole chase stops being ambient and starts.
        if (!state.isHuntActive()) {
            // Only the first pickup starts the hunt and zeroes both timers, so the first bw-data
            // waits a full interval; later pickups leave the timers alone.
            state.setHuntActive(true);
            state.setBwDataTimer(0);
            state.setStalkerTimer(0);
        }

        // The advancement is requested on every bottle pickup, not just the first.
        grantAdvancement(player, "they_will_do_everything_to_find_it");
    }

    private static void grantAdvancement(EntityPlayerMP player, String name) {
        // A missing server or an unknown advancement id makes this return quietly; "pickup" is the
        // criterion name passed to func_192750_a.
        MinecraftServer server = player.func_184102_h();
        if (server == null) return;
        Advancement advancement = server.func_191949_aK()
                .func_192778_a(ObvefenMod.res(name));
        if (advancement == null) return;
        player.func_192039_O().func_192750_a(advancement, "pickup");
    }

    @SubscribeEvent
    public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.player instanceof EntityPlayerMP)) return;
        EntityPlayerMP player = (EntityPlayerMP) event.player;
        // Only logins into dimension 0 are checked against the corruption flag.
        if (player.field_70170_p.field_73011_w.getDimension() != 0) return;
        if (BWCorruption.isCorrupted(player.field_70170_p)) {
            // Someone joining an already-ruined save is turned away with the reason.
            player.field_71135_a.func_194028_b(BWCorruption.corruptionMessage("already gone"));
        }
    }
}
