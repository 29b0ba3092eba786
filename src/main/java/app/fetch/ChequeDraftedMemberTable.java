/*
 * Creates the one-slot public members array when the class loads, then calls initStaticTable, so
 * the array exists first.
 */
package app.fetch;

import com.evridor.feature.cheque.core.presentation.screens.list.ChequeDraftedListScreenKt$ChequeDraftedListScreen$2$1;

import java.lang.reflect.Member;

public class ChequeDraftedMemberTable {
    public static Member[] members;

    static {
        members = new Member[initialCapacity()];
        ChequeDraftedListScreenKt$ChequeDraftedListScreen$2$1.initStaticTable();
    }

    private static int initialCapacity() {
        return 1;
    }

}
