/*
 * Same contents as the Binds file: ChequeCarriersInquiryViewModel's qualified name as a string,
 * plus a static field of that type.
 */
package com.evridor.feature.cheque.core.presentation.screens.viewmodel;

public final class ChequeCarriersInquiryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeCarriersInquiryViewModel";
    static ChequeCarriersInquiryViewModel keepFieldType;
}
