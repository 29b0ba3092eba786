/*
 * Composes the ticket detail body inside a caller's ColumnScope as a full-size Box. The Box shows
 * either the loaded ticket or a centred loading-or-retry indicator. When content is shown, it
 * nests a background-coloured Column and a weighted inner Column. The inner Column holds the
 * ticket header between one-dp dividers, the message list when items exist, and an answer button.
 * Every click or change callback is built from the single onAction function and cached in the
 * composer's remembered slots, so the same handler objects survive recomposition until onAction
 * changes. Layout nodes are emitted by hand, and each startReusableNode is matched by an endNode
 * in reverse order.
 */
package app.fetch;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.fetch.Updater;

import com.evridor.wepod.R;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.data.model.UserProfileModel;
import com.evridor.core.presentation.components.button.ButtonOutlineKt;
import com.evridor.core.presentation.components.progressbar.CircularProgressBarKt;
import com.evridor.core.presentation.components.voiceplayer.VoicePlayerViewModel;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketDetailViewModel;
import com.evridor.wepod.data.model.TicketDetailModel;
import com.evridor.wepod.data.model.TicketListItemModel;

import java.util.Collection;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;

public final class TicketDetailScreenContent implements Function3 {
    /**
     * Snapshot of the ticket screen state; it is read on each invoke but fixed for the life of
     * this instance.
     */
    private TicketDetailViewModel.ScreenState state;
    private Function1 onAction;
    /**
     * Not read here, only passed through to TicketDetailContent.
     */
    private boolean showContent;
    private UserProfileModel userProfile;
    private VoicePlayerViewModel.ScreenState voiceScreenState;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        try {
            TicketDetailViewModel.ScreenState screenState = state;
            Function1 onAction1 = onAction;
            boolean showContent1 = showContent;
            UserProfileModel userProfile1 = userProfile;
            VoicePlayerViewModel.ScreenState voiceScreenState1 = voiceScreenState;
            ColumnScope columnScope = (ColumnScope) o;
            Composer composer = (Composer) o1;
            // The third argument is the caller's change mask for this composable call.
            int changed = ((Integer) o2).intValue();
            Intrinsics.checkNotNullParameter(columnScope, "");
            // The test is false only when the bits under 0x11 of changed equal exactly 16, and bit
            // 0 goes in as the second argument. When shouldExecute says no, the whole group is
            // skipped.
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                // The outer Box fills the available space with a top-start measure policy, with
                // minimum-constraint propagation turned off.
                Modifier modifier = SizeKt.fillMaxSize((Modifier) Modifier.Companion);
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                // Key hash, composition locals and the materialized modifier are read before the
                // node starts, because they describe the node about to be emitted.
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                // Calls invalidApplier when the composer's applier is not an Applier, before any
                // node is created or reused.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // On first composition a new UI node is built. On recomposition the existing node
                // at this position is reused.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // Measure policy, locals, key hash and modifier are written into the node through
                // the updater, in that order.
                Composer updater = Updater.constructor_impl(composer);
                Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is applied only when inserting or when it differs from the
                // remembered value, which avoids a redundant node update.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
                // Used only by the loading branch, which centres the progress bar with
                // boxScope.align.
                BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
                // Ticket content is shown once loaded or when messages are already present
                if (!screenState.isLoading && !screenState.isFailure && screenState.pageSize > 0
                        || !((Collection) screenState.items).isEmpty()) {
                    // Each branch opens a replace group with its own fixed key, so the composer
                    // can tell the branches apart when the state moves between them.
                    composer.startReplaceGroup(-1145864310);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical top = Arrangement.getTop();
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    // The outer Column fills the Box on the theme's default background, stacking
                    // children from the top and centring them horizontally.
                    Modifier columnModifier = BackgroundKt.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion),
                            ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer,
                            MaterialTheme.$stable), composer, 0));
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 54);
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    Function0<ComposeUiNode> columnConstructor = ComposeUiNode.Companion.getConstructor();
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(columnConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer columnUpdater = Updater.constructor_impl(composer);
                    Updater.set_impl(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set_impl(columnUpdater, columnLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setColumnKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                        columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
                    }
                    Updater.set_impl(columnUpdater, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
                    // The inner Column takes weight 1 in the outer Column. All remaining children,
                    // including the answer button, are placed inside it.
                    Modifier innerModifier = ColumnScope.weight((ColumnScope) ColumnScopeInstance.INSTANCE,
                            SizeKt.fillMaxSize((Modifier) Modifier.Companion), 1.0F);
                    Arrangement innerArrangement = Arrangement.INSTANCE;
                    MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, innerModifier);
                    Function0<ComposeUiNode> innerConstructor = ComposeUiNode.Companion.getConstructor();
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(innerConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer innerUpdater = Updater.constructor_impl(composer);
                    Updater.set_impl(innerUpdater, innerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set_impl(innerUpdater, innerLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setInnerKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), Integer.valueOf(innerKeyHash))) {
                        innerUpdater.updateRememberedValue(Integer.valueOf(innerKeyHash));
                        innerUpdater.apply(Integer.valueOf(innerKeyHash), setInnerKeyHash);
                    }
                    Updater.set_impl(innerUpdater, innerMaterialized, ComposeUiNode.Companion.getSetModifier());
                    ColumnScope innerColumnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                    // A one-dp, full-width divider in the theme's divider colour sits above the
                    // ticket header, and an identical one follows it.
                    SpacerKt.Spacer(BackgroundKt.background(SizeKt.height(SizeKt.fillMaxWidth((Modifier) Modifier.Companion),
                            Dp.constructor_impl(1.0F)), ThemedColorKt.getDivider1(MaterialTheme.INSTANCE.getColorScheme(composer,
                            MaterialTheme.$stable), composer, 0)), composer);
                    Modifier itemModifier = (Modifier) Modifier.Companion;
                    // With no ticketDetail the header receives a null ticket. Otherwise the ticket
                    // is obtained by calling getTicket reflectively.
                    TicketDetailModel ticketDetail = screenState.ticketDetail;
                    TicketListItemModel ticket;
                    if (ticketDetail != null) {
                        try {
                            ticket = (TicketListItemModel) Class.forName("com.evridor.wepod.data.model.TicketDetailModel")
                                    .getMethod("getTicket", null).invoke(ticketDetail, null);
                        } catch (Throwable e) {
                            // Reflection wraps failures thrown inside getTicket. The underlying
                            // cause is rethrown when present, so the original exception surfaces
                            // instead of the wrapper.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        ticket = null;
                    }
                    // The flags argument combines TicketListItemModel's static $stable value, read
                    // reflectively and shifted left by 3, with 6.
                    TicketItemKt.TicketItem(itemModifier, ticket, composer,
                            Class.forName("com.evridor.wepod.data.model.TicketListItemModel").getField("$stable")
                            .getInt(null) << 3 | 6, 0);
                    SpacerKt.Spacer(BackgroundKt.background(SizeKt.height(SizeKt.fillMaxWidth((Modifier) Modifier.Companion),
                            Dp.constructor_impl(1.0F)), ThemedColorKt.getDivider1(MaterialTheme.INSTANCE.getColorScheme(composer,
                            MaterialTheme.$stable), composer, 0)), composer);
                    // The message list is composed only when items is non-empty. The empty case
                    // still opens and closes a group under its own key, so both cases have
                    // matching group structure.
                    if (!((Collection) screenState.items).isEmpty()) {
                        composer.startReplaceGroup(1124556403);
                        // The list takes weight 1 inside the inner Column, absorbing the space
                        // left after the header and the fixed-height button.
                        Modifier listModifier = ColumnScope.weight(innerColumnScope, (Modifier) Modifier.Companion, 1.0F);
                        // Each handler below follows the same pattern: rebuild it when onAction
                        // differs from the last composition or the slot is empty, then remember
                        // it. The changed and rememberedValue calls consume composer slots in
                        // sequence, so these blocks must keep their order and must not be skipped
                        // conditionally.
                        boolean retryChanged = composer.changed(onAction1);
                        Object retryCached = composer.rememberedValue();
                        if (retryChanged || retryCached == Composer.Companion.getEmpty()) {
                            retryCached = new ContentRetryHandler(onAction1);
                            composer.updateRememberedValue(retryCached);
                        }
                        Function0 onRetry = (Function0) retryCached;
                        boolean actionChanged = composer.changed(onAction1);
                        Object actionCached = composer.rememberedValue();
                        if (actionChanged || actionCached == Composer.Companion.getEmpty()) {
                            actionCached = new ContentActionHandler(onAction1);
                            composer.updateRememberedValue(actionCached);
                        }
                        Function1 onActionHandler = (Function1) actionCached;
                        boolean dismissChanged = composer.changed(onAction1);
                        Object dismissCached = composer.rememberedValue();
                        if (dismissChanged || dismissCached == Composer.Companion.getEmpty()) {
                            dismissCached = new ContentDismissHandler(onAction1);
                            composer.updateRememberedValue(dismissCached);
                        }
                        Function0 onDismiss = (Function0) dismissCached;
                        boolean seekChanged = composer.changed(onAction1);
                        Object seekCached = composer.rememberedValue();
                        if (seekChanged || seekCached == Composer.Companion.getEmpty()) {
                            seekCached = new VoiceSeekChangeHandler(onAction1);
                            composer.updateRememberedValue(seekCached);
                        }
                        Function1 onSeek = (Function1) seekCached;
                        boolean attachmentChanged = composer.changed(onAction1);
                        Object attachmentCached = composer.rememberedValue();
                        if (attachmentChanged || attachmentCached == Composer.Companion.getEmpty()) {
                            attachmentCached = new AttachmentTapHandler(onAction1);
                            composer.updateRememberedValue(attachmentCached);
                        }
                        Function1 onAttachmentTap = (Function1) attachmentCached;
                        boolean copyChanged = composer.changed(onAction1);
                        Object copyCached = composer.rememberedValue();
                        if (copyChanged || copyCached == Composer.Companion.getEmpty()) {
                            copyCached = new CopyTextHandler(onAction1);
                            composer.updateRememberedValue(copyCached);
                        }
                        Function1 onCopy = (Function1) copyCached;
                        // UserProfileModel's static $stable value is read reflectively and shifted
                        // left by 6 in the flags. VoicePlayerViewModel.ScreenState.$stable is
                        // shifted left by 15.
                        int userProfileStable = Class.forName("com.evridor.core.data.model.UserProfileModel").getField("$stable")
                                .getInt(null);
                        // The remembered handlers are passed to TicketDetailContent along with the
                        // screen state, user profile, showContent flag and voice player state held
                        // by this instance.
                        TicketDetailScreenKt.TicketDetailContent(listModifier, showContent1, userProfile1, screenState, onRetry,
                                voiceScreenState1, onActionHandler, onDismiss, onSeek, onAttachmentTap, onCopy, composer,
                                VoicePlayerViewModel.ScreenState.$stable << 15 | userProfileStable << 6, 0, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1125597600);
                        composer.endReplaceGroup();
                    }
                    // The button fills the width with 16 dp padding on the sides and 16 dp below,
                    // and is fixed at 52 dp tall. The trailing 2 and 7 mark which padding
                    // arguments keep their defaults.
                    Modifier buttonModifier = SizeKt.height(PaddingKt.padding(PaddingKt.padding(
                            SizeKt.fillMaxWidth((Modifier) Modifier.Companion), Dp.constructor_impl(16.0F), 0.0F, 2),
                            0.0F, 0.0F, 0.0F, Dp.constructor_impl(16.0F), 7), Dp.constructor_impl(52.0F));
                    // The label comes from the answer_to_support string resource, and the fill
                    // colour from the theme's light background.
                    String buttonText = StringResources_androidKt.stringResource(R.string.answer_to_support, composer, 0);
                    long backgroundLight = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer,
                            MaterialTheme.$stable), composer, 0);
                    boolean answerChanged = composer.changed(onAction1);
                    Object answerCached = composer.rememberedValue();
                    if (answerChanged || answerCached == Composer.Companion.getEmpty()) {
                        answerCached = new AnswerToSupportClickHandler(onAction1);
                        composer.updateRememberedValue(answerCached);
                    }
                    // Most parameters keep their defaults. The click goes to the remembered
                    // AnswerToSupportClickHandler, and the fixed string serves as the button's
                    // test tag.
                    ButtonOutlineKt.ButtonOutline_VHpOfpQ(buttonModifier, buttonText, null, null, 0.0F, 0.0F, false, backgroundLight,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0.0F, null, null, null, 0.0F, false,
                            "answer_to_support_outline_button", (Function0) answerCached, composer, 6, 0, 3072, 8388476);
                    // These calls close the inner Column and then the outer Column. The Box opened
                    // at the start is closed after the branches.
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else if (!screenState.isLoading && !screenState.isFailure && screenState.pageSize > 0
                        || !screenState.items.isEmpty()) {
                    composer.startReplaceGroup(-1142849095);
                    composer.endReplaceGroup();
                } else {
                    // When content is not shown, the progress bar is centred in the Box and
                    // receives both the loading and failure flags from the state.
                    composer.startReplaceGroup(-1143222211);
                    Modifier loadingModifier = boxScope.align((Modifier) Modifier.Companion, Alignment.Companion.getCenter());
                    boolean isLoading = screenState.isLoading;
                    boolean isFailure = screenState.isFailure;
                    boolean retryClickChanged = composer.changed(onAction1);
                    Object retryClickCached = composer.rememberedValue();
                    if (retryClickChanged || retryClickCached == Composer.Companion.getEmpty()) {
                        // A retry click sends ViewEvent.OnRetryClicked through onAction by way of
                        // RetryClickHandler.
                        retryClickCached = new RetryClickHandler(onAction1);
                        composer.updateRememberedValue(retryClickCached);
                    }
                    Function0 onRetryClick = (Function0) retryClickCached;
                    CircularProgressBarKt.CircularProgressBar_hYmLsZ8(loadingModifier, isLoading, isFailure, 0L, "ticket_detail_loading",
                            "ticket_detail_retry", onRetryClick, composer, 221184, 8);
                    composer.endReplaceGroup();
                }
                // Closes the outer Box node whichever branch ran, balancing the startReusableNode
                // at the top.
                composer.endNode();
            } else {
                // Skipping keeps the output composed previously for this group.
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable leaves invoke as it was thrown, including the checked exceptions
            // from the reflective calls.
            throw rethrow(thrown);
        }
    }

    public TicketDetailScreenContent(TicketDetailViewModel.ScreenState state, Function1 onAction, boolean showContent,
            UserProfileModel userProfile, VoicePlayerViewModel.ScreenState voiceScreenState) {
        this.state = state;
        this.onAction = onAction;
        this.showContent = showContent;
        this.userProfile = userProfile;
        this.voiceScreenState = voiceScreenState;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
