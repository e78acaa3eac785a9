package com.obvefen.proxy;

import com.obvefen.client.BWRenderers;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The client's side, which also runs single player: the mobs' renderers are registered here and
 * nowhere else.
 */
public class ClientProxy extends CommonProxy {

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        super.preInit(event);
        BWRenderers.registerEntityRenderers();
    }
}
