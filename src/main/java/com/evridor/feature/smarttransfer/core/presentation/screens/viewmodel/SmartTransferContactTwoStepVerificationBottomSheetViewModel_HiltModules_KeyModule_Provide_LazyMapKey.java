/*
 * Keeps SmartTransferContactTwoStepVerificationBottomSheetViewModel's fully qualified name as a
 * string key, together with a static field whose declared type is that view model class.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel;

public final class SmartTransferContactTwoStepVerificationBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static SmartTransferContactTwoStepVerificationBottomSheetViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferContactTwoStepVerificationBottomSheetViewModel";
}
