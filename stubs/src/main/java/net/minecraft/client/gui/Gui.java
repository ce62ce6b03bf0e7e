// Stand-in for Minecraft's Gui.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Gui {
    public Component title, subtitle;
    public int titleTime, titleFadeInTime, titleStayTime, titleFadeOutTime;

    public void m_168714_(Component title) { this.title = title; titleTime = titleFadeInTime + titleStayTime + titleFadeOutTime; }
    public void m_168711_(Component subtitle) { this.subtitle = subtitle; }
    /**
     * Negative times get stored here, while the real Gui skips them.
     */
    public void m_168684_(int fadeIn, int stay, int fadeOut) { titleFadeInTime = fadeIn; titleStayTime = stay; titleFadeOutTime = fadeOut; }
}
