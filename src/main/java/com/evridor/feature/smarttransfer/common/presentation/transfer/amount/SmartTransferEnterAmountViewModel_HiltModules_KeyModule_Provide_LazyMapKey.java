/*
 * Stores the ViewModel's fully qualified name as plain text beside a static field of that type;
 * renaming or moving the class leaves the string stale.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.amount;

public final class SmartTransferEnterAmountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static SmartTransferEnterAmountViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.common.presentation.transfer.amount.SmartTransferEnterAmountViewModel";
}
