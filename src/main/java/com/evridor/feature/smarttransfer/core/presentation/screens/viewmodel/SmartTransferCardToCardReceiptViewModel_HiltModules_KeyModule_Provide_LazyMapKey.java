/*
 * Keeps SmartTransferCardToCardReceiptViewModel's fully qualified name as a public string key,
 * together with a static field of that view model type.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel;

public final class SmartTransferCardToCardReceiptViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static SmartTransferCardToCardReceiptViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferCardToCardReceiptViewModel";
}
