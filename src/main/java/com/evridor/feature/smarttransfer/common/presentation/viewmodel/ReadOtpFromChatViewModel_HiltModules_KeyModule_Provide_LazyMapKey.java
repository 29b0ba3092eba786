/*
 * Holds ReadOtpFromChatViewModel's fully qualified name in a public static string, beside a
 * package-private static field of that type.
 */
package com.evridor.feature.smarttransfer.common.presentation.viewmodel;

public final class ReadOtpFromChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static ReadOtpFromChatViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.common.presentation.viewmodel.ReadOtpFromChatViewModel";
}
