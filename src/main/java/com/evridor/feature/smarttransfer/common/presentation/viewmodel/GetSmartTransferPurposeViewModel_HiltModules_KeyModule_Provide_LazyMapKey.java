/*
 * Holds GetSmartTransferPurposeViewModel's qualified class name as a mutable static string,
 * alongside a static field typed as that view model.
 */
package com.evridor.feature.smarttransfer.common.presentation.viewmodel;

public final class GetSmartTransferPurposeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static GetSmartTransferPurposeViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.common.presentation.viewmodel.GetSmartTransferPurposeViewModel";
}
