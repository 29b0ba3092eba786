/*
 * Stores the ViewModel's fully qualified name as plain text beside a static field of that type;
 * renaming or moving the class leaves it stale.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.amount;

public final class TransferTypesListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static TransferTypesListViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.common.presentation.transfer.amount.TransferTypesListViewModel";
}
