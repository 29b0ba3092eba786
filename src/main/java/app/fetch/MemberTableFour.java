/*
 * Creates the one-slot public members array on class load, then calls
 * StaticSlotLinkerN.linkFirstSlot.
 */
package app.fetch;

import java.lang.reflect.Member;

public class MemberTableFour {
    public static Member[] members;

    static {
        members = new Member[initialCapacity()];
        StaticSlotLinkerN.linkFirstSlot();
    }

    private static int initialCapacity() {
        return 1;
    }

}
