/*
 * Creates the one-slot public members array when the class loads, then calls cacheReflectedField,
 * so the array already exists during that call.
 */
package app.fetch;

import com.evridor.feature.transactionsreport.core.presentation.screens.digital.DigitalTransactionListScreenKt$$ExternalSyntheticLambda56;

import java.lang.reflect.Member;

public class DigitalTransactionMemberTable {
    public static Member[] members;

    static {
        members = new Member[initialCapacity()];
        DigitalTransactionListScreenKt$$ExternalSyntheticLambda56.cacheReflectedField();
    }

    private static int initialCapacity() {
        return 1;
    }

}
