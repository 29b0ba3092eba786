/*
 * Keeps DestinationModelSharedViewModel's fully qualified name in a public static string, next to
 * a package-private static field of that type.
 */
package com.evridor.feature.smarttransfer.common.presentation.viewmodel;

public final class DestinationModelSharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static DestinationModelSharedViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel";
}
