/*
 * Holds the fully qualified class name of
 * SmartTransferContactTwoStepVerificationBottomSheetViewModel as a public string key, beside a
 * static field declared with that same view model type.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel;

public final class SmartTransferContactTwoStepVerificationBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static SmartTransferContactTwoStepVerificationBottomSheetViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferContactTwoStepVerificationBottomSheetViewModel";
}
