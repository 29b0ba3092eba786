/*
 * Holds SubmitReferralCodeViewModel's fully qualified name as a lookup key string, with a static
 * field typed with that class.
 */
package com.evridor.feature.referral.common.presentation;

public final class SubmitReferralCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static SubmitReferralCodeViewModel keepFieldType;

    public static String lazyClassKeyName = "com.evridor.feature.referral.common.presentation.SubmitReferralCodeViewModel";
}
