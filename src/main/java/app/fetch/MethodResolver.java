package app.fetch;

/** ReflectionCache under the names these callers use. */
public final class MethodResolver {
    private MethodResolver() {
    }

    public static Object cached(int key) {
        return ReflectionCache.slot(key);
    }

    public static Object find(int key) {
        return ReflectionCache.slot(key);
    }

    public static Object get(int key) {
        return ReflectionCache.slot(key);
    }

    public static Object getCached(int key) {
        return ReflectionCache.slot(key);
    }

    public static Object load(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return ReflectionCache.unresolved();
    }

    public static Object load(int length, int offset, char seed, int key, boolean isStatic, String name, Class<?>[] types) {
        return ReflectionCache.unresolved();
    }

    public static Object lookup(int key) {
        return ReflectionCache.slot(key);
    }

    public static Object resolve(int key) {
        return ReflectionCache.slot(key);
    }

    public static Object resolve(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return ReflectionCache.unresolved();
    }

    public static Object resolve(int length, int offset, char seed, int key, boolean isStatic, String name, Class<?>[] types) {
        return ReflectionCache.unresolved();
    }
}
