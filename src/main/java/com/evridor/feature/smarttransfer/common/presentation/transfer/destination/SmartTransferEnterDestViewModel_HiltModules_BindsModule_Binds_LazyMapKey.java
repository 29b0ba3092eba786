/*
 * Holds SmartTransferEnterDestViewModel's fully qualified name as a string key, with a typed
 * static field that keeps the class referenced.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.destination;

public final class SmartTransferEnterDestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static SmartTransferEnterDestViewModel keepFieldType;

    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SmartTransferEnterDestViewModel";
}
