package app.fetch;

/** ReflectionCache under the names these callers use. */
public final class MethodLookup {
    private MethodLookup() {
    }

    public static Object O(int key) {
        return ReflectionCache.slot(key);
    }

    public static Object O(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return ReflectionCache.unresolved();
    }

    public static Object O(int length, int offset, char seed, int key, boolean isStatic, String name, Class<?>[] types) {
        return ReflectionCache.unresolved();
    }

    public static Object cached(int key) {
        return ReflectionCache.slot(key);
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

    public static Object findCached(int key) {
        return ReflectionCache.slot(key);
    }

    public static Object findMember(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return ReflectionCache.unresolved();
    }

    public static Object findMember(int length, int offset, char seed, int key, boolean isStatic, String name, Class<?>[] types) {
        return ReflectionCache.unresolved();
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

    public static Object lookup(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return ReflectionCache.unresolved();
    }

    public static Object lookup(int length, int offset, char seed, int key, boolean isStatic, String name, Class<?>[] types) {
        return ReflectionCache.unresolved();
    }

    public static Object resolve(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return ReflectionCache.unresolved();
    }

    public static Object resolve(int length, int offset, char seed, int key, boolean isStatic, String name, Class<?>[] types) {
        return ReflectionCache.unresolved();
    }
}
