// Forge stand-in: a child-first system class loader that defines the game's and the mod's classes through Mixin.
package net.minecraftforge.fml.loading;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

import java.io.*;
import java.net.URL;
import java.util.*;

public class MixinClassLoader extends ClassLoader {
	public MixinClassLoader(ClassLoader parent) { super(parent); }

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (!name.matches("(net\\.minecraft|com\\.mojang|com\\.norvatro)\\..*")) {
			return super.loadClass(name, resolve);
		}
		Class<?> loaded = findLoadedClass(name);
		if (loaded != null) {
			return loaded;
		}
		byte[] bytes = Service.transformer().transformClassBytes(name, name, Service.bytes(name));
		return defineClass(name, bytes, 0, bytes.length);
	}

	public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
		private static final Map<IPropertyKey, Object> VALUES = new HashMap<>();
		private static IMixinTransformer transformer;

		static synchronized IMixinTransformer transformer() {
			if (transformer == null) {
				MixinBootstrap.init();
				Mixins.addConfiguration("chargedmobs.mixins.json");
				MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
				transformer = ((Service) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
			}
			return transformer;
		}

		static byte[] bytes(String name) throws ClassNotFoundException {
			try (InputStream in = getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
				if (in == null) {
					throw new ClassNotFoundException(name);
				}
				return in.readAllBytes();
			} catch (IOException e) {
				throw new ClassNotFoundException(name, e);
			}
		}

		public String getName() { return "Forge stand-in"; }
		public boolean isValid() { return true; }

		public void wire(MixinEnvironment.Phase phase, IConsumer<MixinEnvironment.Phase> next) { next.accept(MixinEnvironment.Phase.DEFAULT); }
		public IClassProvider getClassProvider() { return this; }
		public IClassBytecodeProvider getBytecodeProvider() { return this; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return null; }
		public Collection<String> getPlatformAgents() { return List.of(); }
		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
		public URL[] getClassPath() { return new URL[0]; }
		public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
		public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, getSystemClassLoader()); }
		public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return findClass(name, initialize); }
		public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
		public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException { return getClassNode(name, runTransformers, 0); }

		/**
		 * The runTransformers argument is ignored here, so the node always comes from the
		 * untransformed bytes on the system class path, unlike Mixin's own services, which apply
		 * the platform's transformers when it is true.
		 */
		public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
			ClassNode node = new ClassNode();
			new ClassReader(bytes(name)).accept(node, readerFlags);
			return node;
		}

		// Mixin resolves each key name once and keeps the key.
		public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
		public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
		public void setProperty(IPropertyKey key, Object value) { VALUES.put(key, value); }
		public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) VALUES.getOrDefault(key, defaultValue); }
		public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(VALUES.getOrDefault(key, defaultValue), null); }
	}
}
