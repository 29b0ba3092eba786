/*
 * Stateless function: it unboxes its first argument to an int, casts its second to
 * DepositResponse, and returns what
 * SmartTransferDestinationMyDepositListWidgetKt.$r8$lambda$121_IIW5t9KgzkX4idAer5TcwFg gives for
 * that pair.
 */
package com.evridor.feature.transferdestination.common.presentation.smarttransferdestination;

import com.evridor.wepod.data.model.DepositResponse;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class SmartTransferDestinationMyDepositListWidgetKt$$ExternalSyntheticLambda2 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SmartTransferDestinationMyDepositListWidgetKt.$r8$lambda$121_IIW5t9KgzkX4idAer5TcwFg(((Integer) obj).intValue(), (DepositResponse) obj2);
    }
}
