/*
 * Composes the ticket detail screen in three layers. TicketDetailContent resolves the view models,
 * collects the ticket ScreenState and keeps screen-level holders for the attachment preview,
 * download info and dialog visibility. It also starts the ticket load and builds one
 * TicketEventHandler as the onEvent callback. TicketDetailScaffold turns a preview id into an
 * AttachmentGallery and hands state, onEvent and the player state to AppScaffold content lambdas,
 * while TicketDetailBody lists the ticket's items in a LazyColumn through TicketListBuilder. Each
 * function computes per-parameter dirty bits from changed, skips its body when no slot reports a
 * change, and re-registers itself with its restart scope at the end.
 */
package app.fetch;

import androidx.lifecycle.ViewModelStoreOwner;

import android.content.Context;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.common.util.UserDataHolder;
import com.evridor.core.data.model.UserProfileModel;
import com.evridor.core.presentation.components.util.AppScaffoldKt;
import com.evridor.core.presentation.components.voiceplayer.VoicePlayerViewModel;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketDetailViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketDetailViewModel.RefreshAction;
import com.evridor.feature.upload.common.presentation.screens.attachment.AttachmentDownloadDialogKt;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.Result;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;

public final class TicketDetailScreen2 {
    /**
     * defaults marks parameters the caller omitted: bit 1 for darkTheme, bit 4 for
     * ticketDetailViewModel and bit 8 for voicePlayerViewModel; ticketId and onBack have no
     * default bit and must always be supplied.
     */
    public static final void TicketDetailContent(boolean darkTheme, long ticketId, TicketDetailViewModel ticketDetailViewModel,
            VoicePlayerViewModel voicePlayerViewModel, Function0<Unit> onBack, Composer composer, int changed, int defaults) {
        VoicePlayerViewModel playerViewModel = voicePlayerViewModel;
        // A null onBack fails here with a NullPointerException before any group is opened.
        Intrinsics.checkNotNullParameter(onBack, "");
        Composer group = composer.startRestartGroup(1554418500);
        // For each parameter whose slot the caller left at zero in changed, dirty gains the higher
        // value (4, 32, 256, 2048, 16384) when the composer reports a change and the lower one (2,
        // 16, 128, 1024, 8192) when it does not.
        int dirty;
        if ((changed & 6) == 0) {
            int themeBits;
            // An omitted darkTheme is reported as unchanged without a comparison, because it is
            // recomputed in the defaults block below.
            if ((defaults & 1) == 0 && group.changedInstance(darkTheme)) {
                themeBits = 4;
            } else {
                themeBits = 2;
            }
            dirty = themeBits | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.changed(ticketId) ? 32 : 16;
        }
        TicketDetailViewModel detailViewModel;
        if ((changed & 0x180) == 0) {
            int modelBits;
            // An omitted view model is likewise reported as unchanged; detailViewModel still takes
            // the argument here and is replaced only in the defaults block.
            if ((defaults & 4) == 0) {
                detailViewModel = ticketDetailViewModel;
                if (group.I(ticketDetailViewModel)) {
                    modelBits = 256;
                } else {
                    modelBits = 128;
                }
            } else {
                detailViewModel = ticketDetailViewModel;
                modelBits = 128;
            }
            dirty |= modelBits;
        } else {
            detailViewModel = ticketDetailViewModel;
        }
        if ((changed & 0xc00) == 0) {
            // When the caller sets 0x1000 in changed, the player is compared with changedInstance,
            // otherwise with changed; an omitted player reports 1024.
            dirty |= (defaults & 8) == 0 && ((changed & 0x1000) == 0 ? group.changed(voicePlayerViewModel)
                    : group.changedInstance(voicePlayerViewModel)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= group.changedInstance(onBack) ? 16384 : 8192;
        }
        boolean alwaysTrue = true;
        VoicePlayerViewModel capturedPlayer;
        // Worked example: if all five slots take their lower values, dirty is 2+16+128+1024+8192 =
        // 9362, the masked test is false and, with bit 0 clear, the body is skipped; one higher
        // value, such as 32 for a new ticketId, forces execution.
        if (group.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            group.startDefaults();
            // When bit 0 of changed is set and the defaults group is still valid, the group is
            // skipped without recomputing anything and only the dirty slots of omitted parameters
            // are cleared.
            if ((changed & 1) != 0 && !group.getDefaultsInvalid()) {
                group.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if ((defaults & 1) != 0) {
                    darkTheme = ComposeUtilKt.isAppDarkTheme(group, 0);
                    // Clearing the 0xe slot means the darkTheme later forwarded to
                    // TicketDetailScaffold through dirty & 0xe carries no claim about whether it
                    // changed.
                    dirty &= ~0xe;
                }
                if ((defaults & 4) != 0) {
                    // Both view models come from the nearest ViewModelStoreOwner with a Hilt
                    // factory; with no owner in the composition this throws IllegalStateException.
                    LocalViewModelStoreOwner ownerLocal = LocalViewModelStoreOwner.INSTANCE;
                    int ownerKey = LocalViewModelStoreOwner.$stable;
                    ViewModelStoreOwner owner = ownerLocal.getCurrent(group, ownerKey);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, group, 0);
                    // Owners of type HasDefaultViewModelProviderFactory supply their own creation extras, and any other owner
                    // falls back to CreationExtras.Empty.INSTANCE.
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
                    // With a null key the owner's store hands back the instance it already holds
                    // for this class, so the same TicketDetailViewModel survives recomposition.
                    detailViewModel = (TicketDetailViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(TicketDetailViewModel.class), owner, null,
                            factory, extras, group, 0, 0);
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    LocalViewModelStoreOwner ownerLocal = LocalViewModelStoreOwner.INSTANCE;
                    int ownerKey = LocalViewModelStoreOwner.$stable;
                    ViewModelStoreOwner owner = ownerLocal.getCurrent(group, ownerKey);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, group, 0);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
                    playerViewModel = (VoicePlayerViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(VoicePlayerViewModel.class), owner, null,
                            factory, extras, group, 0, 0);
                    dirty &= ~0x1c00;
                }
            }
            group.endDefaults();
            // The context later keys the event handler, so a different context rebuilds it.
            Context context = (Context) group.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
            // rememberUpdatedState keeps one State whose value is swapped for the current
            // lifecycle owner on every composition; the value is read below as the
            // DisposableEffect key.
            State lifecycleOwner = SnapshotStateKt.rememberUpdatedState(group.consume((CompositionLocal) LocalLifecycleOwnerKt.getLocalLifecycleOwner()), group, 0);
            // Reading the collected State's value subscribes this composition, so each new
            // screenState emission recomposes it with the latest ScreenState.
            TicketDetailViewModel.ScreenState value = (TicketDetailViewModel.ScreenState) SnapshotStateKt
                    .collectAsState((StateFlow) detailViewModel.screenState, null, group, 0, 1).getValue();
            // Each holder is created on the first pass only, when the read returns the Composer.O.I()
            // marker, and later passes reuse it. previewAttachment starts as null, so
            // TicketDetailScaffold shows no gallery until it is set.
            Object cached = group.rememberedValue();
            if (cached == Composer.Companion.getEmpty()) {
                cached = SnapshotStateKt.mutableStateOf((Object) null, SnapshotStateKt.structuralEqualityPolicy());
                group.updateRememberedValue(cached);
            }
            MutableState previewAttachment = (MutableState) cached;
            Object cachedVisible = group.rememberedValue();
            if (cachedVisible == Composer.Companion.getEmpty()) {
                cachedVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                group.updateRememberedValue(cachedVisible);
            }
            MutableState dialogVisible = (MutableState) cachedVisible;
            Object cachedInfo = group.rememberedValue();
            if (cachedInfo == Composer.Companion.getEmpty()) {
                // The Triple holds file name, file id and url in that order, matching how the
                // dialog branch below unpacks it.
                cachedInfo = SnapshotStateKt.mutableStateOf(new Triple("", Long.valueOf(0L), ""), SnapshotStateKt.structuralEqualityPolicy());
                group.updateRememberedValue(cachedInfo);
            }
            MutableState downloadInfo = (MutableState) cachedInfo;
            // The load lambda is keyed on group.I(detailViewModel) and on the ticketId slot
            // holding 32; e.g. moving from ticket 5 to 6 sets that slot to 32 and a new LoadTicket
            // capturing 6 replaces the remembered one.
            boolean modelChanged = group.I(detailViewModel);
            int idBits = dirty & 0x70;
            boolean idChanged = idBits == 32;
            Object onCreate = group.rememberedValue();
            if (modelChanged | idChanged || onCreate == Composer.Companion.getEmpty()) {
                // Launches the ticket refresh in the view model's scope once the screen is created.
                final class LoadTicket extends SuspendLambda implements Function1 {
                    private int label;
                    private TicketDetailViewModel viewModel;
                    private long ticketId;

                    @Override
                    public final Object invokeSuspend(Object result) {
                        try {
                            if (result instanceof Result.Failure) {
                                throw ((Result.Failure) result).exception;
                            }
                            // The refresh is launched in viewModelScope rather than a composition
                            // scope, so it keeps running if the screen leaves and is cancelled
                            // when the view model is cleared.
                            TicketDetailViewModel model = viewModel;
                            long id = ticketId;
                            // The value returned by BuildersKt.O is discarded, and the lambda finishes
                            // with Unit.INSTANCE straight after.
                            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope((ViewModel) model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    (Function2) new RefreshAction(true, model, id, null));
                            return Unit.INSTANCE;
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    @Override
                    public final Object invoke(Object continuation) {
                        // Each call runs a fresh instance built through create, so repeated runs
                        // share no state.
                        return ((LoadTicket) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                    }

                    LoadTicket(TicketDetailViewModel viewModel, long ticketId, Continuation<? super LoadTicket> continuation) {
                        super(1, (Continuation) continuation);
                        this.viewModel = viewModel;
                        this.ticketId = ticketId;
                    }

                    @Override
                    public final Continuation<Unit> create(Continuation<?> continuation) {
                        // The copy keeps the captured view model and id and binds the new
                        // continuation.
                        return (Continuation) new LoadTicket(viewModel, ticketId, (Continuation) continuation);
                    }

                    /**
                     * The unchecked cast to T lets any Throwable, checked ones included, leave
                     * invokeSuspend unwrapped; nothing is ever returned, and the return type only
                     * lets callers write throw.
                     */
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }
                // Built with a null continuation, this instance is the template that invoke
                // copies.
                onCreate = (Function1) new LoadTicket(detailViewModel, ticketId, null);
                group.updateRememberedValue(onCreate);
            }
            // The last argument 3 marks the two leading nulls as omitted parameters.
            ComposeUtilKt.OnCreate(null, null, (Function1) onCreate, group, 0, 3);
            Object lifecycleValue = lifecycleOwner.getValue();
            // Worked example for the player slot 0x1c00: a value of 0x1000 gives 0x1000 ^ 0xc00 =
            // 7168 > 2048, so changedInstance decides; 0x400 gives 2048 and fails; 0x800 sets the
            // flag directly through (dirty & 0xc00) == 2048.
            int playerBits = dirty & 0x1c00 ^ 0xc00;
            int playerKeyChanged = playerBits > 2048 && group.changedInstance(playerViewModel) || (dirty & 0xc00) == 2048 ? 1 : 0;
            Object disposeEffect = group.rememberedValue();
            if (playerKeyChanged != 0 || disposeEffect == Composer.Companion.getEmpty()) {
                disposeEffect = new VoicePlayerDisposeEffect(playerViewModel);
                group.updateRememberedValue(disposeEffect);
            }
            // Keyed on the lifecycle owner: when it changes, the previous effect is disposed and
            // the remembered VoicePlayerDisposeEffect runs again; a new player view model replaces
            // that effect object first.
            EffectsKt.DisposableEffect(lifecycleValue, (Function1) disposeEffect, group, 0);
            // The two branches use different replace-group keys, so the DialogDismiss slot inside
            // the dialog branch exists only while it is shown and does not shift the remembered
            // values that follow.
            if ((Boolean) ((State) dialogVisible).getValue()) {
                group.startReplaceGroup(-654973802);
                State info = (State) downloadInfo;
                String fileName = (String) ((Triple) info.getValue()).getFirst();
                long fileId = ((Number) ((Triple) info.getValue()).getSecond()).longValue();
                String url = (String) ((Triple) info.getValue()).getThird();
                // DialogDismiss needs no key because dialogVisible is the same remembered holder
                // on every composition.
                Object onDismiss = group.rememberedValue();
                if (onDismiss == Composer.Companion.getEmpty()) {
                    onDismiss = new DialogDismiss(dialogVisible);
                    group.updateRememberedValue(onDismiss);
                }
                AttachmentDownloadDialogKt.AttachmentDownloadDialog(null, null, fileId, fileName, url, (Function0) onDismiss, group,
                        196608, 3);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(-654808386);
                group.endReplaceGroup();
            }
            // The profile is read from the singleton holder each time this body runs.
            UserProfileModel profile = UserDataHolder.Companion.getInstance().getProfile();
            VoicePlayerViewModel.ScreenState state = playerViewModel.getState();
            Long previewId = (Long) ((State) previewAttachment).getValue();
            boolean backChanged;
            // onBack counts as changed only when its slot holds 16384.
            if ((0xe000 & dirty) == 16384) {
                backChanged = true;
            } else {
                backChanged = false;
            }
            boolean contextChanged = group.changedInstance(context);
            boolean viewModelChanged = group.I(detailViewModel);
            boolean ticketIdChanged = idBits == 32;
            // This is the same player test as playerKeyChanged, evaluated again for the event
            // handler.
            boolean playerChanged = (playerBits <= 2048 || !group.changedInstance(playerViewModel)) && (dirty & 0xc00) != 2048 ? false
                    : alwaysTrue;
            Object onEvent = group.rememberedValue();
            // The handler is rebuilt when ticketId, onBack, context, detailViewModel or the player
            // changed, or on first composition; capturedPlayer is assigned on both paths because
            // the restart scope below needs it.
            if (!(ticketIdChanged | (backChanged | contextChanged | viewModelChanged) | playerChanged)
                    && onEvent != Composer.Companion.getEmpty()) {
                capturedPlayer = playerViewModel;
            } else {
                TicketEventHandler handler = new TicketEventHandler(onBack, context, detailViewModel, ticketId,
                        capturedPlayer = playerViewModel, previewAttachment, downloadInfo, dialogVisible);
                group.updateRememberedValue(handler);
                onEvent = handler;
            }
            // dirty & 0xe forwards darkTheme's slot as is, since both functions take it as their
            // first parameter, and the two $stable values fill the stability bits for profile and
            // player state.
            TicketDetailScaffold(darkTheme, profile, previewId, state, value, (Function1) onEvent, group,
                    UserProfileModel.$stable << 3 | dirty & 0xe | VoicePlayerViewModel.ScreenState.$stable << 9, 0);
        } else {
            // On a skip no defaults are resolved, so playerViewModel is still the argument as
            // passed.
            group.skipToGroupEnd();
            capturedPlayer = playerViewModel;
        }
        // A non-null scope receives the arguments as held at this point, resolved when the body
        // ran, so this function can run again on its own when something it read changes.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VoicePlayerScreenRenderer(darkTheme, ticketId, detailViewModel, capturedPlayer, onBack, changed,
                    defaults));
        }
    }

    /**
     * Only previewAttachmentId can be omitted, through defaults bit 4, and an omitted id is
     * treated as null.
     */
    static final void TicketDetailScaffold(boolean darkTheme, UserProfileModel profile, Long previewAttachmentId,
            VoicePlayerViewModel.ScreenState screenState, TicketDetailViewModel.ScreenState state,
            Function1<? super ViewEvent, Unit> onEvent, Composer composer, int changed, int defaults) {
        Composer group = composer.startRestartGroup(1688753297);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (group.changedInstance(darkTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 in changed selects changedInstance for profile instead of changed.
            dirty |= ((changed & 0x40) == 0 ? group.changed(profile) : group.changedInstance(profile)) ? 32 : 16;
        }
        int attachmentDefault = defaults & 4;
        Long attachmentId;
        // An omitted id sets both bits of its slot (0x180) without any comparison.
        if (attachmentDefault != 0) {
            dirty |= 0x180;
            attachmentId = previewAttachmentId;
        } else if ((changed & 0x180) == 0) {
            attachmentId = previewAttachmentId;
            dirty |= group.changed(previewAttachmentId) ? 256 : 128;
        } else {
            attachmentId = previewAttachmentId;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? group.changed(screenState) : group.changedInstance(screenState)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= group.I(state) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= group.changedInstance(onEvent) ? 131072 : 65536;
        }
        int unchanged = 0;
        // There are six slots: the lower values 2+16+128+1024+8192+65536 sum to 74898, so the body
        // is skipped only when every parameter reports unchanged and bit 0 is clear.
        if (group.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (attachmentDefault != 0) {
                attachmentId = null;
            }
            // A null id gives an empty replace group and no gallery; any id, e.g. 42, is passed to
            // AttachmentGallery with two handlers.
            if (attachmentId == null) {
                group.startReplaceGroup(-1597139544);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(-1597139543);
                long longValue = ((Number) attachmentId).longValue();
                int eventBits = dirty & 0x70000;
                // Both gallery handlers wrap onEvent and are rebuilt only when its slot (0x70000)
                // holds 131072.
                int eventChanged = eventBits == 131072 ? 1 : 0;
                Object onAction = group.rememberedValue();
                if (eventChanged != 0 || onAction == Composer.Companion.getEmpty()) {
                    onAction = new AttachmentActionHandler(onEvent);
                    group.updateRememberedValue(onAction);
                }
                Function3 actionHandler = (Function3) onAction;
                int eventChangedForDismiss = eventBits == 131072 ? 1 : unchanged;
                Object onClose = group.rememberedValue();
                if (eventChangedForDismiss != 0 || onClose == Composer.Companion.getEmpty()) {
                    onClose = new DismissClickHandler(onEvent);
                    group.updateRememberedValue(onClose);
                }
                AttachmentGalleryKt.AttachmentGallery(longValue, actionHandler, (Function0) onClose, group, 0);
                group.endReplaceGroup();
            }
            // rememberComposableLambda keeps one lambda object per key across compositions and
            // updates its captured block, so AppScaffold gets a stable reference while the toolbar
            // and content read the current arguments.
            AppScaffoldKt.AppScaffold(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-863086713, true, new TicketDetailToolbarContent(state), group, 54),
                    null, null, null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(172868175, true, new TicketDetailScaffoldContent(state, onEvent, darkTheme, profile, screenState),
                            group, 54),
                    group, 12583296, 123);
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TicketDetailScaffoldRenderer(darkTheme, profile, attachmentId, screenState, state, onEvent, changed,
                    defaults));
        }
    }

    /**
     * defaults bit 1 lets modifier be omitted; the eleven parameters need more slots than one int
     * holds, so onDismiss's slot lives in changed1 at 0x6.
     */
    static final void TicketDetailBody(Modifier modifier, boolean darkTheme, UserProfileModel profile,
            TicketDetailViewModel.ScreenState state, Function0<Unit> onLoadMore, VoicePlayerViewModel.ScreenState screenState,
            Function1<? super String, Unit> onItemClick, Function0<Unit> onRetry, Function1<? super Integer, Unit> onSelect,
            Function1<? super Long, Unit> onDownload, Function1<? super String, Unit> onDismiss, Composer composer, int changed, int changed1,
            int defaults) {
        Composer group = composer.startRestartGroup(-1597880050);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // An omitted modifier sets its whole slot (6) without comparing.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (group.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.changedInstance(darkTheme) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? group.changed(profile) : group.changedInstance(profile)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= group.I(state) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= group.changedInstance(onLoadMore) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ((changed & 0x40000) == 0 ? group.changed(screenState) : group.changedInstance(screenState)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= group.changedInstance(onItemClick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= group.changedInstance(onRetry) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= group.changedInstance(onSelect) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= group.changedInstance(onDownload) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (group.changedInstance(onDismiss) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        boolean alwaysTrue = true;
        Modifier usedModifier;
        // The first int's ten lower values sum to 306783378 (2+16+128+...+268435456) when all
        // report unchanged; the body is skipped only if that holds, onDismiss's slot in dirty1 is
        // 2 and bit 0 is clear.
        if (group.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                usedModifier = (Modifier) Modifier.Companion;
            } else {
                usedModifier = modifier;
            }
            Modifier backgroundModifier = BackgroundKt.background(usedModifier,
                    ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(group,
                    MaterialTheme.$stable), group, 0));
            boolean stateChanged = group.I(state);
            boolean loadMoreChanged = (0xe000 & dirty) == 16384;
            boolean themeChanged = (dirty & 0x70) == 32;
            // For profile and screenState, a set stability bit (0x200, 0x40000) also falls back to
            // changedInstance, matching how their slots were filled above.
            boolean profileChanged = (dirty & 0x380) == 256 || (dirty & 0x200) != 0 && group.changedInstance(profile);
            boolean itemClickChanged = (0x380000 & dirty) == 1048576;
            boolean retryChanged = (0x1c00000 & dirty) == 8388608;
            boolean selectChanged = (0xe000000 & dirty) == 67108864;
            boolean playerChanged = (0x70000 & dirty) == 131072 || (dirty & 0x40000) != 0 && group.changedInstance(screenState);
            boolean downloadChanged = (dirty & 0x70000000) == 536870912;
            boolean dismissChanged = (dirty1 & 0xe) != 4 ? false : alwaysTrue;
            Object content = group.rememberedValue();
            // TicketListBuilder copies all ten inputs when built, so it must be rebuilt when any
            // of them changes; otherwise the LazyColumn would keep running the old callbacks and
            // state.
            if (stateChanged | loadMoreChanged | themeChanged | profileChanged | itemClickChanged | retryChanged
                    | selectChanged | playerChanged | downloadChanged | dismissChanged || content == Composer.Companion.getEmpty()) {
                TicketListBuilder builder = new TicketListBuilder(state, onLoadMore, darkTheme, profile, onItemClick,
                        onRetry, onSelect, screenState, onDownload, onDismiss);
                group.updateRememberedValue(builder);
                content = builder;
            }
            LazyDslKt.LazyColumn(backgroundModifier, null, null, false, null, null, null, false, null, (Function1) content, group, 0, 510);
        } else {
            group.skipToGroupEnd();
            // A skipped run hands modifier to the scope update exactly as passed.
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TicketDetailScreenWrapper(usedModifier, darkTheme, profile, state, onLoadMore, screenState,
                    onItemClick, onRetry, onSelect, onDownload, onDismiss, changed, changed1, defaults));
        }
    }
}
