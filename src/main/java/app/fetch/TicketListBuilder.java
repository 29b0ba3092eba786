/*
 * Content block for the ticket LazyColumn: run on a LazyListScope, it declares one item per
 * element of the ticket state's items list. ListItemKey serves as the key function and a
 * TicketListContent lambda renders each row. All held values are fixed at construction and passed
 * into that row lambda unchanged.
 */
package app.fetch;

import com.evridor.core.data.model.UserProfileModel;
import com.evridor.core.presentation.components.voiceplayer.VoicePlayerViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketDetailViewModel;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class TicketListBuilder implements Function1 {
    private TicketDetailViewModel.ScreenState state;
    private Function0 onLoadMore;
    private boolean darkTheme;
    private UserProfileModel profile;
    private Function1 onItemClick;
    private Function0 onRetry;
    private Function1 onSelect;
    private VoicePlayerViewModel.ScreenState screenState;
    private Function1 onDownload;
    private Function1 onDismiss;

    @Override
    public final Object invoke(Object scopeArg) {
        TicketDetailViewModel.ScreenState state = this.state;
        Function0 onLoadMore = this.onLoadMore;
        boolean darkTheme = this.darkTheme;
        UserProfileModel userProfileModel = this.profile;
        Function1 onItemClick = this.onItemClick;
        Function0 onRetry = this.onRetry;
        Function1 onSelect = this.onSelect;
        VoicePlayerViewModel.ScreenState screenState = this.screenState;
        Function1 onDownload = this.onDownload;
        Function1 onDismiss = this.onDismiss;
        LazyListScope scope = (LazyListScope) scopeArg;
        // A null scope fails here with a NullPointerException.
        Intrinsics.checkNotNullParameter(scope, "");
        // The same list gives the item count and is handed to ListItemKey and TicketListContent,
        // so every index asked for lies within it; an empty list declares no items.
        List items = (List) state.items;
        // composableLambdaInstance wraps the row renderer under key -1091073711 as the Function4
        // of scope, index, composer and changed bits that items expects.
        scope.items(items.size(), null, (Function1) new ListItemKey(items),
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new TicketListContent(items, state, onLoadMore, darkTheme, userProfileModel,
                        onItemClick, onRetry, onSelect, screenState, onDownload, onDismiss)));
        return Unit.INSTANCE;
    }

    /**
     * The parameter named screenState is the ticket state stored in the state field, while
     * playerState goes into the field named screenState; callers must keep this order.
     */
    public TicketListBuilder(TicketDetailViewModel.ScreenState screenState, Function0 onLoadMore, boolean darkTheme,
            UserProfileModel userProfileModel, Function1 onItemClick, Function0 onRetry, Function1 onSelect,
            VoicePlayerViewModel.ScreenState playerState, Function1 onDownload, Function1 onDismiss) {
        this.state = screenState;
        this.onLoadMore = onLoadMore;
        this.darkTheme = darkTheme;
        this.profile = userProfileModel;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.screenState = playerState;
        this.onDownload = onDownload;
        this.onDismiss = onDismiss;
    }
}
