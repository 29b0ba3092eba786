/*
 * Stores the fully qualified class name of SmartTransferPayaReceiptScreenViewModel as a public
 * string key, next to a static field of that type.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel;

public final class SmartTransferPayaReceiptScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static SmartTransferPayaReceiptScreenViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferPayaReceiptScreenViewModel";
}
