/*
 * Keeps the fully qualified name of SmartTransferCardToCardServerErrorEventViewModel as a string
 * key, alongside a static field whose declared type is that same view model.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel;

public final class SmartTransferCardToCardServerErrorEventViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static SmartTransferCardToCardServerErrorEventViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferCardToCardServerErrorEventViewModel";
}
