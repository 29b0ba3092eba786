package app.fetch;

/**
 * The obfuscator's member cache, under the names its callers use. The one-argument lookups read a
 * slot by key and give null while it is empty. The long forms name the member's class only by an
 * index into the obfuscator's string tables, which are empty in this build, so no member is found:
 * they throw an unchecked exception, which the callers' catch blocks (or their callers) take as a
 * failed lookup. Nothing is decoded or resolved here. A slot is filled only by a long form that
 * found its member, and none does, so every slot stays empty.
 */
public final class ReflectionRegistry {
    private ReflectionRegistry() {
    }

    private static Object slot(int key) {
        return null;
    }

    private static Object unresolved() {
        throw new IllegalStateException("member named only in the obfuscator's string table");
    }

    public static Object cached(int key) {
        return slot(key);
    }

    public static Object lookup(int key) {
        return slot(key);
    }

    public static Object resolve(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object resolve(int length, int offset, char seed, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object resolveClass(int length, char seed, int offset) {
        return unresolved();
    }
}
