/*
 * Keeps SmartTransferPayaTwoStepVerificationBottomSheetViewModel's fully qualified name in a
 * public static string, alongside a package-private static field declared with that view model
 * type.
 */
package com.evridor.feature.smarttransfer.common.presentation.viewmodel;

public final class SmartTransferPayaTwoStepVerificationBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static SmartTransferPayaTwoStepVerificationBottomSheetViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.common.presentation.viewmodel.SmartTransferPayaTwoStepVerificationBottomSheetViewModel";
}
