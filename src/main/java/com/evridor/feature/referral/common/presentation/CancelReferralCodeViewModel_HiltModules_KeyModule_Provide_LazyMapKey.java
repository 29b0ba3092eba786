/*
 * Holds the same class-name key for CancelReferralCodeViewModel, plus a static hook that links
 * holder slots.
 */
package com.evridor.feature.referral.common.presentation;

import app.fetch.TimerFields;
import app.fetch.TimerFieldsHolder;

public final class CancelReferralCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static CancelReferralCodeViewModel keepFieldType;

    public static String lazyClassKeyName = "com.evridor.feature.referral.common.presentation.CancelReferralCodeViewModel";

    /**
     * Copies the first TimerFields value into slot zero of TimerFieldsHolder. An empty array on
     * either side throws ArrayIndexOutOfBoundsException.
     */
    public static void linkKeyHolders() {
        TimerFieldsHolder.slots[0] = TimerFields.values[0];
    }
}
