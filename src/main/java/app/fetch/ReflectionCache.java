package app.fetch;

/**
 * The obfuscator's member cache, under the names its callers use. The one-argument lookups read a
 * slot by key and give null while it is empty. The long forms name the member's class only by an
 * index into the obfuscator's string tables, which are empty in this build, so no member is found:
 * they throw an unchecked exception, which the callers' catch blocks (or their callers) take as a
 * failed lookup. Nothing is decoded or resolved here. A slot is filled only by a long form that
 * found its member, and none does, so every slot stays empty. The same cache stands under other
 * names (MemberCache, MethodCache ...) for their callers; they all read it here.
 */
public final class ReflectionCache {
    private ReflectionCache() {
    }

    static Object slot(int key) {
        return null;
    }

    static Object unresolved() {
        throw new IllegalStateException("member named only in the obfuscator's string table");
    }

    public static Object cached(int key) {
        return slot(key);
    }

    public static Object cachedMember(int key) {
        return slot(key);
    }

    public static Object cachedMethod(int key) {
        return slot(key);
    }

    public static Object create(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object create(int length, int offset, char seed, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object createSeedCounter(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object createSeedCounter(int length, int offset, char seed, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object find(int key) {
        return slot(key);
    }

    public static Object find(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object find(int length, int offset, char seed, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object findCached(int key) {
        return slot(key);
    }

    public static Object findCachedMethod(int key) {
        return slot(key);
    }

    public static Object findClass(int length, char seed, int offset) {
        return unresolved();
    }

    public static Object findMember(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object findMember(int length, int offset, char seed, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object findMethod(int key) {
        return slot(key);
    }

    public static Object findMethod(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object findMethod(int length, int offset, char seed, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object get(int key) {
        return slot(key);
    }

    public static Object get(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object get(int length, int offset, char seed, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object getCached(int key) {
        return slot(key);
    }

    public static Object getCachedMember(int key) {
        return slot(key);
    }

    public static Object getCachedMethod(int key) {
        return slot(key);
    }

    public static Object getCachedMethod(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object getCachedMethod(int length, int offset, char seed, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object getOrCache(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object getMethod(int key) {
        return slot(key);
    }

    public static Object l(int key) {
        return slot(key);
    }

    public static Object l(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object l(int length, int offset, char seed, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object load(int key) {
        return slot(key);
    }

    public static Object load(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object load(int length, int offset, char seed, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object loadClass(int length, char seed, int offset) {
        return unresolved();
    }

    public static Object loadMethod(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object loadMethod(int length, int offset, char seed, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object lookup(int key) {
        return slot(key);
    }

    public static Object lookup(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object lookup(int length, int offset, char seed, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object lookupClass(int length, char seed, int offset) {
        return unresolved();
    }

    public static Object lookupMethod(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object lookupMethod(int length, int offset, char seed, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object resolve(int key) {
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

    public static Object resolveMember(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object resolveMember(int length, int offset, char seed, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object resolveMethod(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object resolveMethod(int length, int offset, char seed, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object O(int key) {
        return slot(key);
    }

    public static Object O(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object seedCounter(int key) {
        return slot(key);
    }

    public static Object seedCounter(int length, char seed, int offset, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }

    public static Object seedCounter(int length, int offset, char seed, int key, boolean isStatic, String name, Class<?>[] types) {
        return unresolved();
    }
}
