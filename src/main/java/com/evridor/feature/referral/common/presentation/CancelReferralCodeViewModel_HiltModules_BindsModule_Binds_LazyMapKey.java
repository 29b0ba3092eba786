/*
 * Keeps CancelReferralCodeViewModel's fully qualified name as a string key, alongside a static
 * field typed with that class.
 */
package com.evridor.feature.referral.common.presentation;

public final class CancelReferralCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static CancelReferralCodeViewModel keepFieldType;

    public static String lazyClassKeyName = "com.evridor.feature.referral.common.presentation.CancelReferralCodeViewModel";
}
