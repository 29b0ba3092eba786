/*
 * Creates the one-slot public members array on class load, then calls Inviter.initStaticFields.
 */
package app.fetch;

import com.fennolin.podchat.mainmodel.Inviter;

import java.lang.reflect.Member;

public class InviterMemberTable {
    public static Member[] members;

    static {
        members = new Member[initialCapacity()];
        Inviter.initStaticFields();
    }

    private static int initialCapacity() {
        return 1;
    }

}
