/*
 * Calls public methods by name through reflection. invokeStatic loads a class by name and takes
 * the parameter types from the arguments' runtime classes, while invokeMethod uses the object's
 * own class and explicit types. Both end in one lookup with Method.invoke.
 */
package com.ralsatec.official.analyze;

import java.lang.reflect.Method;

/** Calls into classes that may not be linked, by name. */
public class ReflectUtils {

    public static Object invokeStatic(String className, String methodName, Object[] args) throws Exception {
        Class<?> cls = Class.forName(className);
        // Runtime classes must match the declared types exactly, so a method declaring int or a
        // supertype parameter is not found for an Integer or subclass argument, and getMethod
        // throws NoSuchMethodException.
        return invokeMethod(cls, null, methodName, args, typesOf(args));
    }

    public static Object invokeMethod(Object target, String methodName, Object[] args, Class<?>[] paramTypes) throws Exception {
        return invokeMethod(target.getClass(), target, methodName, args, paramTypes);
    }

    private static Object invokeMethod(Class<?> cls, Object target, String methodName, Object[] args,
                                       Class<?>[] paramTypes) throws Exception {
        // getMethod sees only public methods, including inherited ones.
        Method method = cls.getMethod(methodName, paramTypes);
        return method.invoke(target, args);
    }

    private static Class<?>[] typesOf(Object[] args) {
        if (args == null) {
            return new Class<?>[0];
        }
        Class<?>[] types = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            // A null argument throws NullPointerException here.
            types[i] = args[i].getClass();
        }
        return types;
    }
}
