/*
 * Creates the one-slot public members array on class load, then calls
 * StaticSlotLinkerB.linkFirstSlot.
 */
package app.fetch;

import java.lang.reflect.Member;

public class MemberTableEighteen {
    public static Member[] members;

    static {
        members = new Member[initialCapacity()];
        StaticSlotLinkerB.linkFirstSlot();
    }

    private static int initialCapacity() {
        return 1;
    }

}
