/*
 * Checks that the woven Minecraft clears the title, subtitle and timers through both clearLevel
 * overloads, with the null entry picking the no-argument one. launch() runs first so that the
 * transformed class is defined before the plain one loads.
 */
package com.github.quadevan.titlefix.mixin;

import static org.junit.Assert.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.junit.Test;

public class TitleFixMixinTest {

    @Test
    public void bothClearLevelOverloadsClearTheTitleOverlay() throws Exception {
        MixinLauncher.launch();
        Minecraft minecraft = new Minecraft();
        var gui = minecraft.f_91065_;
        for (Screen screen : new Screen[] { null, new Screen() }) {
            gui.m_168684_(10, 70, 20);
            gui.m_168714_(new Component("Title"));
            gui.m_168711_(new Component("Subtitle"));
            if (screen == null) minecraft.clearLevel(); else minecraft.clearLevel(screen);
            assertNull(gui.title);
            assertNull(gui.subtitle);
            // Before clearing, this sum is 10+70+20 = 100, because the title setter copies the
            // three times into titleTime.
            assertEquals(0, gui.titleTime + gui.titleFadeInTime + gui.titleStayTime + gui.titleFadeOutTime);
        }
    }
}
