/*
 * Creates the one-slot public members array on class load, then calls
 * History.DefaultImpls.copyTable.
 */
package app.fetch;

import com.fennolin.podchat.chat.history.History;

import java.lang.reflect.Member;

public class HistoryMemberTable {
    public static Member[] members;

    static {
        members = new Member[initialCapacity()];
        History.DefaultImpls.copyTable();
    }

    private static int initialCapacity() {
        return 1;
    }

}
