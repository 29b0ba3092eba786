/*
 * Anonymous Gson TypeToken subclass that captures the generic type ArrayList of
 * BotDefaultCommandsResponse, so the element type stays readable at runtime despite erasure.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.components;

import com.evridor.core.data.model.BotDefaultCommandsResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class BotDefaultCommandsComponentKt$Preview$typeToken$1 extends TypeToken<ArrayList<BotDefaultCommandsResponse>> {
    BotDefaultCommandsComponentKt$Preview$typeToken$1() {
    }
}
