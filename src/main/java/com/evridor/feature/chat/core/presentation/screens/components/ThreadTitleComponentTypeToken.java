package com.evridor.feature.chat.core.presentation.screens.components;

import com.fennolin.podchat.mainmodel.Thread;
import com.google.gson.reflect.TypeToken;

import java.util.List;

// Gson type token for a list of chat threads
public final class ThreadTitleComponentTypeToken extends TypeToken<List<? extends Thread>> {
    /**
     * Subclassing keeps List<? extends Thread> readable by Gson despite type erasure.
     */
    ThreadTitleComponentTypeToken() {
    }
}
