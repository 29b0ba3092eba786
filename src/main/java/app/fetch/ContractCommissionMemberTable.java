/*
 * Creates the one-slot public members array when the class loads, then calls the screen lambda's
 * initStaticFields. The array is allocated first, so it exists during that call.
 */
package app.fetch;

import com.evridor.feature.contracts.core.presentation.screens.flows.digitalcommission.ContractDigitalCommissionConfirmScreenKt$ContractDigitalCommissionConfirmScreen$1$1;

import java.lang.reflect.Member;

public class ContractCommissionMemberTable {
    public static Member[] members;

    static {
        members = new Member[initialCapacity()];
        ContractDigitalCommissionConfirmScreenKt$ContractDigitalCommissionConfirmScreen$1$1.initStaticFields();
    }

    private static int initialCapacity() {
        return 1;
    }

}
