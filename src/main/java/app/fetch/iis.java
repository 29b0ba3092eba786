/*
 * Sets O to 9 on load; cacheFieldHandle reflectively looks up field "O" of class "x.iis" into
 * MemberTableF slot 0.
 */
package app.fetch;

public class iis {
    static {
        O = 9;
    }

    public static int O;

    public static void cacheFieldHandle() {
        try {
            MemberTableF.members[0] = Class.forName("x.iis").getDeclaredField("O");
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
