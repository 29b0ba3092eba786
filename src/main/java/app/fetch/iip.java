/*
 * Sets o to 9 on load; cacheFieldHandle reflectively looks up field "o" of class "x.iip" into
 * MemberTableC slot 0.
 */
package app.fetch;

public class iip {
    static {
        o = 9;
    }

    public static int o;

    public static void cacheFieldHandle() {
        try {
            MemberTableC.members[0] = Class.forName("x.iip").getDeclaredField("o");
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
