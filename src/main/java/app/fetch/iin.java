/*
 * Sets L to 9 on load; cacheFieldHandle reflectively looks up field "L" of class "x.iin" into
 * MemberTableA slot 0.
 */
package app.fetch;

public class iin {
    static {
        L = 9;
    }

    public static int L;

    public static void cacheFieldHandle() {
        try {
            MemberTableA.members[0] = Class.forName("x.iin").getDeclaredField("L");
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * The erased cast rethrows any Throwable, checked ones included, without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
