// Stand-in for Forge's mod launcher: a Mixin service weaving the mod's mixins into Minecraft.
package net.minecraft.client;

import java.io.*;
import java.util.*;
import net.minecraft.network.chat.Component;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class MixinLauncher extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    /**
     * This must run before Minecraft is loaded. It weaves the configured mixins into the plain
     * Minecraft.class and defines the result through a lookup in this package, as defineClass
     * requires. A second call fails with a LinkageError.
     */
    public static void launch() throws Exception {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(Side.CLIENT);
        Mixins.addConfiguration("tltlefix.mixins.json");
        String name = "net.minecraft.client.Minecraft";
        byte[] bytes = MixinLauncher.class.getResourceAsStream("Minecraft.class").readAllBytes();
        java.lang.invoke.MethodHandles.lookup().defineClass(((MixinLauncher) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer().transformClassBytes(name, name, bytes));
    }

    public static void main(String[] args) throws Exception {
        launch();
        Class.forName("com.github.quadevan.titlefix.TltleFix").getConstructor().newInstance();
        Minecraft minecraft = new Minecraft();
        minecraft.f_91065_.m_168714_(new Component(args[0]));
        System.out.println("Title: " + minecraft.f_91065_.title);
        minecraft.clearLevel();
        System.out.println("After clearLevel(): " + minecraft.f_91065_.title);
    }

    public Phase getInitialPhase() { return Phase.DEFAULT; }
    public String getName() { return "MixinLauncher"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return getClass().getClassLoader().getResourceAsStream(name); }

    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true); }
    public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }
    /**
     * runTransformers is ignored, so the node always holds the untransformed classpath bytes,
     * unlike the launcher's provider, which can run its transformers first.
     */
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, readerFlags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new IPropertyKey() { }; }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
}
