package app.fetch;

public class iio {
    static {
        I = 9;
    }

    public static int I;

    public static void cacheFieldHandle() {
        try {
            MemberTableB.members[0] = Class.forName("x.iio").getDeclaredField("I");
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
