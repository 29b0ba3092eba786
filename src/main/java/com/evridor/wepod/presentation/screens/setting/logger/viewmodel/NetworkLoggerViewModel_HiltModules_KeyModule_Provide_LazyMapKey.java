/*
 * Holds NetworkLoggerViewModel's fully qualified name as a string key, and a static field of that
 * type.
 */
package com.evridor.wepod.presentation.screens.setting.logger.viewmodel;

public final class NetworkLoggerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   static NetworkLoggerViewModel keepFieldType;

   public static String lazyClassKeyName = "com.evridor.wepod.presentation.screens.setting.logger.viewmodel.NetworkLoggerViewModel";
}
