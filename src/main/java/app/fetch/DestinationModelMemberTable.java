/*
 * Creates the one-slot public members array when the class loads, then calls
 * DestinationModelSharedViewModel.cacheDeclaredField.
 */
package app.fetch;

import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel;

import java.lang.reflect.Member;

public class DestinationModelMemberTable {
    public static Member[] members;

    static {
        members = new Member[initialCapacity()];
        DestinationModelSharedViewModel.cacheDeclaredField();
    }

    private static int initialCapacity() {
        return 1;
    }

}
