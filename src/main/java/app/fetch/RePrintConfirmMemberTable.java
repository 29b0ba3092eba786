/*
 * Creates the one-slot public members array on class load, then calls
 * cacheSmartTransferReceiptField, so the array already exists during that call.
 */
package app.fetch;

import com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel.RePrintConfirmViewModel_HiltModules;

import java.lang.reflect.Member;

public class RePrintConfirmMemberTable {
    public static Member[] members;

    static {
        members = new Member[initialCapacity()];
        RePrintConfirmViewModel_HiltModules.cacheSmartTransferReceiptField();
    }

    private static int initialCapacity() {
        return 1;
    }

}
