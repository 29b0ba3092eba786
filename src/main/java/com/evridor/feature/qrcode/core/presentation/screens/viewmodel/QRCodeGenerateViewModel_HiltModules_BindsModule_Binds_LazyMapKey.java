/*
 * Holds a static field typed as QRCodeGenerateViewModel and a static string with that class's
 * fully qualified name.
 */
package com.evridor.feature.qrcode.core.presentation.screens.viewmodel;

public final class QRCodeGenerateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static QRCodeGenerateViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.qrcode.core.presentation.screens.viewmodel.QRCodeGenerateViewModel";
}
