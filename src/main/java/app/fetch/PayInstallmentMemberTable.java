/*
 * Creates the one-slot public members array on class load, then calls
 * PayInstallmentResponseModel.copyFirstStaticArrayElement.
 */
package app.fetch;

import com.evridor.wepod.data.model.PayInstallmentResponseModel;

import java.lang.reflect.Member;

public class PayInstallmentMemberTable {
    public static Member[] members;

    static {
        members = new Member[initialCapacity()];
        PayInstallmentResponseModel.copyFirstStaticArrayElement();
    }

    private static int initialCapacity() {
        return 1;
    }

}
