package app.fetch;

import com.evridor.core.data.model.UserProfileModel;
import com.evridor.core.presentation.components.voiceplayer.VoicePlayerViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketDetailViewModel;

import java.util.List;

import app.fetch.cnd;
import app.fetch.eng;
import app.fetch.uql;
import app.fetch.uvi;
import app.fetch.uvm;
import app.fetch.uwe;
import app.fetch.uwz;

/**
 * Fills the list scope with one TicketListContent row for each entry of state.items.
 */
public final class TicketListBuilder implements uvm {
    private TicketDetailViewModel.ScreenState state;
    private uvi onLoadMore;
    private boolean darkTheme;
    private UserProfileModel profile;
    private uvm onItemClick;
    private uvi onRetry;
    private uvm onSelect;
    private VoicePlayerViewModel.ScreenState screenState;
    private uvm onDownload;
    private uvm onDismiss;

    @Override
    public final Object invoke(Object scopeArg) {
        TicketDetailViewModel.ScreenState state = this.state;
        uvi onLoadMore = this.onLoadMore;
        boolean darkTheme = this.darkTheme;
        UserProfileModel userProfileModel = this.profile;
        uvm onItemClick = this.onItemClick;
        uvi onRetry = this.onRetry;
        uvm onSelect = this.onSelect;
        VoicePlayerViewModel.ScreenState screenState = this.screenState;
        uvm onDownload = this.onDownload;
        uvm onDismiss = this.onDismiss;
        cnd scope = (cnd) scopeArg;
        uwz.o(scope, "");
        List items = (List) state.items;
        // The item count, the key function and the row content all use the same list object, so an
        // index names the same item in each of them.
        scope.o(items.size(), null, (uvm) new ListItemKey(items),
                (uwe) eng.l(-1091073711, true, new TicketListContent(items, state, onLoadMore, darkTheme, userProfileModel,
                        onItemClick, onRetry, onSelect, screenState, onDownload, onDismiss)));
        return uql.INSTANCE;
    }

    public TicketListBuilder(TicketDetailViewModel.ScreenState screenState, uvi onLoadMore, boolean darkTheme,
            UserProfileModel userProfileModel, uvm onItemClick, uvi onRetry, uvm onSelect,
            VoicePlayerViewModel.ScreenState playerState, uvm onDownload, uvm onDismiss) {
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
