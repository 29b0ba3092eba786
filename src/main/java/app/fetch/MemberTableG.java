/*
 * Holds a one-slot Member array, allocated first, then FieldCacheLoaderG.cacheFieldHandle is
 * called during class loading.
 */
package app.fetch;

import java.lang.reflect.Member;

public class MemberTableG {
    public static Member[] members;

    static {
        members = new Member[defaultSize()];
    }

    static {
        FieldCacheLoaderG.cacheFieldHandle();
    }

    private static int defaultSize() {
        return 1;
    }
}
