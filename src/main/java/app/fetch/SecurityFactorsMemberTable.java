/*
 * Creates the one-slot public members array when the class loads, then calls the screen lambda's
 * initStaticArrays, so the array already exists.
 */
package app.fetch;

import com.evridor.feature.authentication.core.presentation.screens.securityfactors.SecurityFactorsScreenKt$SecurityFactorsScreen$6$1;

import java.lang.reflect.Member;

public class SecurityFactorsMemberTable {
    public static Member[] members;

    static {
        members = new Member[initialCapacity()];
        SecurityFactorsScreenKt$SecurityFactorsScreen$6$1.initStaticArrays();
    }

    private static int initialCapacity() {
        return 1;
    }

}
