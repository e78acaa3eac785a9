package com.obvefen.world;

import com.obvefen.BWConfig;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;

/**
 * What the save remembers: the wait for the herald, the hunt and whether the save is already
 * corrupted. Every change marks it dirty so that it is written with the world.
 */
public class BWWorldState extends WorldSavedData {

    private static final String NAME = "obvefen";

    private int playTicks;
    /** -1 until the world tick rolls it. */
    private int heraldThreshold = -1;
    private boolean heraldSpawned;
    private boolean heraldDone;
    private boolean huntActive;
    private int heldTicks;
    private int bwDataTimer;
    private int stalkerTimer;
    private boolean corrupted;

    /**
     * The storage builds saved data by this constructor when it loads it.
     */
    public BWWorldState(String name) {
        super(name);
    }

    /**
     * Kept once, in the map storage every dimension shares with the overworld.
     */
    public static BWWorldState get(World world) {
        MapStorage storage = world.field_72988_C;
        BWWorldState state = (BWWorldState) storage.func_75742_a(BWWorldState.class, NAME);
        if (state == null) {
            state = new BWWorldState(NAME);
            storage.func_75745_a(NAME, state);
        }
        return state;
    }

    public int getPlayTicks() { return playTicks; }

    public void tickPlayTime() { playTicks++; func_76185_a(); }

    public int getHeraldThreshold() { return heraldThreshold; }

    public void setHeraldThreshold(int ticks) { heraldThreshold = ticks; func_76185_a(); }

    public boolean isHeraldSpawned() { return heraldSpawned; }

    public void setHeraldSpawned(boolean spawned) { heraldSpawned = spawned; func_76185_a(); }

    public boolean isHeraldDone() { return heraldDone; }

    public void setHeraldDone(boolean done) { heraldDone = done; func_76185_a(); }

    public boolean isHuntActive() { return huntActive; }

    public void setHuntActive(boolean active) { huntActive = active; func_76185_a(); }

    public int getHeldTicks() { return heldTicks; }

    public void tickHeld() { heldTicks++; func_76185_a(); }

    public int getBwDataTimer() { return bwDataTimer; }

    public void setBwDataTimer(int ticks) { bwDataTimer = ticks; func_76185_a(); }

    public int getStalkerTimer() { return stalkerTimer; }

    public void setStalkerTimer(int ticks) { stalkerTimer = ticks; func_76185_a(); }

    public boolean isCorrupted() { return corrupted; }

    public void setCorrupted(boolean corrupted) { this.corrupted = corrupted; func_76185_a(); }

    @Override
    public void func_76184_a(NBTTagCompound nbt) {
        playTicks = nbt.func_74762_e("playTicks");
        heraldThreshold = nbt.func_74762_e("heraldThreshold");
        heraldSpawned = nbt.func_74767_n("heraldSpawned");
        heraldDone = nbt.func_74767_n("heraldDone");
        huntActive = nbt.func_74767_n("huntActive");
        heldTicks = nbt.func_74762_e("heldTicks");
        bwDataTimer = nbt.func_74762_e("bwDataTimer");
        stalkerTimer = nbt.func_74762_e("stalkerTimer");
        corrupted = nbt.func_74767_n("corrupted");
    }

    @Override
    public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
        nbt.func_74768_a("playTicks", playTicks);
        nbt.func_74768_a("heraldThreshold", heraldThreshold);
        nbt.func_74757_a("heraldSpawned", heraldSpawned);
        nbt.func_74757_a("heraldDone", heraldDone);
        nbt.func_74757_a("huntActive", huntActive);
        nbt.func_74768_a("heldTicks", heldTicks);
        nbt.func_74768_a("bwDataTimer", bwDataTimer);
        nbt.func_74768_a("stalkerTimer", stalkerTimer);
        // With corruption off the flag stays in memory and never reaches the save.
        if (BWConfig.corruptionEnabled) {
            nbt.func_74757_a("corrupted", corrupted);
        }
        return nbt;
    }
}
