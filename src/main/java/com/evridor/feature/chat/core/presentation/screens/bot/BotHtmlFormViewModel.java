/*
 * Hilt-injected view model holding one BotMessageMetaData value. The value is null until
 * setBotMessageMetaData is called, and the getter returns the last value set, including null.
 */
package com.evridor.feature.chat.core.presentation.screens.bot;

import dagger.hilt.android.lifecycle.HiltViewModel;
import com.evridor.core.data.model.BotMessageMetaData;

import app.fetch.BaseViewModel;
import javax.inject.Inject;

@HiltViewModel
public final class BotHtmlFormViewModel extends BaseViewModel {
    private BotMessageMetaData botMessageMetaData;

    @Inject
    public BotHtmlFormViewModel() {
    }

    public final BotMessageMetaData getBotMessageMetaData() {
        return this.botMessageMetaData;
    }

    public final void setBotMessageMetaData(BotMessageMetaData botMessageMetaData) {
        this.botMessageMetaData = botMessageMetaData;
    }
}
