/*
 * Creates the one-slot public members array on class load, then calls FieldBinderR.bindField.
 */
package app.fetch;

import java.lang.reflect.Member;

public class MemberTableTwentySeven {
    public static Member[] members;

    static {
        members = new Member[initialCapacity()];
        FieldBinderR.bindField();
    }

    private static int initialCapacity() {
        return 1;
    }

}
