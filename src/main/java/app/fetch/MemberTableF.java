/*
 * Holds a one-slot Member array, allocated before iis.cacheFieldHandle stores a field into slot 0
 * during class loading.
 */
package app.fetch;

import java.lang.reflect.Member;

public class MemberTableF {
    public static Member[] members;

    static {
        members = new Member[defaultSize()];
    }

    static {
        iis.cacheFieldHandle();
    }

    private static int defaultSize() {
        return 1;
    }
}
