/*
 * Creates the one-slot public members array when the class loads, and only then calls
 * initStaticArrays, so the array exists before that call runs.
 */
package app.fetch;

import com.evridor.feature.authentication.core.presentation.screens.changemobile.normal.ChangeMobileSuccessDialogScreenKt$$ExternalSyntheticLambda2;

import java.lang.reflect.Member;

public class ChangeMobileMemberTable {
    public static Member[] members;

    static {
        members = new Member[initialCapacity()];
        ChangeMobileSuccessDialogScreenKt$$ExternalSyntheticLambda2.initStaticArrays();
    }

    private static int initialCapacity() {
        return 1;
    }

}
