// Stand-in for the Minecraft client.
package net.minecraft.client;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    public Gui f_91065_ = new Gui();
    private volatile boolean f_91019_;

    /**
     * Empty here, unlike the real client, so only injected code runs.
     */
    public void clearLevel() { }
    public void clearLevel(Screen screen) { }
}
