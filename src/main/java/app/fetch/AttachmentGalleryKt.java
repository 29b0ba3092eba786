/*
 * Shows an attachment gallery in a full-screen dialog that pages through files one at a time.
 * Image files are passed to a full-screen image loader with a rotation, and other files are shown
 * as a download panel. GalleryDialog wraps the content in a dialog. GalleryDialogWithViewModels
 * gets a list of hashes from one view model and a selected file's details from another, and keeps
 * four pieces of state: a shared snapshot list, the current file, the selected index and the
 * previous/next flags. Launched effects fill the list when hashes arrive, store details when they
 * arrive and recompute the navigation flags when the selection moves. GalleryPage,
 * GalleryImageContent and GalleryNavButton only render the values they receive and report taps as
 * events; each composable re-registers itself through its restart scope so it can be recomposed
 * alone.
 */
package app.fetch;

import androidx.lifecycle.ViewModelStoreOwner;

import com.evridor.wepod.R;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ProgressIndicatorKt;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.fetch.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.data.model.FileDetailsResponseModel;
import com.evridor.core.presentation.components.image.ZoomableFullScreenImageLoaderKt;
import com.evridor.core.presentation.components.progressbar.CircularProgressBarKt;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AttachmentHashesViewModel;
import com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.FileDetailsViewModel;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds only static composables and two private helpers, with no fields, so all gallery state
 * lives in the composer's slot table through remember and rememberSaveable.
 */
public final class AttachmentGalleryKt {

    /**
     * Opens the gallery as a dialog, using onBack as the dismiss request. The body is a remembered
     * composable lambda built from fileId, onDownload and onBack, so it is created once and then
     * updated with the current values. onDownload takes a String, a Long and a String and is
     * forwarded untouched.
     */
    public static final void GalleryDialog(long fileId, Function3<? super String, ? super Long, ? super String, Unit> onDownload,
            Function0<Unit> onBack, Composer composer, int changed) {
        // The group key identifies this call site; this startRestartGroup must be paired with the
        // endRestartGroup below on every path, including the skip path.
        Composer restartComposer = composer.startRestartGroup(1387458737);
        int dirty;
        // Each parameter owns a three-bit slot in changed: fileId uses bits 1-3, onDownload bits
        // 4-6 and onBack bits 7-9, and bit 0 forces a run. When the caller left a slot empty, the
        // composer compares the value with the last one and records 'different' (4, 32, 256) or
        // 'same' (2, 16, 128) in dirty.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(fileId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onDownload) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onBack) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of each slot, and the result equals 146 only when all
        // three read 'same' and nothing forces a run. Example: a changed fileId gives 4|16|128 =
        // 148, which masks to 144, so the dialog is composed again.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // dirty >> 6 & 0xe moves onBack's slot (bits 7-9) into Dialog's first slot, which is
            // its dismiss callback. 0x1b0 marks the properties and content arguments as not
            // changing between calls.
            AndroidDialog_androidKt.Dialog(onBack,
                    new DialogProperties(true, true, null, false, false, null, 0, null, 228, null),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1336109304, true, new GalleryDialogContent(fileId, onDownload, onBack), restartComposer, 54),
                    restartComposer, dirty >> 6 & 0xe | 0x1b0, 0);
        } else {
            // No input changed, so the dialog keeps its previous output and the composer only
            // moves past this group.
            restartComposer.skipToGroupEnd();
        }
        // A scope exists only when the body read state that can invalidate it. Registering a
        // restart object with the original changed value lets Compose re-run this function alone
        // with the same arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GalleryDialogRestart(fileId, onDownload, onBack, changed));
        }
    }

    /**
     * Loads the attachment list and the selected file's details and renders them through
     * GalleryPage. defaults marks omitted view models: bit 2 stands for attachmentHashesViewModel
     * and bit 4 for fileDetailsViewModel, and each marked one is obtained here from the nearest
     * ViewModelStoreOwner with a Hilt factory. Any throwable raised inside, including reflection
     * failures, leaves the function unchanged through sneakyThrow.
     */
    public static final void GalleryDialogWithViewModels(long fileId, AttachmentHashesViewModel attachmentHashesViewModel,
            FileDetailsViewModel fileDetailsViewModel, Function3<? super String, ? super Long, ? super String, Unit> onDownload,
            Function0<Unit> onBack, Composer composer, int changed, int defaults) {
        try {
            // Starts as the caller's view model and is replaced only when the default is resolved
            // below. The effects and the event handler receive this variable's value.
            FileDetailsViewModel detailsViewModel = fileDetailsViewModel;
            Composer restartComposer = composer.startRestartGroup(-491416214);
            int dirty;
            if ((changed & 6) == 0) {
                dirty = (restartComposer.changed(fileId) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            AttachmentHashesViewModel hashesViewModel;
            if ((changed & 0x30) == 0) {
                int hashesBits;
                // For a defaulted view model the incoming argument is only a placeholder, so it is
                // reported as 'same' (16) instead of being compared.
                if ((defaults & 2) == 0) {
                    hashesViewModel = attachmentHashesViewModel;
                    if (restartComposer.changedInstance(attachmentHashesViewModel)) {
                        hashesBits = 32;
                    } else {
                        hashesBits = 16;
                    }
                } else {
                    hashesViewModel = attachmentHashesViewModel;
                    hashesBits = 16;
                }
                dirty |= hashesBits;
            } else {
                hashesViewModel = attachmentHashesViewModel;
            }
            if ((changed & 0x180) == 0) {
                // The details view model's slot becomes 'different' (256) only when the caller
                // supplied it and the composer check reports a change. The 0x200 bit of changed
                // chooses which of the two composer checks is used.
                dirty |= (defaults & 4) == 0 && ((changed & 0x200) == 0 ? restartComposer.L(fileDetailsViewModel)
                        : restartComposer.I(fileDetailsViewModel)) ? 256 : 128;
            }
            if ((changed & 0xc00) == 0) {
                dirty |= restartComposer.changedInstance(onDownload) ? 2048 : 1024;
            }
            if ((changed & 0x6000) == 0) {
                dirty |= restartComposer.changedInstance(onBack) ? 16384 : 8192;
            }
            boolean keyFlag = true;
            Composer endComposer;
            FileDetailsViewModel resolvedDetailsViewModel;
            // 0x2493 keeps bit 0 and the low bit of the five slots. 9362 (0x2492) means every slot
            // is 'same' and nothing forces a run, which is the only case in which the body is
            // skipped.
            if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
                // startDefaults and endDefaults bracket default resolution, so a forced
                // recomposition can reuse the earlier results instead of looking the view models
                // up again.
                restartComposer.startDefaults();
                // On a forced run with valid defaults, the view models come back as arguments
                // through the restart scope and are used as given. Their slots are cleared so
                // placeholder bits are not read as change information.
                if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                    restartComposer.skipToGroupEnd();
                    if ((defaults & 2) != 0) {
                        dirty &= ~0x70;
                    }
                    if ((defaults & 4) != 0) {
                        dirty &= ~0x380;
                    }
                } else {
                    // The owner must exist; otherwise an IllegalStateException stops composition.
                    // The view model is scoped to that owner, so later compositions under the same
                    // owner receive the same instance.
                    if ((defaults & 2) != 0) {
                        LocalViewModelStoreOwner ownerLocal = LocalViewModelStoreOwner.INSTANCE;
                        int ownerLocalStable = LocalViewModelStoreOwner.$stable;
                        ViewModelStoreOwner owner = ownerLocal.getCurrent(restartComposer, ownerLocalStable);
                        if (owner == null) {
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                    .toString());
                        }
                        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, restartComposer, 0);
                        // Owners that are not an HasDefaultViewModelProviderFactory fall back to CreationExtras.Empty.INSTANCE for the creation extras.
                        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                                : (CreationExtras) CreationExtras.Empty.INSTANCE;
                        // With a null key, viewModel returns the owner's existing instance of this
                        // class if there is one, and otherwise creates one with the Hilt factory
                        // and the owner's creation extras.
                        hashesViewModel = (AttachmentHashesViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(AttachmentHashesViewModel.class), owner,
                                null, factory, extras, restartComposer, 0, 0);
                        // The slot is cleared because the resolved instance did not come from the
                        // caller, so no caller bits describe it.
                        dirty &= ~0x70;
                    }
                    // The details view model is resolved the same way; when the caller passed one,
                    // that argument is used as is.
                    if ((defaults & 4) != 0) {
                        LocalViewModelStoreOwner ownerLocal = LocalViewModelStoreOwner.INSTANCE;
                        int ownerLocalStable = LocalViewModelStoreOwner.$stable;
                        ViewModelStoreOwner owner = ownerLocal.getCurrent(restartComposer, ownerLocalStable);
                        if (owner == null) {
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                    .toString());
                        }
                        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, restartComposer, 0);
                        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                                : (CreationExtras) CreationExtras.Empty.INSTANCE;
                        detailsViewModel = (FileDetailsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(FileDetailsViewModel.class), owner, null,
                                factory, extras, restartComposer, 0, 0);
                        dirty &= ~0x380;
                    } else {
                        detailsViewModel = fileDetailsViewModel;
                    }
                }
                restartComposer.endDefaults();
                // collectAsState subscribes to the view model's state flow and returns its current
                // value. Each new emission recomposes this function with a new hashesState, which
                // then keys the hashes effect below.
                AttachmentHashesViewModel.AttachmentHashesScreenState hashesState =
                        (AttachmentHashesViewModel.AttachmentHashesScreenState) SnapshotStateKt.collectAsState((StateFlow) hashesViewModel.state, null,
                                restartComposer, 0, 1).getValue();
                // Read the same way. A new details state restarts the details effect below, and
                // that effect is how loaded details reach the list.
                FileDetailsViewModel.ScreenState detailsState = (FileDetailsViewModel.ScreenState) SnapshotStateKt.collectAsState(
                        (StateFlow) detailsViewModel.getState(), null, restartComposer, 0, 1).getValue();
                // Created only when h() returns Composer.O.I(), then stored with o. Every effect and
                // the event handler receive this one list and change it in place, so it must stay
                // the same instance.
                Object rememberedList = restartComposer.rememberedValue();
                if (rememberedList == Composer.Companion.getEmpty()) {
                    rememberedList = SnapshotStateKt.mutableStateListOf();
                    restartComposer.updateRememberedValue(rememberedList);
                }
                // Holds one entry per attachment, in hash order. An entry stays a null placeholder
                // until details are stored at its position.
                List itemList = (List) (SnapshotStateList) rememberedList;
                Object[] currentFileKeys = new Object[0];
                // The init lambda is remembered so rememberSaveable receives the same instance
                // every time. With an empty key array the saved value survives recomposition and
                // state restoration and is never reset by input changes; the same pattern is used
                // for the next three values.
                Object currentFileInit = restartComposer.rememberedValue();
                if (currentFileInit == Composer.Companion.getEmpty()) {
                    currentFileInit = new InitialCurrentFile();
                    restartComposer.updateRememberedValue(currentFileInit);
                }
                // Holds the file that GalleryPage shows. In this function it is set only when
                // details load, and then to the same object stored in the list.
                MutableState currentFile = (MutableState) RememberSaveableKt.rememberSaveable(currentFileKeys, (Function0) currentFileInit, restartComposer, 48);
                Object[] selectedIndexKeys = new Object[0];
                Object selectedIndexInit = restartComposer.rememberedValue();
                // Stays empty unless both the selected index and the hash list are available
                // below, so the toolbar has no title while loading.
                String title = "";
                if (selectedIndexInit == Composer.Companion.getEmpty()) {
                    selectedIndexInit = new InitialSelectedIndex();
                    restartComposer.updateRememberedValue(selectedIndexInit);
                }
                // Selected position in the list. The effects treat a null value as no selection
                // and change nothing.
                MutableState selectedIndex = (MutableState) RememberSaveableKt.rememberSaveable(selectedIndexKeys, (Function0) selectedIndexInit, restartComposer, 48);
                Object[] hasNextKeys = new Object[0];
                Object hasNextInit = restartComposer.rememberedValue();
                if (hasNextInit == Composer.Companion.getEmpty()) {
                    hasNextInit = new InitialHasNext();
                    restartComposer.updateRememberedValue(hasNextInit);
                }
                // Whether a later file exists. Only the navigation effect writes it in this
                // function, and it enables the next button.
                MutableState hasNext = (MutableState) RememberSaveableKt.rememberSaveable(hasNextKeys, (Function0) hasNextInit, restartComposer, 48);
                Object[] hasPreviousKeys = new Object[0];
                Object hasPreviousInit = restartComposer.rememberedValue();
                if (hasPreviousInit == Composer.Companion.getEmpty()) {
                    hasPreviousInit = new InitialHasPrevious();
                    restartComposer.updateRememberedValue(hasPreviousInit);
                }
                // Whether an earlier file exists. The navigation effect writes it alongside
                // hasNext.
                MutableState hasPrevious = (MutableState) RememberSaveableKt.rememberSaveable(hasPreviousKeys, (Function0) hasPreviousInit, restartComposer, 48);
                boolean hashesViewModelChanged = restartComposer.changedInstance(hashesViewModel);
                // fileId's slot value: 4 means 'different', which forces the load block to be
                // rebuilt.
                int fileIdBits = dirty & 0xe;
                boolean fileIdChanged = fileIdBits == 4;
                Object loadEffect = restartComposer.rememberedValue();
                // The load block is rebuilt when fileId was reported changed or the hashes view
                // model is a different instance, so the remembered lambda always holds the current
                // pair.
                if (fileIdChanged | hashesViewModelChanged || loadEffect == Composer.Companion.getEmpty()) {
                    // Requests the attachment hashes once the screen is created
                    final class LoadHashesEffect extends SuspendLambda implements Function1 {
                        private int label;
                        private AttachmentHashesViewModel viewModel;
                        private long id;

                        /**
                         * Finishes without suspending: one call asks the captured view model to
                         * load for the captured id and returns Unit.
                         */
                        @Override
                        public final Object invokeSuspend(Object result) {
                            try {
                                // A Result.Failure resume value has its exception thrown, so no load is requested.
                                if (result instanceof Result.Failure) {
                                    throw ((Result.Failure) result).exception;
                                }
                                viewModel.loadAttachmentHashes(id);
                                return Unit.INSTANCE;
                            } catch (Throwable thrown) {
                                throw sneakyThrow(thrown);
                            }
                        }

                        @Override
                        public final Object invoke(Object completion) {
                            // The effect runner calls this with a completion. create makes a fresh
                            // copy bound to it, and the copy is started with Unit as its resume
                            // value.
                            return ((LoadHashesEffect) (Object) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                        }

                        /**
                         * The arity given to SuspendLambda counts the continuation, so 1 fits a
                         * block with no receiver. The blocks below pass 2 because they also take a
                         * CoroutineScope.
                         */
                        LoadHashesEffect(AttachmentHashesViewModel viewModel, long id, Continuation<? super LoadHashesEffect> completion) {
                            super(1, (Continuation) completion);
                            this.viewModel = viewModel;
                            this.id = id;
                        }

                        @Override
                        public final Continuation<Unit> create(Continuation<?> completion) {
                            // Copies the captured view model and id into a new instance tied to
                            // the given completion.
                            return (Continuation) new LoadHashesEffect(viewModel, id, (Continuation) completion);
                        }
                    }
                    // Built without a completion; the runner supplies one through invoke each time
                    // it starts the block.
                    loadEffect = (Function1) new LoadHashesEffect(hashesViewModel, fileId, null);
                    restartComposer.updateRememberedValue(loadEffect);
                }
                ComposeUtilKt.OnCreate(null, null, (Function1) loadEffect, restartComposer, 0, 3);
                boolean hashesStateChanged = restartComposer.changedInstance(hashesState);
                boolean selectedIndexChanged = restartComposer.changed(selectedIndex);
                int detailsBits = dirty & 0x380 ^ 0x180;
                // The XOR flips the view model's slot bits. 128 ('same') becomes 256 and fails the
                // > test; 0, left by default resolution, becomes 384, so the composer is asked;
                // and a slot of 256 ('different') counts as changed without asking.
                boolean detailsChanged = detailsBits > 256 && restartComposer.I(detailsViewModel) || (dirty & 0x180) == 256;
                Object hashesEffect = restartComposer.rememberedValue();
                // The hashes block is rebuilt when the hashes state, the selected-index holder or
                // the details view model changes, so the values it holds are current when the
                // launched effect restarts.
                if (hashesStateChanged | selectedIndexChanged | detailsChanged || hashesEffect == Composer.Companion.getEmpty()) {
                    // Fills the list with a placeholder per hash and loads the details of the first file
                    final class HashesLoadedEffect extends SuspendLambda implements Function2 {
                        private int label;
                        private AttachmentHashesViewModel.AttachmentHashesScreenState state;
                        private List<FileDetailsResponseModel> items;
                        private MutableState<Integer> selected;
                        private FileDetailsViewModel details;

                        /**
                         * Runs without suspending. It replaces the whole list and, for a non-empty
                         * result, selects the first file and requests its details.
                         */
                        @Override
                        public final Object invokeSuspend(Object result) {
                            try {
                                if (result instanceof Result.Failure) {
                                    throw ((Result.Failure) result).exception;
                                }
                                // Only a successful hashes state changes anything; loading or
                                // failed states leave the list and the selection as they were.
                                if (state.status == CallStatus.SUCCESS) {
                                    AbstractCollection hashes = state.result;
                                    if (hashes != null) {
                                        int size = hashes.size();
                                        List<FileDetailsResponseModel> list = items;
                                        AttachmentHashesViewModel.AttachmentHashesScreenState loaded = state;
                                        MutableState<Integer> selectedState = selected;
                                        FileDetailsViewModel detailsModel = details;
                                        // One null per hash: 3 hashes give [null, null, null], so
                                        // every position exists before any details arrive and
                                        // List.set by index has a target.
                                        AbstractCollection placeholders = new ArrayList<>(size);
                                        for (int i = 0; i < size; i++) {
                                            placeholders.add(null);
                                        }
                                        // Replacing the contents drops details loaded for an
                                        // earlier hash list, so every position starts empty again.
                                        list.clear();
                                        list.addAll((Collection) (List) placeholders);
                                        // An empty hash list leaves the index untouched and
                                        // requests nothing, so the page has no current file.
                                        if (size > 0) {
                                            // The selection returns to the first file every time a
                                            // successful hash list arrives.
                                            selectedState.setValue(0);
                                            AbstractList hashList = loaded.result;
                                            if (hashList != null) {
                                                Object first = hashList.get(0);
                                                if (first != null) {
                                                    // The getter is looked up on the named class and
                                                    // invoked on the first element, so that element must
                                                    // be an instance of that class. Otherwise the
                                                    // reflective call throws, and the exception ends the
                                                    // block.
                                                    String hash = (String) callGetter(
                                                            "com.evridor.feature.supportticket.common.data.model.TicketAttachmentsDetailModel",
                                                            "getHash", first);
                                                    if (hash != null) {
                                                        // Passes the first hash to the details view model.
                                                        // When a successful details state follows, the
                                                        // details effect stores it at index 0, the position
                                                        // selected just above.
                                                        detailsModel.call(true, hash);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                return Unit.INSTANCE;
                            } catch (Throwable thrown) {
                                throw sneakyThrow(thrown);
                            }
                        }

                        @Override
                        public final Object invoke(Object scope, Object completion) {
                            // The scope argument is not kept. A new instance is created for this
                            // completion and run at once.
                            return ((HashesLoadedEffect) (Object) create((CoroutineScope) scope, (Continuation) completion))
                                    .invokeSuspend(Unit.INSTANCE);
                        }

                        /**
                         * Captures the hashes state as it was when the block was built. A new
                         * state therefore needs a new instance, which the remember check above
                         * provides.
                         */
                        HashesLoadedEffect(AttachmentHashesViewModel.AttachmentHashesScreenState state,
                                List<FileDetailsResponseModel> items, MutableState<Integer> selected, FileDetailsViewModel details,
                                Continuation<? super HashesLoadedEffect> completion) {
                            super(2, (Continuation) completion);
                            this.state = state;
                            this.items = items;
                            this.selected = selected;
                            this.details = details;
                        }

                        @Override
                        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                            return (Continuation) new HashesLoadedEffect(state, items, selected, details, (Continuation) completion);
                        }
                    }
                    // Receives the shared list and the selected-index holder themselves, so its
                    // writes are seen by the other effects and the handler.
                    hashesEffect = (Function2) new HashesLoadedEffect(hashesState, itemList, selectedIndex, detailsViewModel, null);
                    restartComposer.updateRememberedValue(hashesEffect);
                }
                // Keyed only on hashesState. A new state cancels any running block and starts the
                // remembered one, which was rebuilt above with that same state.
                EffectsKt.LaunchedEffect(hashesState, (Function2) hashesEffect, restartComposer, 0);
                boolean detailsStateChanged = restartComposer.I(detailsState);
                boolean selectedIndexChanged1 = restartComposer.changed(selectedIndex);
                boolean currentFileChanged = restartComposer.changed(currentFile);
                Object detailsEffect = restartComposer.rememberedValue();
                // The details block is rebuilt when a composer check on the details state, or on
                // the selected-index or current-file holder, reports a change.
                if (detailsStateChanged | selectedIndexChanged1 | currentFileChanged || detailsEffect == Composer.Companion.getEmpty()) {
                    // Stores the loaded file details at the selected position
                    final class FileDetailsLoadedEffect extends SuspendLambda implements Function2 {
                        private int label;
                        private FileDetailsViewModel.ScreenState screenState;
                        private List<FileDetailsResponseModel> items;
                        private MutableState<Integer> selected;
                        private MutableState<FileDetailsResponseModel> current;

                        @Override
                        public final Object invokeSuspend(Object result) {
                            try {
                                if (result instanceof Result.Failure) {
                                    throw ((Result.Failure) result).exception;
                                }
                                // Needs both a successful status and a selection; a loading or
                                // failed details state leaves the list and the current file
                                // unchanged.
                                if (screenState.getStatus() == CallStatus.SUCCESS
                                        && (Integer) ((State) selected).getValue() != null) {
                                    List<FileDetailsResponseModel> list = items;
                                    Number index = (Integer) ((State) selected).getValue();
                                    // The index must lie inside the list filled by the hashes
                                    // effect, because List.set throws IndexOutOfBoundsException
                                    // otherwise. With 3 hashes and index 1, the details go into
                                    // the second slot.
                                    list.set(index.intValue(), screenState.getResult());
                                    // The current file becomes the same object as the list entry,
                                    // so GalleryPage shows exactly what was just stored.
                                    current.setValue(screenState.getResult());
                                }
                                return Unit.INSTANCE;
                            } catch (Throwable thrown) {
                                throw sneakyThrow(thrown);
                            }
                        }

                        @Override
                        public final Object invoke(Object scope, Object completion) {
                            return ((FileDetailsLoadedEffect) (Object) create((CoroutineScope) scope, (Continuation) completion))
                                    .invokeSuspend(Unit.INSTANCE);
                        }

                        FileDetailsLoadedEffect(FileDetailsViewModel.ScreenState screenState,
                                List<FileDetailsResponseModel> items, MutableState<Integer> selected,
                                MutableState<FileDetailsResponseModel> current, Continuation<? super FileDetailsLoadedEffect> completion) {
                            super(2, (Continuation) completion);
                            this.screenState = screenState;
                            this.items = items;
                            this.selected = selected;
                            this.current = current;
                        }

                        @Override
                        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                            return (Continuation) new FileDetailsLoadedEffect(screenState, items, selected, current,
                                    (Continuation) completion);
                        }
                    }
                    detailsEffect = (Function2) new FileDetailsLoadedEffect(detailsState, itemList, selectedIndex, currentFile,
                            null);
                    restartComposer.updateRememberedValue(detailsEffect);
                }
                Function2 onDetailsState = (Function2) detailsEffect;
                int screenStateStable = FileDetailsViewModel.ScreenState.$stable;
                // Keyed on detailsState, so each new details emission is written again, even one
                // for the index already filled.
                EffectsKt.LaunchedEffect(detailsState, onDetailsState, restartComposer, 0);
                State selectedIndexState = (State) selectedIndex;
                // The index value, not its holder, becomes the effect key, so the navigation
                // effect restarts whenever the selection moves.
                Integer selectedKey = (Integer) selectedIndexState.getValue();
                boolean selectedIndexChanged2 = restartComposer.changed(selectedIndex);
                boolean hasPreviousChanged = restartComposer.changed(hasPrevious);
                boolean hasNextChanged = restartComposer.changed(hasNext);
                Object navigationEffect = restartComposer.rememberedValue();
                // The navigation block is rebuilt only when one of the three holders it writes or
                // reads is a different object.
                if (selectedIndexChanged2 | hasPreviousChanged | hasNextChanged || navigationEffect == Composer.Companion.getEmpty()) {
                    // Enables the previous and next buttons according to the selected position
                    final class NavigationStateEffect extends SuspendLambda implements Function2 {
                        private int label;
                        private MutableState<Integer> selected;
                        private List<FileDetailsResponseModel> items;
                        private MutableState<Boolean> previousEnabled;
                        private MutableState<Boolean> nextEnabled;

                        @Override
                        public final Object invokeSuspend(Object result) {
                            try {
                                if (result instanceof Result.Failure) {
                                    throw ((Result.Failure) result).exception;
                                }
                                Integer index = (Integer) ((State) selected).getValue();
                                if (index != null) {
                                    List<FileDetailsResponseModel> list = items;
                                    MutableState<Boolean> previous = previousEnabled;
                                    MutableState<Boolean> next = nextEnabled;
                                    int position = ((Number) index).intValue();
                                    // An empty list leaves both flags as they were, so the buttons
                                    // keep their earlier state until hashes arrive.
                                    if (!((Collection) list).isEmpty()) {
                                        int size = list.size();
                                        // With 3 files, position 0 gives previous false and next
                                        // true, position 1 gives both true, and position 2 gives
                                        // previous true and next false.
                                        previous.setValue(position > 0);
                                        next.setValue(position < size - 1);
                                    }
                                }
                                return Unit.INSTANCE;
                            } catch (Throwable thrown) {
                                throw sneakyThrow(thrown);
                            }
                        }

                        @Override
                        public final Object invoke(Object scope, Object completion) {
                            return ((NavigationStateEffect) (Object) create((CoroutineScope) scope, (Continuation) completion))
                                    .invokeSuspend(Unit.INSTANCE);
                        }

                        NavigationStateEffect(MutableState<Integer> selected, List<FileDetailsResponseModel> items,
                                MutableState<Boolean> previousEnabled, MutableState<Boolean> nextEnabled,
                                Continuation<? super NavigationStateEffect> completion) {
                            super(2, (Continuation) completion);
                            this.selected = selected;
                            this.items = items;
                            this.previousEnabled = previousEnabled;
                            this.nextEnabled = nextEnabled;
                        }

                        @Override
                        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                            return (Continuation) new NavigationStateEffect(selected, items, previousEnabled, nextEnabled,
                                    (Continuation) completion);
                        }
                    }
                    navigationEffect = (Function2) new NavigationStateEffect(selectedIndex, itemList, hasPrevious, hasNext, null);
                    restartComposer.updateRememberedValue(navigationEffect);
                }
                // LaunchedEffect restarts the block whenever the index value or the list key
                // differs from the one at the last composition.
                EffectsKt.LaunchedEffect(selectedKey, itemList, (Function2) navigationEffect, restartComposer, 0);
                // Title shows the position of the current file among all attachments
                if ((Integer) selectedIndexState.getValue() != null) {
                    AbstractCollection hashes = hashesState.result;
                    // The boxed size only tests that a hash list exists. An empty list still
                    // passes and yields a total of 0.
                    if ((hashes != null ? Integer.valueOf(hashes.size()) : null) != null) {
                        Number selectedValue = (Integer) selectedIndexState.getValue();
                        int position;
                        if (selectedValue != null) {
                            position = selectedValue.intValue();
                        } else {
                            position = 0;
                        }
                        AbstractCollection hashes1 = hashesState.result;
                        Integer total = hashes1 != null ? Integer.valueOf(hashes1.size()) : null;
                        // The title is a fixed prefix, the one-based position, a fixed separator
                        // and the total. Index 0 of 3 hashes gives the prefix, then 1, the
                        // separator and 3.
                        StringBuilder builder = new StringBuilder("\u0641\u0627\u06cc\u0644 ");
                        position++;
                        title = builder.append(position).append(" \u0627\u0632 ").append(total).toString();
                    }
                }
                // The page fills the dialog. The list size goes to GalleryPage as the item count,
                // and a count of zero or one hides the arrows.
                Modifier pageModifier = SizeKt.fillMaxSize((Modifier) Modifier.Companion);
                int size = itemList.size();
                FileDetailsResponseModel current = (FileDetailsResponseModel) ((State) currentFile).getValue();
                CallStatus hashesStatus = hashesState.status;
                CallStatus detailsStatus = detailsState.getStatus();
                // Both flags are unboxed directly, so the saved values must never be null.
                boolean canGoNext = (Boolean) ((State) hasNext).getValue();
                boolean canGoPrevious = (Boolean) ((State) hasPrevious).getValue();
                // onBack sits in bits 13-15 and onDownload in bits 10-12; 16384 and 2048 are their
                // 'different' values.
                boolean onBackChanged = (0xe000 & dirty) == 16384;
                boolean onDownloadChanged = (dirty & 0x1c00) == 2048;
                boolean selectedIndexChanged3 = restartComposer.changed(selectedIndex);
                boolean currentFileChanged1 = restartComposer.changed(currentFile);
                boolean hashesStateChanged1 = restartComposer.changedInstance(hashesState);
                boolean detailsChanged1 = detailsBits > 256 && restartComposer.I(detailsViewModel)
                        || (dirty & 0x180) == 256;
                boolean hashesViewModelChanged1 = restartComposer.changedInstance(hashesViewModel);
                boolean fileIdChanged1 = fileIdBits != 4 ? false : keyFlag;
                Object eventHandler = restartComposer.rememberedValue();
                // The handler is kept unless one of its inputs other than the shared list changed.
                // Otherwise a new AttachmentEventHandler is built, so events never use an old
                // callback, state, index holder or view model.
                if (!(detailsChanged1 | (onBackChanged | onDownloadChanged | selectedIndexChanged3 | currentFileChanged1
                        | hashesStateChanged1) | hashesViewModelChanged1 | fileIdChanged1)
                        && eventHandler != Composer.Companion.getEmpty()) {
                    resolvedDetailsViewModel = detailsViewModel;
                    endComposer = restartComposer;
                } else {
                    endComposer = restartComposer;
                    resolvedDetailsViewModel = detailsViewModel;
                    eventHandler = new AttachmentEventHandler(onBack, onDownload, itemList, hashesState, hashesViewModel,
                            fileId, selectedIndex, currentFile, resolvedDetailsViewModel);
                    endComposer.updateRememberedValue(eventHandler);
                }
                Function1 onEvent = (Function1) eventHandler;
                // The model class's $stable field is read by reflection and shifted by 6 onto the
                // 0x200 bit. GalleryPage tests that bit to decide how fileDetails is compared, and
                // 6 marks the modifier's slot as not changing.
                int fileDetailsStable = Class.forName("com.evridor.core.data.model.FileDetailsResponseModel")
                        .getField("$stable").getInt(null);
                // GalleryPage receives plain values and one event function; it never touches the
                // view models directly.
                GalleryPage(pageModifier, title, current, Integer.valueOf(size), hashesStatus, detailsStatus, canGoNext,
                        canGoPrevious, onEvent, endComposer, fileDetailsStable << 6 | 6, 0);
            } else {
                // On a skip the view models passed in are kept, so the restart object below sends
                // them back unchanged.
                endComposer = restartComposer;
                endComposer.skipToGroupEnd();
                resolvedDetailsViewModel = fileDetailsViewModel;
            }
            // The restart object holds the resolved view models, so a later restart reuses them
            // instead of looking them up again.
            ScopeUpdateScope scope = endComposer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new GalleryDialogWithViewModelsRestart(fileId, hashesViewModel, resolvedDetailsViewModel,
                        onDownload, onBack, changed, defaults));
            }
        } catch (Throwable thrown) {
            // Any throwable from the body, including the reflective lookups, leaves through
            // sneakyThrow without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Draws one page on a black full-size box. A progress indicator shows while hashes or details
     * load, and once details succeed the image or a download panel appears. A toolbar overlays the
     * page, and previous/next buttons are added when there is more than one file. Each tap goes
     * through a small remembered action that holds onEvent. defaults bit 1 marks an omitted
     * modifier, which is replaced by Modifier.Companion.
     */
    static final void GalleryPage(Modifier modifier, String title, FileDetailsResponseModel fileDetails, Integer itemCount,
            CallStatus hashesStatus, CallStatus detailsStatus, boolean canGoNext, boolean canGoPrevious,
            Function1<? super TicketEvent, Unit> onEvent, Composer composer, int changed, int defaults) {
        try {
            Composer restartComposer = composer.startRestartGroup(-2110765739);
            int modifierDefault = defaults & 1;
            int dirty;
            Modifier pageModifier;
            if (modifierDefault != 0) {
                // A defaulted modifier gets slot value 6, meaning it does not change, so it is
                // never compared.
                dirty = changed | 6;
                pageModifier = modifier;
            } else if ((changed & 6) == 0) {
                pageModifier = modifier;
                dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
            } else {
                pageModifier = modifier;
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= restartComposer.changed(title) ? 32 : 16;
            }
            if ((changed & 0x180) == 0) {
                // The 0x200 bit, set by the caller from the model's $stable value, selects
                // changedInstance instead of changed for fileDetails.
                dirty |= ((changed & 0x200) == 0 ? restartComposer.changed(fileDetails) : restartComposer.changedInstance(fileDetails))
                        ? 256 : 128;
            }
            if ((changed & 0xc00) == 0) {
                dirty |= restartComposer.changed(itemCount) ? 2048 : 1024;
            }
            if ((changed & 0x6000) == 0) {
                // Status enums are compared through their ordinals as plain ints.
                dirty |= restartComposer.changed(hashesStatus.ordinal()) ? 16384 : 8192;
            }
            if ((0x30000 & changed) == 0) {
                dirty |= restartComposer.changed(detailsStatus.ordinal()) ? 131072 : 65536;
            }
            if ((0x180000 & changed) == 0) {
                dirty |= restartComposer.changedInstance(canGoNext) ? 1048576 : 524288;
            }
            if ((0xc00000 & changed) == 0) {
                dirty |= restartComposer.changedInstance(canGoPrevious) ? 8388608 : 4194304;
            }
            if ((0x6000000 & changed) == 0) {
                dirty |= restartComposer.changedInstance(onEvent) ? 67108864 : 33554432;
            }
            // 0x2492493 keeps bit 0 and the low bit of all nine slots; 38347922 (0x2492492) means
            // all nine are 'same' and nothing forces a run.
            if (restartComposer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
                if (modifierDefault != 0) {
                    pageModifier = (Modifier) Modifier.Companion;
                }
                // isImage is null when there is no file or no extension, and that selects the
                // branch that draws nothing.
                Object extension = fileDetails != null
                        ? callGetter("com.evridor.core.data.model.FileDetailsResponseModel", "getExtension", fileDetails)
                        : null;
                Boolean isImage;
                if (extension != null) {
                    String[] imageExtensions = {"jpg", "png", "jpeg"};
                    Object fileExtension = callGetter("com.evridor.core.data.model.FileDetailsResponseModel",
                            "getExtension", fileDetails);
                    // Matching uses equals, so it is exact and case-sensitive: 'png' gives TRUE,
                    // while 'PNG' or 'gif' gives FALSE and leads to the download panel.
                    isImage = ArraysKt.indexOf(imageExtensions, fileExtension) >= 0;
                } else {
                    isImage = null;
                }
                // Controls start visible. This plain remembered state is not saved, so unlike
                // rotation it returns to visible once the page leaves composition or is recreated.
                Object controlsState = restartComposer.rememberedValue();
                if (controlsState == Composer.Companion.getEmpty()) {
                    controlsState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                    restartComposer.updateRememberedValue(controlsState);
                }
                MutableState controlsVisible = (MutableState) controlsState;
                Object[] rotationKeys = new Object[0];
                Object rotationInit = restartComposer.rememberedValue();
                if (rotationInit == Composer.Companion.getEmpty()) {
                    rotationInit = new InitialRotation();
                    restartComposer.updateRememberedValue(rotationInit);
                }
                // Rotation survives recreation. The rotate action below holds this same holder and
                // is rebuilt only if the holder changes.
                MutableFloatState rotation = (MutableFloatState) RememberSaveableKt.rememberSaveable(rotationKeys, (Function0) rotationInit, restartComposer, 48);
                // The box's children are drawn in order: content, toolbar, then arrow row, so each
                // later child is drawn over the earlier ones.
                Modifier boxModifier = BackgroundKt.background(SizeKt.fillMaxSize(pageModifier), Color.Companion.getBlack_0d7_KjU());
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
                Function0<ComposeUiNode> boxConstructor = ComposeUiNode.Companion.getConstructor();
                // Node emission runs in this order: check the applier, start a reusable node,
                // create it when inserting or reuse it otherwise, then set the measure policy,
                // locals, key hash and modifier. The node must be closed by an endNode, which for
                // this box comes at the end of the page.
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(boxConstructor);
                } else {
                    restartComposer.useNode();
                }
                Composer boxUpdater = Updater.constructor_impl(restartComposer);
                Updater.set_impl(boxUpdater, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(boxUpdater, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 boxSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when it differs from the remembered
                // value, so an unchanged node gets no redundant update.
                if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                    boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                    boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
                }
                Updater.set_impl(boxUpdater, boxMaterialized, ComposeUiNode.Companion.getSetModifier());
                BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
                // Either call still loading shows the progress indicator; the details status is
                // checked only after both have settled.
                if (hashesStatus != CallStatus.LOADING && detailsStatus != CallStatus.LOADING) {
                    if (detailsStatus == CallStatus.SUCCESS) {
                        // Each branch opens a replace group with its own key, and empty branches
                        // open empty groups. Switching between image, download panel and nothing
                        // therefore never reuses another branch's slots.
                        restartComposer.startReplaceGroup(-1358873347);
                        if (Intrinsics.areEqual(isImage, Boolean.TRUE)) {
                            restartComposer.startReplaceGroup(-1358888351);
                            String hash;
                            if (fileDetails != null) {
                                hash = (String) callGetter("com.evridor.core.data.model.FileDetailsResponseModel",
                                        "getHash", fileDetails);
                            } else {
                                hash = null;
                            }
                            float rotationValue = ((FloatState) rotation).getFloatValue();
                            Object toggleControls = restartComposer.rememberedValue();
                            if (toggleControls == Composer.Companion.getEmpty()) {
                                // Created once around the visibility state and given to
                                // GalleryImageContent as the image's click callback.
                                toggleControls = new ToggleControlsAction(controlsVisible);
                                restartComposer.updateRememberedValue(toggleControls);
                            }
                            // 384 marks onClick's slot as not changing; the hash and rotation
                            // slots are left open for GalleryImageContent to compare.
                            GalleryImageContent(hash, rotationValue, (Function0) toggleControls, restartComposer, 384);
                            restartComposer.endReplaceGroup();
                        } else if (Intrinsics.areEqual(isImage, Boolean.FALSE)) {
                            restartComposer.startReplaceGroup(-1358640041);
                            Modifier downloadModifier = ContentDescModifierKt.contentDesc(boxScope.align(
                                    (Modifier) Modifier.Companion, Alignment.Companion.getCenter()),
                                    "ticket_gallery_download_file_button", true);
                            // The flag is 1 when fileDetails' slot reads 'different', or when the
                            // 0x200 bit is set and the instance changed. A new file or a new
                            // onEvent rebuilds the action, so it never holds an earlier file.
                            int fileChanged = (dirty & 0x380) != 256
                                    && ((dirty & 0x200) == 0 || !restartComposer.changedInstance(fileDetails)) ? 0 : 1;
                            // onEvent sits in bits 25-27, and 67108864 is its 'different' value.
                            int onEventChanged = (dirty & 0xe000000) == 67108864 ? 1 : 0;
                            Object downloadAction = restartComposer.rememberedValue();
                            if ((fileChanged | onEventChanged) != 0 || downloadAction == Composer.Companion.getEmpty()) {
                                downloadAction = new DownloadFileAction(fileDetails, onEvent);
                                restartComposer.updateRememberedValue(downloadAction);
                            }
                            // The whole centered column is one click target, so a tap on the icon,
                            // the labels or the space between them triggers the download action.
                            Modifier clickableModifier = ClickableKt.clickable(downloadModifier, false, (Function0) downloadAction, 7);
                            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                            Arrangement arrangement = Arrangement.INSTANCE;
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, restartComposer, 48);
                            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
                            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restartComposer,
                                    clickableModifier);
                            Function0<ComposeUiNode> columnConstructor = ComposeUiNode.Companion.getConstructor();
                            if (!(restartComposer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            restartComposer.startReusableNode();
                            if (restartComposer.getInserting()) {
                                restartComposer.createNode(columnConstructor);
                            } else {
                                restartComposer.useNode();
                            }
                            Composer columnUpdater = Updater.constructor_impl(restartComposer);
                            Updater.set_impl(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            Updater.set_impl(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Function2 columnSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                                columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
                            }
                            Updater.set_impl(columnUpdater, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
                            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                            // The column shows a 46 dp file icon, the upper-cased extension,
                            // 'name.extension' and then the download label.
                            Modifier iconModifier = SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(46.0F));
                            Painter painter = PainterResources_androidKt.painterResource(
                                    R.drawable.ic_attachment_file_green, restartComposer, 0);
                            int painterFlags = Painter.$stable | 0x1b0;
                            String extensionText = "";
                            ImageKt.Image(painter, "file attachment", iconModifier, null, null, 0.0F, null, restartComposer,
                                    painterFlags, 120);
                            Modifier extensionModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0F,
                                    Dp.constructor_impl(8.0F), 0.0F, 0.0F, 13);
                            String upperExtension;
                            if (fileDetails != null) {
                                String fileExtension = (String) callGetter(
                                        "com.evridor.core.data.model.FileDetailsResponseModel", "getExtension",
                                        fileDetails);
                                if (fileExtension != null) {
                                    // Locale.ROOT keeps upper-casing independent of the device
                                    // language, so 'pdf' always shows as 'PDF'.
                                    upperExtension = fileExtension.toUpperCase(Locale.ROOT);
                                    if (upperExtension == null) {
                                        upperExtension = "";
                                    }
                                } else {
                                    upperExtension = "";
                                }
                            } else {
                                upperExtension = "";
                            }
                            TextKt.Text_Nvy7gAk(upperExtension, extensionModifier, ColorKt.getGreen002(), null, 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable)
                                    .getHeadlineMedium(), restartComposer, 48, 0, 131064);
                            Modifier.Companion companion = Modifier.Companion;
                            String name = fileDetails != null ? (String) callGetter(
                                    "com.evridor.core.data.model.FileDetailsResponseModel", "getName", fileDetails) : null;
                            if (name == null) {
                                name = "";
                            }
                            if (fileDetails != null) {
                                String fileExtension = (String) callGetter(
                                        "com.evridor.core.data.model.FileDetailsResponseModel", "getExtension",
                                        fileDetails);
                                if (fileExtension != null) {
                                    extensionText = fileExtension;
                                }
                            }
                            // A missing name or extension becomes empty text. A file named
                            // 'report' with no extension shows 'report.' with a trailing dot.
                            String fullName = new StringBuilder().append(name).append(".").append(extensionText)
                                    .toString();
                            long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(
                                    restartComposer, MaterialTheme.$stable), restartComposer, 0);
                            TextStyle labelMedium = MaterialTheme.INSTANCE.getTypography(restartComposer,
                                    MaterialTheme.$stable).getLabelMedium();
                            TextKt.Text_Nvy7gAk(fullName, (Modifier) companion, secondaryText, null, 0L, null, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, labelMedium, restartComposer, 48, 0, 131064);
                            Modifier downloadTextModifier = PaddingKt.padding((Modifier) Modifier.Companion,
                                    Dp.constructor_impl(8.0F));
                            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.download,
                                    restartComposer, 0), downloadTextModifier, ColorKt.getGreen002(), null, 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable)
                                    .getTitleMedium(), restartComposer, 48, 0, 131064);
                            // Closes the column node; the box stays open for the toolbar and the
                            // arrows.
                            restartComposer.endNode();
                            restartComposer.endReplaceGroup();
                        } else {
                            // isImage null, meaning no file or no extension, draws nothing in the
                            // content area.
                            restartComposer.startReplaceGroup(-1357229293);
                            restartComposer.endReplaceGroup();
                        }
                        restartComposer.endReplaceGroup();
                    } else {
                        // Any details status other than loading or success draws no content,
                        // leaving only the toolbar and the arrows.
                        restartComposer.startReplaceGroup(-1357222349);
                        restartComposer.endReplaceGroup();
                    }
                } else {
                    restartComposer.startReplaceGroup(-1359334038);
                    Modifier progressModifier = boxScope.align((Modifier) Modifier.Companion,
                            Alignment.Companion.getCenter());
                    // The progress bar always receives LOADING in this branch. Its retry action is
                    // remembered and rebuilt only when onEvent changes.
                    CallStatus loadingStatus = CallStatus.LOADING;
                    int onEventChanged = (dirty & 0xe000000) == 67108864 ? 1 : 0;
                    Object retryAction = restartComposer.rememberedValue();
                    if (onEventChanged != 0 || retryAction == Composer.Companion.getEmpty()) {
                        retryAction = new RetryAction(onEvent);
                        restartComposer.updateRememberedValue(retryAction);
                    }
                    CircularProgressBarKt.CircularProgressBar_FU0evQE(progressModifier, loadingStatus, 0L,
                            "ticket_attachment_gallery_dialog_loading", "ticket_attachment_gallery_dialog_retry",
                            (Function0) retryAction, restartComposer, 27696, 4);
                    restartComposer.endReplaceGroup();
                }
                State controlsVisibleState = (State) controlsVisible;
                // The toolbar appears only while controls are visible. The arrow buttons read the
                // same state, so hiding it hides them as well.
                if ((Boolean) controlsVisibleState.getValue()) {
                    restartComposer.startReplaceGroup(-1357161310);
                    long toolbarBackground = ColorKt.getBlackTransparent003();
                    long titleColor = Color.Companion.getWhite_0d7_KjU();
                    long iconColor = Color.Companion.getWhite_0d7_KjU();
                    String tag = Screen.TicketAttachmentGalleryScreen.getTag();
                    Painter downloadIcon = PainterResources_androidKt.painterResource(R.drawable.ic_download,
                            restartComposer, 0);
                    Painter rotateIcon;
                    // Only images get a rotate icon; other files pass null in its place.
                    if (Intrinsics.areEqual(isImage, Boolean.TRUE)) {
                        restartComposer.startReplaceGroup(-1356440188);
                        rotateIcon = PainterResources_androidKt.painterResource(R.drawable.baseline_rotate_right_24,
                                restartComposer, 0);
                        restartComposer.endReplaceGroup();
                    } else {
                        restartComposer.startReplaceGroup(-1356357511);
                        restartComposer.endReplaceGroup();
                        rotateIcon = null;
                    }
                    int onEventBits = dirty & 0xe000000;
                    int onEventChanged = onEventBits == 67108864 ? 1 : 0;
                    Object backAction = restartComposer.rememberedValue();
                    // The back action is rebuilt only for a new onEvent; otherwise the remembered
                    // one is reused.
                    if (onEventChanged != 0 || backAction == Composer.Companion.getEmpty()) {
                        backAction = new BackClickAction(onEvent);
                        restartComposer.updateRememberedValue(backAction);
                    }
                    Function0 onBackClick = (Function0) backAction;
                    int fileChanged = (dirty & 0x380) != 256
                            && ((dirty & 0x200) == 0 || !restartComposer.changedInstance(fileDetails)) ? 0 : 1;
                    int onEventChanged1 = onEventBits == 67108864 ? 1 : 0;
                    Object downloadAction = restartComposer.rememberedValue();
                    // The toolbar's download action is rebuilt for a new onEvent or a new file,
                    // using the same file test as the download panel.
                    if ((onEventChanged1 | fileChanged) != 0 || downloadAction == Composer.Companion.getEmpty()) {
                        downloadAction = new ToolbarDownloadAction(fileDetails, onEvent);
                        restartComposer.updateRememberedValue(downloadAction);
                    }
                    Function0 onDownloadClick = (Function0) downloadAction;
                    boolean rotationChanged = restartComposer.changed(rotation);
                    Object rotateAction = restartComposer.rememberedValue();
                    // The rotate action holds the saved rotation holder and is rebuilt only if
                    // that holder changes.
                    if (rotationChanged || rotateAction == Composer.Companion.getEmpty()) {
                        rotateAction = new RotateClickAction(rotation);
                        restartComposer.updateRememberedValue(rotateAction);
                    }
                    // dirty << 18 & 0x1c00000 moves title's slot (bits 4-6) into the toolbar's
                    // title slot, so the toolbar can skip comparing the title.
                    ToolbarKt.Toolbar_RaNxkow(null, toolbarBackground, titleColor, null, iconColor, 0L, 0L, title, null,
                            null, null, onBackClick, false, false, downloadIcon, null, onDownloadClick, false, rotateIcon,
                            null, (Function0) rotateAction, false, null, null, false, tag, null, false, null, null, null, false,
                            restartComposer, dirty << 18 & 0x1c00000 | 0x6180,
                            Painter.$stable << 12 | Painter.$stable << 24, 0, 0, 2112534377, 1);
                    restartComposer.endReplaceGroup();
                } else {
                    restartComposer.startReplaceGroup(-1356154957);
                    restartComposer.endReplaceGroup();
                }
                // A null count or a single file shows no arrows, so one attachment is shown
                // without navigation.
                if (itemCount != null && itemCount.intValue() > 1) {
                    restartComposer.startReplaceGroup(-1356076465);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // The row spans the width, sits centered in the box and has 8 dp of horizontal
                    // padding. SpaceBetween puts the first button at the start edge and the second
                    // at the end.
                    Modifier rowModifier = PaddingKt.padding(boxScope.align(SizeKt.fillMaxWidth((Modifier) Modifier.Companion),
                            Alignment.Companion.getCenter()), Dp.constructor_impl(8.0F), 0.0F, 2);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) spaceBetween, centerVertically, restartComposer, 54);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                    CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
                    Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
                    if (!(restartComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    restartComposer.startReusableNode();
                    if (restartComposer.getInserting()) {
                        restartComposer.createNode(rowConstructor);
                    } else {
                        restartComposer.useNode();
                    }
                    Composer rowUpdater = Updater.constructor_impl(restartComposer);
                    Updater.set_impl(rowUpdater, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set_impl(rowUpdater, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                        rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
                    }
                    Updater.set_impl(rowUpdater, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
                    RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
                    boolean nextVisible = (Boolean) controlsVisibleState.getValue();
                    int onEventBits = dirty & 0xe000000;
                    int onEventChanged = onEventBits == 67108864 ? 1 : 0;
                    Object nextAction = restartComposer.rememberedValue();
                    if (onEventChanged != 0 || nextAction == Composer.Companion.getEmpty()) {
                        nextAction = new NextClickAction(onEvent);
                        restartComposer.updateRememberedValue(nextAction);
                    }
                    // The next button comes first and is turned by 180 degrees. dirty >> 12 &
                    // 0x380 carries canGoNext's slot (bits 19-21) into GalleryNavButton's enabled
                    // slot.
                    GalleryNavButton(nextVisible, 180.0F, canGoNext, "ticket_gallery_next", (Function0) nextAction,
                            restartComposer, dirty >> 12 & 0x380 | 0xc30, 0);
                    boolean previousVisible = (Boolean) controlsVisibleState.getValue();
                    int onEventChanged1 = onEventBits == 67108864 ? 1 : 0;
                    Object previousAction = restartComposer.rememberedValue();
                    if (onEventChanged1 != 0 || previousAction == Composer.Companion.getEmpty()) {
                        previousAction = new PreviousClickAction(onEvent);
                        restartComposer.updateRememberedValue(previousAction);
                    }
                    // Passing defaults bit 2 makes GalleryNavButton reset the rotation to 0. dirty
                    // >> 15 & 0x380 carries canGoPrevious's slot (bits 22-24) into the enabled
                    // slot.
                    GalleryNavButton(previousVisible, 0.0F, canGoPrevious, "ticket_gallery_previous",
                            (Function0) previousAction, restartComposer, dirty >> 15 & 0x380 | 0xc00, 2);
                    // This endNode closes the row; the endNode after the branch closes the outer
                    // box opened at the start of the page.
                    restartComposer.endNode();
                    restartComposer.endReplaceGroup();
                } else {
                    restartComposer.startReplaceGroup(-1355297869);
                    restartComposer.endReplaceGroup();
                }
                restartComposer.endNode();
            } else {
                restartComposer.skipToGroupEnd();
            }
            ScopeUpdateScope scope = restartComposer.endRestartGroup();
            if (scope != null) {
                // All arguments are stored with the original changed and defaults, so the page can
                // be recomposed alone with identical inputs.
                scope.updateScope(new GalleryPageRestart(pageModifier, title, fileDetails, itemCount, hashesStatus, detailsStatus,
                        canGoNext, canGoPrevious, onEvent, changed, defaults));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows one image by hash at a rotation, with a small progress indicator shown while a loading
     * flag is true or when there is no hash. An effect sets the flag on every new hash, and the
     * loader's loaded callback wraps the same flag. onClick is forwarded to the loader untouched.
     */
    static final void GalleryImageContent(String imageHash, float rotation, Function0<Unit> onClick, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(737576926);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(imageHash) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(rotation) ? 32 : 16;
        }
        // onClick's slot is compared only when the caller left it open; GalleryPage passes it as
        // not changing.
        int allDirty = (changed & 0x180) == 0 ? dirty | (restartComposer.changedInstance(onClick) ? 256 : 128) : dirty;
        if (restartComposer.shouldExecute((allDirty & 0x93) != 146, allDirty & 1)) {
            // Starts false and is not saved; the effect below sets it to true on the first
            // composition and for every new hash.
            Object loadingState = restartComposer.rememberedValue();
            if (loadingState == Composer.Companion.getEmpty()) {
                loadingState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(loadingState);
            }
            MutableState loading = (MutableState) loadingState;
            Object imageEffect = restartComposer.rememberedValue();
            if (imageEffect == Composer.Companion.getEmpty()) {
                // Shows the progress indicator whenever another image is requested
                final class ImageChangedEffect extends SuspendLambda implements Function2 {
                    private int label;
                    private MutableState<Boolean> loadingFlag;

                    @Override
                    public final Object invokeSuspend(Object result) {
                        try {
                            if (result instanceof Result.Failure) {
                                throw ((Result.Failure) result).exception;
                            }
                            // Setting true again when already true is no change under the
                            // structural equality policy, so it causes no extra recomposition.
                            loadingFlag.setValue(Boolean.TRUE);
                            return Unit.INSTANCE;
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                    @Override
                    public final Object invoke(Object scope, Object completion) {
                        return ((ImageChangedEffect) (Object) create((CoroutineScope) scope, (Continuation) completion))
                                .invokeSuspend(Unit.INSTANCE);
                    }

                    ImageChangedEffect(MutableState<Boolean> loadingFlag, Continuation<? super ImageChangedEffect> completion) {
                        super(2, (Continuation) completion);
                        this.loadingFlag = loadingFlag;
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation) new ImageChangedEffect(loadingFlag, (Continuation) completion);
                    }
                }
                imageEffect = (Function2) new ImageChangedEffect(loading, null);
                restartComposer.updateRememberedValue(imageEffect);
            }
            Function2 onImageChanged = (Function2) imageEffect;
            int hashBits = allDirty & 0xe;
            // Keyed on imageHash: the same hash keeps the current flag, while a new one restarts
            // the block and shows the indicator again.
            EffectsKt.LaunchedEffect(imageHash, onImageChanged, restartComposer, 0);
            Modifier boxModifier = SizeKt.fillMaxSize((Modifier) Modifier.Companion);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
            Function0<ComposeUiNode> boxConstructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(boxUpdater, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(boxUpdater, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
            }
            Updater.set_impl(boxUpdater, boxMaterialized, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // The indicator is skipped only when loading is false and a hash exists; a null hash
            // always shows it.
            if (!(Boolean) ((State) loading).getValue() && imageHash != null) {
                restartComposer.startReplaceGroup(-37605282);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-37873587);
                // A 22 dp indicator with a 2 dp stroke, centered. It is drawn before the loader,
                // so the loader's content is drawn over it.
                Modifier progressModifier = SizeKt.size(boxScope.align((Modifier) Modifier.Companion,
                        Alignment.Companion.getCenter()), Dp.constructor_impl(22.0F));
                float strokeWidth = Dp.constructor_impl(2.0F);
                ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(progressModifier,
                        ThemedColorKt.getProgressBar(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                        MaterialTheme.$stable), restartComposer, 0), strokeWidth,
                        ThemedColorKt.getProgressBarBackground(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                        MaterialTheme.$stable), restartComposer, 0), 0, 0.0F, restartComposer, 384, 48);
                restartComposer.endReplaceGroup();
            }
            Object imageLoaded = restartComposer.rememberedValue();
            if (imageLoaded == Composer.Companion.getEmpty()) {
                // Created once around the same loading flag; in this file it is the only holder of
                // that flag besides the change effect.
                imageLoaded = new ImageLoadedAction(loading);
                restartComposer.updateRememberedValue(imageLoaded);
            }
            // The mask forwards imageHash's slot unchanged, rotation's slot shifted by 15 and
            // onClick's slot shifted by 18 to the loader's matching parameters. It also marks the
            // null second argument and the remembered loaded callback as not changing.
            ZoomableFullScreenImageLoaderKt.ZoomableFullScreenImageLoader___WMjBM(imageHash, null, null, 0.0F, null,
                    0.0F, rotation, (Function1) imageLoaded, onClick, restartComposer,
                    hashBits | 0xc00030 | allDirty << 15 & 0x380000 | allDirty << 18 & 0xe000000, 60);
            // Closes the box opened by startReusableNode above.
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GalleryImageContentRestart(imageHash, rotation, onClick, changed));
        }
    }

    /**
     * One arrow button that appears and disappears with the controls through AnimatedVisibility.
     * rotation turns the icon, and enabled, the description and onClick go to the content built by
     * NavButtonContent. defaults bit 2 marks an omitted rotation, which becomes 0.
     */
    static final void GalleryNavButton(boolean visible, float rotation, boolean enabled, String contentDesc,
            Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(109836561);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int rotationDefault = defaults & 2;
        if (rotationDefault != 0) {
            // A defaulted rotation is marked as not changing (0x30) and never compared.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(rotation) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(contentDesc) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 16384 : 8192;
        }
        // Uses the same five-slot mask and 'all same' value (9362) as GalleryDialogWithViewModels.
        if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (rotationDefault != 0) {
                rotation = 0.0F;
            }
            // The content lambda is remembered by key and updated with the current enabled,
            // rotation, description and click values. Only visible's slot bits are forwarded to
            // AnimatedVisibility.
            AnimatedVisibilityKt.AnimatedVisibility(visible, null, EnterExitTransitionKt.l(null, 0.0F, 0L, 7), EnterExitTransitionKt.li(), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(596387641, true, new NavButtonContent(enabled, rotation, contentDesc, onClick),
                            restartComposer, 54), restartComposer, dirty & 0xe | 0x30d80, 18);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Stores the original changed and defaults, so a restart resolves the default rotation
            // the same way.
            scope.updateScope(new NavButtonRestart(visible, rotation, enabled, contentDesc, onClick, changed, defaults));
        }
    }

    // Calls a getter by reflection and rethrows the exception raised inside it
    private static Object callGetter(String className, String getterName, Object target) throws Throwable {
        // The class is looked up by name on every call, and the getter must take no arguments.
        try {
            return Class.forName(className).getMethod(getterName, (Class<?>[]) null).invoke(target, (Object[]) null);
        } catch (Throwable e) {
            // Reflection wraps the getter's own exception in InvocationTargetException, and its
            // cause is rethrown. Any failure without a cause is rethrown as is.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * The cast to the type variable is erased, so any Throwable, checked or not, is thrown without
     * being declared. The method never returns; its RuntimeException return type only lets callers
     * write throw sneakyThrow(e) so the statement ends under Java's reachability rules.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
