/*
 * Entry point that holds the mod's id, name and version constants, passes the preInit and init
 * lifecycle events to a side-specific proxy, and registers the /obvefen command when a server
 * starts.
 */
package com.obvefen;

import com.obvefen.proxy.CommonProxy;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

@Mod(modid = ObvefenMod.MODID, name = ObvefenMod.NAME, version = ObvefenMod.VERSION,
        acceptedMinecraftVersions = "[1.12.2]")
public class ObvefenMod {

    public static final String MODID = "obvefen";
    public static final String NAME = "Obvefen";
    public static final String VERSION = "3.0.0";

    @Mod.Instance(MODID)
    public static ObvefenMod instance;

    /**
     * Forge fills this with ClientProxy on the client and CommonProxy on a dedicated server, so
     * code called through it must exist on both.
     */
    @SidedProxy(clientSide = "com.obvefen.proxy.ClientProxy",
                serverSide = "com.obvefen.proxy.CommonProxy")
    public static CommonProxy proxy;

    /**
     * Every id the mod registers is namespaced under "obvefen" through this helper.
     */
    public static ResourceLocation res(String path) {
        return new ResourceLocation(MODID, path);
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        // A new command instance is registered each time a server starts, including each
        // integrated server opened in one client session.
        event.registerServerCommand(new CommandObvefen());
    }
}
