/*
 * Creates the one-slot public members array on class load, then calls
 * ReflectiveFieldBinderB.bindFieldFromClass.
 */
package app.fetch;

import java.lang.reflect.Member;

public class MemberTableTen {
    public static Member[] members;

    static {
        members = new Member[initialCapacity()];
        ReflectiveFieldBinderB.bindFieldFromClass();
    }

    private static int initialCapacity() {
        return 1;
    }

}
