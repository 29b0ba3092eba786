/*
 * Holds the fully qualified class name of SmartTransferPayaConfirmViewModel as a public string
 * key, beside a static field of that type.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel;

public final class SmartTransferPayaConfirmViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static SmartTransferPayaConfirmViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferPayaConfirmViewModel";
}
