/*
 * Declares the mod's entry class under the id in MODID, with a shared logger. Its setup and
 * server-start handlers have empty bodies, so the class does no work of its own.
 */
package com.github.quadevan.titlefix;

import com.mojang.logging.LogUtils;

import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import org.slf4j.Logger;

@Mod(TltleFix.MODID)
public class TltleFix {

    public static final String MODID = "tltlefix";

    public static final Logger LOGGER = LogUtils.getLogger();

    private void commonSetup(final FMLCommonSetupEvent event) {

    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {

    }
}
