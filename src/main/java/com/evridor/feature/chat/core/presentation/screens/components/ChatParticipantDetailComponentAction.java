/*
 * Holds every argument of one ChatParticipantDetailComponent call so that the composer can run
 * that call again on its own when its scope is invalidated. ChatParticipantDetailComponentKt
 * creates one at the end of each composition and registers it as that scope's update callback.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatParticipantDetailComponentAction implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;
    public final boolean $hideContactStatus;
    public final boolean $isError;
    public final boolean $isLoading;
    public final Long $lastVisit;
    public final String $mobile;
    public final Function0 $onRetry;
    public final boolean $contactStatus;
    public final String $username;

    /**
     * Receives the modifier the component used, plus the original $changed and $default masks.
     * Because $default is passed again, any omitted parameter is defaulted again on a rerun.
     */
    public ChatParticipantDetailComponentAction(Modifier modifier, boolean isLoading, boolean isError, boolean contactStatus, boolean hideContactStatus, String username, String mobile, Long lastVisit, Function0 onRetry, int $changed, int $default) {
        this.$modifier = modifier;
        this.$isLoading = isLoading;
        this.$isError = isError;
        this.$contactStatus = contactStatus;
        this.$hideContactStatus = hideContactStatus;
        this.$username = username;
        this.$mobile = mobile;
        this.$lastVisit = lastVisit;
        this.$onRetry = onRetry;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer calls this with a Composer and an int. The target ignores the int, forces
        // execution and rewrites the change flags before it composes the component again.
        return ChatParticipantDetailComponentKt.ChatParticipantDetailComponent$lambda$1(this.$modifier, this.$isLoading, this.$isError, this.$contactStatus, this.$hideContactStatus, this.$username, this.$mobile, this.$lastVisit, this.$onRetry, this.$$changed, this.$$default, (Composer) obj, ((Integer) obj2).intValue());
    }
}
