/*
 * Holds SmartTransferSelectTransferTypeViewModel's qualified class name as a mutable static
 * string, plus a static field declared with that type.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.type;

public final class SmartTransferSelectTransferTypeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static SmartTransferSelectTransferTypeViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.common.presentation.transfer.type.SmartTransferSelectTransferTypeViewModel";
}
