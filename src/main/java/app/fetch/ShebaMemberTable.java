/*
 * Creates the one-slot public members array when the class loads, then calls copyStateTable, so
 * the array already exists during that call.
 */
package app.fetch;

import com.evridor.feature.transferdestination.common.presentation.sheba.AddEditDestinationShebaScreenKt$ContentSection$1$1;

import java.lang.reflect.Member;

public class ShebaMemberTable {
    public static Member[] members;

    static {
        members = new Member[initialCapacity()];
        AddEditDestinationShebaScreenKt$ContentSection$1$1.copyStateTable();
    }

    private static int initialCapacity() {
        return 1;
    }

}
