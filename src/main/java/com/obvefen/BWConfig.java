/*
 * Declares the mod's tunable settings as static fields that Forge loads from and saves to the
 * "obvefen" config file. Other classes read the fields directly, and every time value given in
 * seconds is multiplied by 20 there to compare against tick counters.
 */
package com.obvefen;

import net.minecraftforge.common.config.Config;

/**
 * Forge keeps these static fields in step with the "obvefen" config file, and the range
 * annotations bound the values read from it.
 */
@Config(modid = ObvefenMod.MODID, name = "obvefen")
public class BWConfig {

    @Config.Comment("Seconds of play before the herald comes for you.")
    @Config.RangeInt(min = 0)
    public static int heraldDelaySeconds = 5;

    @Config.Comment("Random extra seconds on top of the delay above. 0 = always exact.")
    @Config.RangeInt(min = 0)
    public static int heraldJitterSeconds = 0;

    @Config.Comment("How many blocks in front of the player the herald appears.")
    @Config.RangeInt(min = 2, max = 64)
    public static int heraldSpawnDistance = 15;

    @Config.Comment("Seconds the herald keeps chasing before it gives up and another is sent.")
    @Config.RangeInt(min = 5)
    public static int heraldPatienceSeconds = 60;

    @Config.Comment("Seconds between bw-data appearances once the hunt is on.")
    @Config.RangeInt(min = 20)
    public static int bwDataIntervalSeconds = 300;

    @Config.Comment("Seconds between porifera / minewalker waves once the hunt is on.")
    @Config.RangeInt(min = 10)
    public static int stalkerIntervalSeconds = 90;

    @Config.Comment("The porifera stops dead while it is in your field of view.")
    public static boolean poriferaFreezesWhenWatched = true;

    @Config.Comment("Seconds you can stare at the porifera before it relocates behind you.")
    @Config.RangeInt(min = 1)
    public static int poriferaStarePatienceSeconds = 4;

    @Config.Comment("bw-data closes distance instantly while out of your line of sight.")
    public static boolean bwDataBlinkEnabled = true;

    @Config.Comment("Standing near bw-data causes nausea, and blindness closer in.")
    public static boolean bwDataInterferenceEnabled = true;

    @Config.Comment("The porifera will step into your eyeline at a distance and stand there.")
    public static boolean poriferaPeekEnabled = true;

    @Config.Comment("Seconds between those appearances.")
    @Config.RangeInt(min = 20)
    public static int poriferaPeekCooldownSeconds = 90;

    @Config.Comment("Minutes of holding the bottle before the pressure curve reaches full intensity.")
    @Config.RangeInt(min = 1)
    public static int pressureRampMinutes = 12;

    @Config.Comment("Seconds in one build-peak-silence cycle.")
    @Config.RangeInt(min = 60)
    public static int pressureCycleSeconds = 240;

    @Config.Comment("Whispers, nausea and messages while you are carrying the bottle.")
    public static boolean dreadEnabled = true;

    @Config.Comment("Sounds from things that are not there, once the hunt is on.")
    public static boolean ambientDreadEnabled = true;

    @Config.Comment("Average seconds between those sounds.")
    @Config.RangeInt(min = 5)
    public static int ambientDreadIntervalSeconds = 50;

    @Config.Comment("If false the save is only flagged in memory - useful while testing.")
    public static boolean corruptionEnabled = true;
}
