// Stand-in for Forge's net.minecraftforge.fml.common.ObfuscationReflectionHelper; plain, not the real class.
package net.minecraftforge.fml.common;

import java.lang.reflect.Method;

public class ObfuscationReflectionHelper {
    // The stand-in host keeps the SRG names, so the given name is the member's name.
    public static Method findMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        try {
            Method m = clazz.getDeclaredMethod(methodName, parameterTypes);
            m.setAccessible(true);
            return m;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("no method " + methodName + " in " + clazz.getName(), e);
        }
    }
}
