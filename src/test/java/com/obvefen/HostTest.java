package com.obvefen;

import com.obvefen.world.BWWorldState;

import example.Host;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.junit.Before;

import static org.junit.Assert.*;

/**
 * Starts a new world in the example host for each test, with the settings at their defaults.
 */
public abstract class HostTest {
    private static final Map<Field, Object> DEFAULTS = new HashMap<>();

    static {
        for (Field field : BWConfig.class.getFields()) {
            try {
                DEFAULTS.put(field, field.get(null));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected Host host;

    @Before
    public void startWorld() throws Exception {
        host = Host.start();
        for (Map.Entry<Field, Object> setting : DEFAULTS.entrySet()) setting.getKey().set(null, setting.getValue());
    }

    /** What the runnable printed. */
    protected static String capture(Runnable runnable) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            runnable.run();
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    /** Console lines, as a user types them; returns what they printed. */
    protected String run(String... lines) {
        return capture(() -> {
            for (String line : lines) host.handle(line);
        });
    }

    protected BWWorldState state() {
        return BWWorldState.get(host.world);
    }

    /** The herald is sent and delivers the bottle, which starts the hunt. */
    protected void startHunt() {
        run("/obvefen herald", "tick 60");
        assertTrue(state().isHuntActive());
    }

    /** World ticks alone, as the host posts them, so nothing spawned moves. */
    protected void worldTicks(int n) {
        for (int i = 0; i < n; i++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, host.world));
            host.world.time++;
        }
    }

    protected <T extends Entity> T spawn(T entity, double x, double z) {
        entity.func_70012_b(x, 64, z, 0, 0);
        host.world.func_72838_d(entity);
        return entity;
    }
}
