/*
 * Pairs the qualified name of ChequeStatusInquiryViewModel, held as a static string, with a static
 * field of that type.
 */
package com.evridor.feature.cheque.core.presentation.screens.viewmodel;

public final class ChequeStatusInquiryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeStatusInquiryViewModel";
    static ChequeStatusInquiryViewModel keepFieldType;
}
