/*
 * Holds SmartTransferSelectReasonViewModel's fully qualified class name as a public static string,
 * next to a static field typed as that view model.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.reason;

public final class SmartTransferSelectReasonViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static SmartTransferSelectReasonViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.common.presentation.transfer.reason.SmartTransferSelectReasonViewModel";
}
