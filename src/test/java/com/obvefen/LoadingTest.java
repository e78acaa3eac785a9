/*
 * Checks what loading the mod registers and in what order, how each mob is drawn, and that the
 * config file is read with its limits.
 */
package com.obvefen;

import com.obvefen.entity.EntityBwData;
import com.obvefen.entity.EntityHerald;
import com.obvefen.entity.EntityMinewalker;
import com.obvefen.entity.EntityPorifera;

import example.Host;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.EntityEntry;
import org.junit.Test;

import static org.junit.Assert.*;

public class LoadingTest extends HostTest {

    @Test
    public void registersTheBottleSoundsEntitiesCommandAndModel() {
        List<String> names = new ArrayList<>();
        // The host fires the item, sound and entity registry events in that order, and REGISTRY
        // keeps insertion order, so the list also tests the order of registration.
        for (Object id : Host.REGISTRY.keySet()) names.add(id.toString());
        assertEquals(Arrays.asList("obvefen:bottle_of_obvefen", "obvefen:moan", "obvefen:hey", "obvefen:loud_glitch",
                "obvefen:entity_found_bottle", "obvefen:herald", "obvefen:porifera", "obvefen:minewalker",
                "obvefen:bw_data"), names);
        // Tracking ranges by network id: the herald is tracked to 128 blocks, the three stalkers
        // to 160.
        int[] ranges = {128, 160, 160, 160};
        for (int id = 0; id < 4; id++) {
            // Cutting the first 8 characters drops the "obvefen:" prefix, leaving the path that
            // res turns back into the same name.
            EntityEntry entry = (EntityEntry) Host.REGISTRY.get(ObvefenMod.res(names.get(5 + id).substring(8)));
            assertEquals(id, entry.networkId);
            assertEquals(ranges[id], entry.trackingRange);
        }
        assertTrue(host.server.commands.get(0) instanceof CommandObvefen);
        assertEquals("obvefen:bottle_of_obvefen#inventory", ModelLoader.MODELS.get(BWItems.BOTTLE_OF_OBVEFEN).toString());
    }

    @Test
    public void eachMobIsDrawnWithItsOwnTextureAndScale() {
        spawn(new EntityHerald(host.world), 0, 5);
        spawn(new EntityPorifera(host.world), 0, 6);
        spawn(new EntityMinewalker(host.world), 0, 7);
        spawn(new EntityBwData(host.world), 0, 8);
        String out = run("render");
        // Each expected scale matches the one given in that mob's constructor comment, from which
        // its hitbox size is derived.
        assertTrue(out.contains("herald.png, scale [1.0, 1.0, 1.0]"));
        assertTrue(out.contains("porifera.png, scale [0.7, 1.6, 0.7]"));
        assertTrue(out.contains("held item layer: minecraft:iron_pickaxe"));
        assertTrue(out.contains("minewalker.png, scale [1.05, 1.08, 1.05]"));
        assertTrue(out.contains("bwdata.png, scale [1.2, 1.22, 1.2], lighting on"));
    }

    @Test
    public void theConfigFileTunesSettingsWithinTheirRanges() throws Exception {
        Path file = Files.createTempFile("obvefen", ".cfg");
        // The second line has no type prefix and is still read; 99 is over the setting's upper
        // limit and is lowered to it.
        Files.write(file, Arrays.asList("I:heraldDelaySeconds=1", "heraldSpawnDistance=99", "B:dreadEnabled=false"));
        Host.loadConfig(BWConfig.class, file);
        assertFalse(BWConfig.dreadEnabled);
        // The herald appears at z 64.5, the player's 0.5 plus 64, showing the distance was capped
        // at 64, while the one-second delay brings it within 21 ticks.
        assertTrue(run("tick 21").contains("spawned obvefen:herald at 0.5 64.0 64.5"));
    }
}
