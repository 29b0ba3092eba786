/*
 * Holds a static field typed as ScanQRCodeViewModel and a static string with that class's fully
 * qualified name.
 */
package com.evridor.feature.qrcode.core.presentation.screens.viewmodel;

public final class ScanQRCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static ScanQRCodeViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.qrcode.core.presentation.screens.viewmodel.ScanQRCodeViewModel";
}
