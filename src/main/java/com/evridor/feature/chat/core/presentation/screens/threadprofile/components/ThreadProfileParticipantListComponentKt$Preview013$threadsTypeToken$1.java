/*
 * Gson TypeToken subclass capturing List<? extends Thread> in its generic superclass, so Gson can
 * read the element type at runtime while deserializing a list.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile.components;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ThreadProfileParticipantListComponentKt$Preview013$threadsTypeToken$1
        extends TypeToken<List<? extends com.fennolin.podchat.mainmodel.Thread>> {
    ThreadProfileParticipantListComponentKt$Preview013$threadsTypeToken$1() {}
}
