/*
 * Acts as a one-argument callback that receives a WepodTransferResponse and passes it to a static
 * method of SmartTransferContactConfirmScreenKt. The response follows the captured Function3,
 * request model, long amount, Android Resources, and the chat and text-message view models.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.contact;

import android.content.res.Resources;

import com.evridor.core.data.model.WepodTransferResponse;
import com.evridor.feature.chat.common.presentation.ChatViewModel;
import com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel;
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SendTextMessageViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SmartTransferContactConfirmScreenKt$$ExternalSyntheticLambda8 implements Function1 {
    public final Function3 f$0;
    public final WepodTransferRequestModel f$1;
    public final long f$2;
    public final Resources f$3;
    public final ChatViewModel f$4;
    public final SendTextMessageViewModel f$5;

    public SmartTransferContactConfirmScreenKt$$ExternalSyntheticLambda8(Function3 content,
            WepodTransferRequestModel transferRequestModel, long bankTransferValue, Resources resources,
            ChatViewModel chatViewModel, SendTextMessageViewModel sendTextMessageViewModel) {
        f$0 = content;
        f$1 = transferRequestModel;
        f$2 = bankTransferValue;
        f$3 = resources;
        f$4 = chatViewModel;
        f$5 = sendTextMessageViewModel;
    }

    @Override
    public final Object invoke(Object response) {
        // The response is cast, not checked: a null response is forwarded as null, while an object
        // of another type throws ClassCastException before the target runs. The target's return
        // value becomes this callback's result.
        return SmartTransferContactConfirmScreenKt.$r8$lambda$hM42Huoyevfr1hy_o1uZXEs1cFY(f$0, f$1, f$2, f$3, f$4, f$5,
                (WepodTransferResponse) response);
    }
}
