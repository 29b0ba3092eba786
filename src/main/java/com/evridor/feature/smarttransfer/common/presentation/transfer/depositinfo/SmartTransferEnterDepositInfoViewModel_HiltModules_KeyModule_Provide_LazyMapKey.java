/*
 * Holds the same class-name key for the provide side, with a typed static field that keeps the
 * SmartTransferEnterDepositInfoViewModel type referenced.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.depositinfo;

public final class SmartTransferEnterDepositInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static SmartTransferEnterDepositInfoViewModel keepFieldType;

    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.common.presentation.transfer.depositinfo.SmartTransferEnterDepositInfoViewModel";
}
