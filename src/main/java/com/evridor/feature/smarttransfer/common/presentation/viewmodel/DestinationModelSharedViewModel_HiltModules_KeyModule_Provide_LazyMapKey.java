/*
 * Holds DestinationModelSharedViewModel's qualified class name as a mutable static string,
 * alongside a static field declared with that type.
 */
package com.evridor.feature.smarttransfer.common.presentation.viewmodel;

public final class DestinationModelSharedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static DestinationModelSharedViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel";
}
