/*
 * Holds SelectDestinationViewModel's fully qualified name as a string key, with a typed static
 * field keeping that class referenced.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.destination;

public final class SelectDestinationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static SelectDestinationViewModel keepFieldType;

    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel";
}
