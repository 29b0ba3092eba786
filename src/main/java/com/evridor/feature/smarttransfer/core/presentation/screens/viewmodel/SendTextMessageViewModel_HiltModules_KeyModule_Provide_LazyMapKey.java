/*
 * Keeps the fully qualified name of SendTextMessageViewModel as a string key, alongside a static
 * field declared with that view model type.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel;

public final class SendTextMessageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static SendTextMessageViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SendTextMessageViewModel";
}
