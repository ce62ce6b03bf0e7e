/*
 * Resets the client's Gui title state at the start of both Minecraft clearLevel overloads, which
 * this mixin injects into. Each injection calls clearTitleOverlay, which invokes three methods on
 * that Gui and then nulls or zeroes named title fields by reflection. Reflection failures are
 * dropped so the earlier calls still take effect, and other exceptions are printed to standard
 * error instead of escaping into clearLevel.
 */
package com.github.quadevan.titlefix.mixin;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Minecraft.class)
public class TitleFixMixin {

    @Shadow private volatile boolean f_91019_;

    /**
     * HEAD runs the reset before any of clearLevel's own statements.
     */
    @Inject(method = "clearLevel()V", at = @At("HEAD"))
    private void clearTitleOnClearLevel(CallbackInfo ci) {
        clearTitleOverlay();
    }

    @Inject(method = "clearLevel(Lnet/minecraft/client/gui/screens/Screen;)V", at = @At("HEAD"))
    private void clearTitleOnClearLevelWithScreen(Screen screen, CallbackInfo ci) {
        clearTitleOverlay();
    }

    private void clearTitleOverlay() {
        try {
            // The double cast compiles because the mixin is merged into Minecraft at runtime,
            // which makes this a Minecraft instance.
            Minecraft minecraft = (Minecraft) (Object) this;

            // A null Gui skips every reset step instead of throwing.
            if (minecraft.f_91065_ != null) {
                minecraft.f_91065_.m_168714_(Component.m_237119_());

                minecraft.f_91065_.m_168711_(Component.m_237119_());

                minecraft.f_91065_.m_168684_(0, 0, 0);

                try {
                    // Any failure here, such as a field of an unexpected type, is swallowed so it
                    // never reaches the outer handler.
                    clearGuiTitleFields(minecraft.f_91065_);
                } catch (Exception fieldAccessError) {
                }
            }
        } catch (Exception e) {
            System.err.println("Error in TitleFixMixin: " + e.getMessage());
        }
    }

    // Resets the title state through reflection; fields that don't exist are skipped.
    private void clearGuiTitleFields(Gui gui) throws Exception {
        // getDeclaredField searches only this runtime class, not its superclasses, so fields
        // declared in a parent of the actual Gui class are not found and are skipped.
        Class<?> guiClass = gui.getClass();

        try {
            Field titleField = guiClass.getDeclaredField("title");
            titleField.setAccessible(true);
            titleField.set(gui, null);
        } catch (NoSuchFieldException ignored) {
        }

        try {
            Field subtitleField = guiClass.getDeclaredField("subtitle");
            subtitleField.setAccessible(true);
            subtitleField.set(gui, null);
        } catch (NoSuchFieldException ignored) {
        }

        try {
            Field titleTimeField = guiClass.getDeclaredField("titleTime");
            titleTimeField.setAccessible(true);
            // Field.set unboxes the Integer 0 into a primitive field; a type mismatch throws
            // IllegalArgumentException, which escapes these NoSuchFieldException handlers and
            // leaves the remaining fields unset.
            titleTimeField.set(gui, 0);
        } catch (NoSuchFieldException ignored) {
        }

        try {
            Field titleFadeInTimeField = guiClass.getDeclaredField("titleFadeInTime");
            titleFadeInTimeField.setAccessible(true);
            titleFadeInTimeField.set(gui, 0);
        } catch (NoSuchFieldException ignored) {
        }

        try {
            Field titleStayTimeField = guiClass.getDeclaredField("titleStayTime");
            titleStayTimeField.setAccessible(true);
            titleStayTimeField.set(gui, 0);
        } catch (NoSuchFieldException ignored) {
        }

        try {
            Field titleFadeOutTimeField = guiClass.getDeclaredField("titleFadeOutTime");
            titleFadeOutTimeField.setAccessible(true);
            titleFadeOutTimeField.set(gui, 0);
        } catch (NoSuchFieldException ignored) {
        }
    }
}
