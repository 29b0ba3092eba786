/*
 * Stores SelectSourceAccountViewModel's fully qualified name as a public static string, next to a
 * static field of that type.
 */
package com.evridor.feature.smarttransfer.common.presentation.viewmodel;

public final class SelectSourceAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static SelectSourceAccountViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.common.presentation.viewmodel.SelectSourceAccountViewModel";
}
