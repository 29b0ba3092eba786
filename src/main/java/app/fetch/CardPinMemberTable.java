/*
 * Creates the one-slot public members array when the class loads, before calling the lambda
 * class's initStaticFields, so the array already exists during that call.
 */
package app.fetch;

import com.evridor.feature.digitalaccount.core.presentation.screens.flows.pin.CardPinBottomSheetScreenKt$$ExternalSyntheticLambda4;

import java.lang.reflect.Member;

public class CardPinMemberTable {
    public static Member[] members;

    static {
        members = new Member[initialCapacity()];
        CardPinBottomSheetScreenKt$$ExternalSyntheticLambda4.initStaticFields();
    }

    private static int initialCapacity() {
        return 1;
    }

}
