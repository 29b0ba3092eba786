/*
 * Keeps the generic type ArrayList<String> after erasure so Gson can parse the stored JSON into a
 * list of strings.
 */
package com.evridor.feature.chat.core.presentation.screens.emoji;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class GetListTypeToken extends TypeToken<ArrayList<String>> {
    GetListTypeToken() {}
}
