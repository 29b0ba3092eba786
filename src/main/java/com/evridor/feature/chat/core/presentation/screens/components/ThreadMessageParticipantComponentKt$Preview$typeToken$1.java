/*
 * Gson type token that keeps the generic type List of Thread at runtime, which erasure would
 * otherwise drop.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ThreadMessageParticipantComponentKt$Preview$typeToken$1 extends TypeToken<List<? extends com.fennolin.podchat.mainmodel.Thread>> {
    ThreadMessageParticipantComponentKt$Preview$typeToken$1() {}
}
