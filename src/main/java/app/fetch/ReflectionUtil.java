package app.fetch;

/** ReflectionCache under the names these callers use. */
public final class ReflectionUtil {
    private ReflectionUtil() {
    }

    public static Object findClass(int length, char seed, int offset) {
        return ReflectionCache.unresolved();
    }

    public static Object getCached(int key) {
        return ReflectionCache.slot(key);
    }

    public static Object resolve(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return ReflectionCache.unresolved();
    }

    public static Object resolve(int length, int offset, char seed, int key, boolean isStatic, String name, Class<?>[] types) {
        return ReflectionCache.unresolved();
    }
}
