/*
 * Renders one row of the ticket LazyColumn: given the item scope and index, it fetches that
 * TicketListItemModel, asks for the next page when this is the last loaded row, and draws it with
 * TicketReplyMessage padded for its position. The list, ticket state, theme flag, profile, player
 * state and callbacks are fixed at construction and shared by every row.
 */
package app.fetch;

import androidx.compose.ui.Modifier;
import app.fetch.Dp;

import com.evridor.core.data.model.UserProfileModel;
import com.evridor.core.presentation.components.voiceplayer.VoicePlayerViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketDetailViewModel;
import com.evridor.wepod.data.model.TicketListItemModel;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class TicketListContent extends Lambda implements Function4 {
    private List items;
    private TicketDetailViewModel.ScreenState state;
    private Function0 onLoadMore;
    private boolean darkTheme;
    private UserProfileModel profile;
    private Function1 onClick;
    private Function0 onRetry;
    private Function1 onSelect;
    private VoicePlayerViewModel.ScreenState screenState;
    private Function1 onDownload;
    private Function1 onDismiss;

    @Override
    public final Object invoke(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        try {
            LazyItemScope lazyItemScope = (LazyItemScope) scopeObj;
            int intValue = ((Number) indexObj).intValue();
            Composer composer = (Composer) composerObj;
            int intValue2 = ((Number) changedObj).intValue();
            int dirty;
            // Only scope (slot 6) and index (slot 48) are compared; a row is skipped when dirty &
            // 147 equals 146, that is 2 for scope, 16 for index and bit 128 set by the caller,
            // with bit 0 clear.
            if ((intValue2 & 6) == 0) {
                dirty = (composer.changed(lazyItemScope) ? 4 : 2) | intValue2;
            } else {
                dirty = intValue2;
            }
            if ((intValue2 & 48) == 0) {
                dirty |= composer.changed(intValue) ? 32 : 16;
            }
            if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                TicketListItemModel ticketListItemModel = (TicketListItemModel) this.items.get(intValue);
                composer.startReplaceGroup(152916407);
                // Request the next page once the last loaded item is composed.
                if (this.state.items.size() >= this.state.pageSize && intValue >= this.state.items.size() - 1
                        && !this.state.endReached) {
                    // Worked example: with pageSize 20 and 20 items, composing index 19 passes the
                    // outer test, and onLoadMore runs unless loading or failed; with 15 items no
                    // page is requested, and pageSize 0 is blocked below.
                    TicketDetailViewModel.ScreenState current = this.state;
                    // This runs inside composition, so each recomposition of the last row checks
                    // again; isLoading and isFailure keep a repeat from requesting.
                    if (!current.isLoading && !current.isFailure && current.pageSize > 0) {
                        this.onLoadMore.invoke();
                    }
                }
                // Each row gets 16 dp horizontally and 16 dp as the inner padding's second value;
                // the fourth value is 16 dp only for the last index, e.g. 19 of 20 items.
                TicketReplyMessageKt.TicketReplyMessage(PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, 0.0f,
                        Dp.constructor_impl(16.0f), 0.0f,
                        intValue == this.state.items.size() - 1 ? Dp.constructor_impl(16.0f) : Dp.constructor_impl(0.0f), 5),
                        Dp.constructor_impl(16.0f), 0.0f, 2), this.darkTheme, this.profile, ticketListItemModel, false,
                        this.onClick, this.onRetry, this.onSelect, this.screenState, this.onDownload, this.onDismiss,
                        composer, UserProfileModel.$stable << 6 | TicketListItemModel.$stable << 9
                        | (VoicePlayerViewModel.ScreenState.$stable << 24), 0, 16);
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Shorter form that passes null for onClick, the player state, onDownload and onDismiss, and
     * forwards onRetryUnused and onSelectUnused as onRetry and onSelect.
     */
    public TicketListContent(List list, TicketDetailViewModel.ScreenState screenState, Function0 onLoadMore, boolean darkTheme,
            UserProfileModel userProfileModel, Function0 onRetryUnused, Function1 onSelectUnused) {
        this(list, screenState, onLoadMore, darkTheme, userProfileModel, null, onRetryUnused, onSelectUnused, null, null,
                null);
    }

    public TicketListContent(List list, TicketDetailViewModel.ScreenState screenState, Function0 onLoadMore, boolean darkTheme,
            UserProfileModel userProfileModel, Function1 onClick, Function0 onRetry, Function1 onSelect,
            VoicePlayerViewModel.ScreenState playerState, Function1 onDownload, Function1 onDismiss) {
        super(4);
        this.items = list;
        this.state = screenState;
        this.onLoadMore = onLoadMore;
        this.darkTheme = darkTheme;
        this.profile = userProfileModel;
        this.onClick = onClick;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.screenState = playerState;
        this.onDownload = onDownload;
        this.onDismiss = onDismiss;
    }
}
