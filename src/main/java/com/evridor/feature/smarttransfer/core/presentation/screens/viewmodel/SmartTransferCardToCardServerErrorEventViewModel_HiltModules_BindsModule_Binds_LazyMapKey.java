/*
 * Stores the fully qualified class name of SmartTransferCardToCardServerErrorEventViewModel as a
 * public string key, next to a static field typed with that view model class.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel;

public final class SmartTransferCardToCardServerErrorEventViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static SmartTransferCardToCardServerErrorEventViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferCardToCardServerErrorEventViewModel";
}
