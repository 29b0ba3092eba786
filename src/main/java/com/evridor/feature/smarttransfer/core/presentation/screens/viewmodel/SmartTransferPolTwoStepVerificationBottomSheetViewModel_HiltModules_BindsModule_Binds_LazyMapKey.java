/*
 * Holds the fully qualified class name of SmartTransferPolTwoStepVerificationBottomSheetViewModel
 * as a public string key, beside a static field declared with that same view model type.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel;

public final class SmartTransferPolTwoStepVerificationBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static SmartTransferPolTwoStepVerificationBottomSheetViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferPolTwoStepVerificationBottomSheetViewModel";
}
