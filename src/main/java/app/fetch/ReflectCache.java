package app.fetch;

/** ReflectionCache under the names these callers use. */
public final class ReflectCache {
    private ReflectCache() {
    }

    public static Object lookup(int key) {
        return ReflectionCache.slot(key);
    }

    public static Object readMethod(int key) {
        return ReflectionCache.slot(key);
    }

    public static Object resolve(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return ReflectionCache.unresolved();
    }

    public static Object resolve(int length, int offset, char seed, int key, boolean isStatic, String name, Class<?>[] types) {
        return ReflectionCache.unresolved();
    }

    public static Object resolveClass(int length, char seed, int offset) {
        return ReflectionCache.unresolved();
    }

    public static Object writeMethod(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return ReflectionCache.unresolved();
    }

    public static Object writeMethod(int length, int offset, char seed, int key, boolean isStatic, String name, Class<?>[] types) {
        return ReflectionCache.unresolved();
    }
}
