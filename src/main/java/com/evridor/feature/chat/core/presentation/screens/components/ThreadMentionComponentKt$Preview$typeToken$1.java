/*
 * A Gson TypeToken subclass whose superclass carries List<? extends Thread>, so Gson can read that
 * generic type at runtime.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import com.fennolin.podchat.mainmodel.Thread;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ThreadMentionComponentKt$Preview$typeToken$1 extends TypeToken<List<? extends Thread>> {
    ThreadMentionComponentKt$Preview$typeToken$1() {
    }
}
