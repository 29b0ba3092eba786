/*
 * Gson TypeToken subclass that keeps the full type ArrayList of BotDefaultCommandsResponse, so
 * cached JSON can be read back as a typed list despite generic erasure.
 */
package com.evridor.wepod.domain.usecase.bot;

import com.evridor.core.data.model.BotDefaultCommandsResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class GetUserDefaultCommandsUseCase$invoke$1$cache$typeToken$1
        extends TypeToken<ArrayList<BotDefaultCommandsResponse>> {
}
