/*
 * Keeps SmartTransferPolConfirmViewModel's fully qualified name as a string key, together with a
 * static field typed with that class.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel;

public final class SmartTransferPolConfirmViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static SmartTransferPolConfirmViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferPolConfirmViewModel";
}
