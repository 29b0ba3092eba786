package com.evridor.feature.chat.core.presentation.screens.components;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ThreadMessageComponentKt$Preview$typeToken$1 extends TypeToken<List<? extends com.fennolin.podchat.mainmodel.Thread>> {
    ThreadMessageComponentKt$Preview$typeToken$1() {
    }
}
