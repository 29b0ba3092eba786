/*
 * Sets l to 9 on load; cacheFieldHandle reflectively looks up field "l" of class "x.iiq" into
 * MemberTableD slot 0.
 */
package app.fetch;

public class iiq {
    static {
        l = 9;
    }

    public static int l;

    public static void cacheFieldHandle() {
        try {
            MemberTableD.members[0] = Class.forName("x.iiq").getDeclaredField("l");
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
