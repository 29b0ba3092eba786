/*
 * A Gson TypeToken subclass that captures ArrayList<InAppMessageModel> so the full generic type is
 * known when deserializing.
 */
package com.evridor.feature.inappmessage.core.presentation.screens;

import com.evridor.core.data.model.InAppMessageModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class InAppMessageDialogKt$Preview1$typeTokenList$1 extends TypeToken<ArrayList<InAppMessageModel>> {
    /**
     * Package-private, so only code in this package can create it.
     */
    InAppMessageDialogKt$Preview1$typeTokenList$1() {
    }
}
