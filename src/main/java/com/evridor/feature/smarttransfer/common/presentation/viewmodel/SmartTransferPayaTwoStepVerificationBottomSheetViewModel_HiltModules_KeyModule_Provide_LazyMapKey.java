/*
 * Holds SmartTransferPayaTwoStepVerificationBottomSheetViewModel's qualified class name as a
 * mutable public static string, next to a static field whose declared type is that view model.
 */
package com.evridor.feature.smarttransfer.common.presentation.viewmodel;

public final class SmartTransferPayaTwoStepVerificationBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static SmartTransferPayaTwoStepVerificationBottomSheetViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.common.presentation.viewmodel.SmartTransferPayaTwoStepVerificationBottomSheetViewModel";
}
