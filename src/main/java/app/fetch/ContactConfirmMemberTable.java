/*
 * Creates the one-slot public members array when the class loads, then calls initSharedArray, so
 * the array already exists during that call.
 */
package app.fetch;

import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferContactConfirmScreenViewModel$wepodTransfer$1;

import java.lang.reflect.Member;

public class ContactConfirmMemberTable {
    public static Member[] members;

    static {
        members = new Member[initialCapacity()];
        SmartTransferContactConfirmScreenViewModel$wepodTransfer$1.initSharedArray();
    }

    private static int initialCapacity() {
        return 1;
    }

}
