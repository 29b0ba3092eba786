package app.fetch;

/** ReflectionCache under the names these callers use. */
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    public static Object cachedMethod(int key) {
        return ReflectionCache.slot(key);
    }

    public static Object find(int key) {
        return ReflectionCache.slot(key);
    }

    public static Object find(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return ReflectionCache.unresolved();
    }

    public static Object find(int length, int offset, char seed, int key, boolean isStatic, String name, Class<?>[] types) {
        return ReflectionCache.unresolved();
    }

    public static Object findCachedMethod(int key) {
        return ReflectionCache.slot(key);
    }

    public static Object findMethod(int key) {
        return ReflectionCache.slot(key);
    }

    public static Object getCached(int key) {
        return ReflectionCache.slot(key);
    }

    public static Object getCachedMethod(int key) {
        return ReflectionCache.slot(key);
    }

    public static Object linkMethod(int key) {
        return ReflectionCache.slot(key);
    }

    public static Object loadMethod(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return ReflectionCache.unresolved();
    }

    public static Object loadMethod(int length, int offset, char seed, int key, boolean isStatic, String name, Class<?>[] types) {
        return ReflectionCache.unresolved();
    }

    public static Object lookup(int key) {
        return ReflectionCache.slot(key);
    }

    public static Object resolve(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return ReflectionCache.unresolved();
    }

    public static Object resolve(int length, int offset, char seed, int key, boolean isStatic, String name, Class<?>[] types) {
        return ReflectionCache.unresolved();
    }

    public static Object resolveMethod(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return ReflectionCache.unresolved();
    }

    public static Object resolveMethod(int length, int offset, char seed, int key, boolean isStatic, String name, Class<?>[] types) {
        return ReflectionCache.unresolved();
    }
}
