/*
 * Stores SmartTransferSelectReasonViewModel's fully qualified name in a mutable public static
 * string, beside a package-private static field of that type.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.reason;

public final class SmartTransferSelectReasonViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static SmartTransferSelectReasonViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.common.presentation.transfer.reason.SmartTransferSelectReasonViewModel";
}
