/*
 * Shows a confirmation preview of a digital gift and sends the user's choice to navigation
 * callbacks. CreateDigitalGiftPreviewScreen reads the selected contact, amount, text and card
 * design from the view model. It turns a missing text or image URL into an empty string and hands
 * these values, with the gift type, to ContentSection. ContentSection lays out a scaffold whose
 * column holds a card preview, a flexible spacer and a confirm button. Both clicks become
 * CreateDigitalGiftPreviewScreenEvents sent to a remembered handler, which picks card creation,
 * settlement or contact editing. The $lambda helpers re-enter each composable on restart with
 * rewritten change flags.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create;

import android.content.Context;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.data.local.database.model.ContactCache;
import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.components.util.AppScaffoldKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse;
import com.evridor.feature.digitalgift.common.data.model.GiftCardImagesModel;
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftType;
import com.evridor.feature.digitalgift.core.presentation.screens.components.DigitalGiftCardPreviewWidgetKt;
import com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftViewModel;

import com.evridor.wepod.R;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CreateDigitalGiftPreviewScreenKt {
    /**
     * Composable entry point that reads the view model's current selections and a remembered event
     * handler. The changed argument carries one bit slot per parameter from the caller. In
     * defaults, bit 0 set means isDarkTheme was omitted and is resolved from the app theme.
     */
    public static final void CreateDigitalGiftPreviewScreen(boolean isDarkTheme, CreateDigitalGiftViewModel viewModel,
            GetDigitalGiftItemsResponse.GiftType selectedDigitalGiftType,
            Function1<? super GetDigitalGiftItemsResponse.GiftType, Unit> navigateToDigitalGiftCreateCard,
            Function1<? super GetDigitalGiftItemsResponse.GiftType, Unit> navigateToDigitalGiftSettlementScreen,
            Function0<Unit> navigateEditContact, Composer composer, int changed, int defaults) {
        // Any throwable, checked or not, escapes through sneakyThrow without being wrapped.
        try {
            Intrinsics.checkNotNullParameter(viewModel, "");
            Intrinsics.checkNotNullParameter(selectedDigitalGiftType, "");
            Intrinsics.checkNotNullParameter(navigateToDigitalGiftCreateCard, "");
            Intrinsics.checkNotNullParameter(navigateToDigitalGiftSettlementScreen, "");
            Intrinsics.checkNotNullParameter(navigateEditContact, "");
            Composer composerStartRestartGroup = composer.startRestartGroup(1228432265);
            int dirty;
            // The isDarkTheme slot (mask 0xe) is filled only when the caller left it empty. It
            // records 4 when the value differs from the last composition and 2 when it is the
            // same. A defaulted value always records 2.
            if ((changed & 6) == 0) {
                int darkThemeFlag;
                if ((defaults & 1) == 0 && composerStartRestartGroup.changedInstance(isDarkTheme)) {
                    darkThemeFlag = 4;
                } else {
                    darkThemeFlag = 2;
                }
                dirty = darkThemeFlag | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= composerStartRestartGroup.changedInstance(viewModel) ? 32 : 16;
            }
            if ((changed & 0x180) == 0) {
                // Bit 0x200 from the caller selects an identity comparison; without it, an
                // equality-based comparison is used.
                dirty |= ((changed & 0x200) == 0 ? composerStartRestartGroup.changed(selectedDigitalGiftType)
                        : composerStartRestartGroup.changedInstance(selectedDigitalGiftType)) ? 256 : 128;
            }
            if ((changed & 0xc00) == 0) {
                dirty |= composerStartRestartGroup.changedInstance(navigateToDigitalGiftCreateCard) ? 2048 : 1024;
            }
            if ((changed & 0x6000) == 0) {
                dirty |= composerStartRestartGroup.changedInstance(navigateToDigitalGiftSettlementScreen) ? 16384 : 8192;
            }
            if ((0x30000 & changed) == 0) {
                dirty |= composerStartRestartGroup.changedInstance(navigateEditContact) ? 131072 : 65536;
            }
            // 74898 is 2+16+128+1024+8192+65536, the pattern where every one of the six slots
            // reports unchanged. The body is skipped only then, and only when bit 0 does not force
            // a recomposition.
            if (composerStartRestartGroup.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
                composerStartRestartGroup.startDefaults();
                // When the defaults were already computed and are still valid, this pass only
                // skips ahead. The isDarkTheme slot is cleared so the unknown default is not
                // treated as stable.
                if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                    composerStartRestartGroup.skipToGroupEnd();
                    if ((defaults & 1) != 0) {
                        dirty &= ~0xe;
                    }
                } else if ((defaults & 1) != 0) {
                    // The omitted theme flag is computed here, so everything below sees the
                    // resolved value.
                    isDarkTheme = ComposeUtilKt.isAppDarkTheme(composerStartRestartGroup, 0);
                    dirty &= ~0xe;
                }
                composerStartRestartGroup.endDefaults();
                ContactCache selectedContact = viewModel.getSelectedContact();
                long selectedAmount = viewModel.getSelectedAmount();
                Pair<String, Boolean> selectedText = viewModel.getSelectedText();
                String selectedTextValue;
                // Both a null pair and a null first element fall back to "", so ContentSection
                // never receives null text.
                if (selectedText == null || (selectedTextValue = selectedText.getFirst()) == null) {
                    selectedTextValue = "";
                }
                GiftCardImagesModel selectedDesign = viewModel.getSelectedDesign();
                String selectedImageUrl;
                if (selectedDesign != null) {
                    try {
                        // The image URL is read through reflection. If the getter itself throws,
                        // the wrapped cause is rethrown instead of the reflection wrapper. A null
                        // design or a null URL both become "".
                        selectedImageUrl = (String) Class.forName("com.evridor.feature.digitalgift.common.data.model.GiftCardImagesModel")
                                .getMethod("getImageUrl", null).invoke(selectedDesign, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (selectedImageUrl == null) {
                        selectedImageUrl = "";
                    }
                } else {
                    selectedImageUrl = "";
                }
                // Each flag is 1 when the matching captured argument changed, read from its slot
                // in dirty. The gift type is also checked by identity when bit 0x200 asks for it.
                // Callbacks count as changed only when their slot holds exactly the "differs"
                // value, for example (dirty & 0x1c00) == 2048.
                int typeChanged = (dirty & 0x380) != 256
                        && ((dirty & 0x200) == 0 || !composerStartRestartGroup.changedInstance(selectedDigitalGiftType)) ? 0 : 1;
                int createCardChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                int settlementChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
                int editContactChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
                Object eventHandler = composerStartRestartGroup.rememberedValue();
                // The handler is rebuilt only when a captured argument changed or the stored value
                // equals the Composer.Companion.getEmpty() marker; otherwise the cached lambda is reused.
                if ((typeChanged | createCardChanged | settlementChanged | editContactChanged) != 0
                        || eventHandler == Composer.Companion.getEmpty()) {
                    eventHandler = (Function1<CreateDigitalGiftPreviewScreenEvents, Unit>) events -> {
                        try {
                            Intrinsics.checkNotNullParameter(events, "");
                            // A null type code, or any code other than the gift card code, sends
                            // the user to settlement.
                            if (events instanceof CreateDigitalGiftPreviewScreenEvents.OnConfirmClick) {
                                Number typeCode;
                                try {
                                    typeCode = (Number) Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType")
                                            .getMethod("getTypeCode", null).invoke(selectedDigitalGiftType, null);
                                } catch (Throwable e1) {
                                    Throwable cause1 = e1.getCause();
                                    if (cause1 != null) {
                                        throw cause1;
                                    }
                                    throw e1;
                                }
                                // Gift cards go on to card creation, every other type to settlement
                                int giftCardCode = DigitalGiftType.DIGITAL_GIFT_CARD.get();
                                if (typeCode != null && typeCode.intValue() == giftCardCode) {
                                    navigateToDigitalGiftCreateCard.invoke(selectedDigitalGiftType);
                                } else {
                                    navigateToDigitalGiftSettlementScreen.invoke(selectedDigitalGiftType);
                                }
                            } else {
                                // OnConfirmClick and OnEditContactClick are the only handled
                                // subtypes; any other event throws NoWhenBranchMatchedException.
                                if (!(events instanceof CreateDigitalGiftPreviewScreenEvents.OnEditContactClick)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                navigateEditContact.invoke();
                            }
                            return Unit.INSTANCE;
                        } catch (Throwable error) {
                            throw sneakyThrow(error);
                        }
                    };
                    composerStartRestartGroup.updateRememberedValue(eventHandler);
                }
                // ContentSection's flags are built from this call's slots. The isDarkTheme slot
                // keeps its position (dirty & 0xe), and the gift type slot moves down from 0x380
                // to 0x70 (dirty >> 3). The $stable values of GiftType and ContactCache are added,
                // with GiftType's read reflectively. ContentSection compares the remaining
                // parameters itself.
                ContentSection(isDarkTheme, selectedDigitalGiftType, selectedContact, selectedAmount,
                        selectedTextValue, selectedImageUrl, (Function1) eventHandler, composerStartRestartGroup,
                        Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType")
                        .getField("$stable").getInt(null) << 3 | dirty & 0xe | dirty >> 3 & 0x70
                        | ContactCache.$stable << 6);
            } else {
                composerStartRestartGroup.skipToGroupEnd();
            }
            // A final copy of the possibly defaulted theme flag is needed to capture it in the
            // restart lambda below.
            final boolean resolvedDarkTheme = isDarkTheme;
            // endRestartGroup returns null when this scope cannot be restarted. Otherwise it
            // registers a lambda that recomposes with the same arguments and the original defaults
            // mask.
            ScopeUpdateScope scopeUpdateEndRestartGroup = composerStartRestartGroup.endRestartGroup();
            if (scopeUpdateEndRestartGroup != null) {
                scopeUpdateEndRestartGroup.updateScope(new Function2() {
                    @Override
                    public final Object invoke(Object nextComposer, Object nextChanged) {
                        return CreateDigitalGiftPreviewScreenKt.CreateDigitalGiftPreviewScreen$lambda$1(resolvedDarkTheme,
                                viewModel, selectedDigitalGiftType, navigateToDigitalGiftCreateCard,
                                navigateToDigitalGiftSettlementScreen, navigateEditContact, changed, defaults,
                                (Composer) nextComposer, ((Integer) nextChanged).intValue());
                    }
                });
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Draws the preview screen inside AppScaffold from plain values plus one event callback, so it
     * does not touch the view model. Its changed slots are in parameter order, three bits each,
     * starting at bit 1.
     */
    private static final void ContentSection(final boolean isDarkTheme,
            final GetDigitalGiftItemsResponse.GiftType selectedDigitalGiftType, final ContactCache selectedContact,
            final long selectedAmount, final String selectedText, final String selectedImageUrl,
            final Function1<? super CreateDigitalGiftPreviewScreenEvents, Unit> onEvent, Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-648981772);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changedInstance(isDarkTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerStartRestartGroup.changed(selectedDigitalGiftType)
                    : composerStartRestartGroup.changedInstance(selectedDigitalGiftType)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composerStartRestartGroup.changed(selectedContact)
                    : composerStartRestartGroup.changedInstance(selectedContact)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The amount and the two strings use value comparison; the callback uses identity.
            dirty |= composerStartRestartGroup.changed(selectedAmount) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerStartRestartGroup.changed(selectedText) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerStartRestartGroup.changed(selectedImageUrl) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onEvent) ? 1048576 : 524288;
        }
        // 599186 is the all-unchanged pattern for the seven slots, 74898 plus 524288 for onEvent.
        // Any differing slot, or bit 0, runs the body.
        if (composerStartRestartGroup.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Context context = (Context) composerStartRestartGroup.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
            // The content is wrapped with rememberComposableLambda under a fixed key. A
            // recomposition therefore keeps the same lambda instance and only updates what it
            // captured.
            AppScaffoldKt.AppScaffold(false, false,
                    ComposableSingletons$CreateDigitalGiftPreviewScreenKt.INSTANCE.getLambda$133229290$core(), null,
                    null, null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(787329458, true, new Function3() {
                        @Override
                        public final Object invoke(Object scope, Object nextComposer, Object nextChanged) {
                            return CreateDigitalGiftPreviewScreenKt.ContentSection$lambda$0(selectedDigitalGiftType,
                                    isDarkTheme, selectedContact, selectedAmount, selectedText, selectedImageUrl,
                                    onEvent, (PaddingValues) scope, (Composer) nextComposer, ((Integer) nextChanged).intValue());
                        }
                    }, composerStartRestartGroup, 54), composerStartRestartGroup, 12583296, 123);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object nextChanged) {
                    return CreateDigitalGiftPreviewScreenKt.ContentSection$lambda$1(isDarkTheme,
                            selectedDigitalGiftType, selectedContact, selectedAmount, selectedText, selectedImageUrl,
                            onEvent, changed, (Composer) nextComposer, ((Integer) nextChanged).intValue());
                }
            });
        }
    }

    /**
     * Content lambda for the scaffold. It receives the scaffold's PaddingValues as scope and
     * builds a column node that holds the card, a spacer and the confirm button.
     */
    static final Unit ContentSection$lambda$0(GetDigitalGiftItemsResponse.GiftType selectedDigitalGiftType,
            boolean isDarkTheme, ContactCache selectedContact, long selectedAmount, String selectedText,
            String selectedImageUrl, Function1 onEvent, PaddingValues scope, Composer composer, int changed) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            // The body is skipped only when bit 4 is set and bit 0 is clear. For example, changed
            // = 16 skips and changed = 17 runs.
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                // The 16dp padding is applied first, then fillMaxSize, so the padding sits inside
                // the full-size bounds.
                Modifier columnModifier = SizeKt.fillMaxSize(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F)));
                Alignment.Horizontal end = Alignment.Companion.getEnd();
                Arrangement arrangement = Arrangement.INSTANCE;
                // Children stack from the top and align to the end edge.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), end, composer, 48);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // On first composition a new layout node is created; on later passes the existing
                // node is reused and only updated.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer updater = Updater.constructor_impl(composer);
                Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key hash is written to the node only on insertion or when it
                // differs from the remembered value. This avoids redundant node updates.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                // The card fills the width, with the themed light background color clipped to 8dp
                // rounded corners.
                Modifier cardModifier = BackgroundKt.background(SizeKt.fillMaxWidth((Modifier) Modifier.Companion),
                        ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer,
                        MaterialTheme.$stable), composer, 0), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F)));
                String expireDate;
                try {
                    // The expiry date is read reflectively from the gift type and passed on as
                    // returned, including null. A failure inside the getter rethrows its cause.
                    expireDate = (String) Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType")
                            .getMethod("getExpireDate", null).invoke(selectedDigitalGiftType, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The edit-contact click lambda is remembered and rebuilt only when onEvent
                // changes or nothing is stored yet.
                boolean editEventChanged = composer.changed(onEvent);
                Object onEditContactClick = composer.rememberedValue();
                if (editEventChanged || onEditContactClick == Composer.Companion.getEmpty()) {
                    onEditContactClick = (Function0<Unit>) () -> {
                        onEvent.invoke(CreateDigitalGiftPreviewScreenEvents.OnEditContactClick.INSTANCE);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onEditContactClick);
                }
                DigitalGiftCardPreviewWidgetKt.DigitalGiftCardPreviewWidget(isDarkTheme, cardModifier, selectedContact,
                        selectedAmount, selectedText, selectedImageUrl, expireDate, (Function0) onEditContactClick, true,
                        null, composer, ContactCache.$stable << 6 | 0x6000000, 512);
                // Weight 1 with fill true makes the spacer take all leftover height, which pushes
                // the confirm button to the bottom.
                SpacerKt.Spacer(columnScope.weight((Modifier) Modifier.Companion, 1.0F, true), composer, 0);
                // The button spans the full width and is at least 50dp tall.
                Modifier buttonModifier = SizeKt.heightIn(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), Dp.constructor_impl(50.0F), 0.0F, 2);
                String confirmText = StringResources_androidKt.stringResource(R.string.confirm, composer, 0);
                TextStyle headlineSmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                        .getHeadlineSmall();
                // The confirm lambda is cached in its own remembered slot, with the same rebuild
                // rule as the edit lambda.
                boolean confirmEventChanged = composer.changed(onEvent);
                Object onConfirmClick = composer.rememberedValue();
                if (confirmEventChanged || onConfirmClick == Composer.Companion.getEmpty()) {
                    onConfirmClick = (Function0<Unit>) () -> {
                        onEvent.invoke(CreateDigitalGiftPreviewScreenEvents.OnConfirmClick.INSTANCE);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onConfirmClick);
                }
                ButtonSimpleKt.ButtonSimple_0wL6AjE(buttonModifier, confirmText, null, headlineSmall, 0.0F, 0.0F,
                        false, false, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, null, 0.0F, null, false, false,
                        "create_digital_gift_preview_button", (Function0) onConfirmClick, composer, 6, 0, 384, 4194292);
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Restart entry for ContentSection. Setting bit 0 forces the body to run. Each slot's
     * "differs" value 4 is rewritten to 2, while 2 and 6 are kept. So arguments compared in the
     * previous pass count as unchanged.
     */
    static final Unit ContentSection$lambda$1(boolean isDarkTheme, GetDigitalGiftItemsResponse.GiftType giftType,
            ContactCache contactCache, long amount, String text, String imageUrl, Function1 onEvent, int changed,
            Composer composer, int ignoredChanged) {
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContentSection(isDarkTheme, giftType, contactCache, amount, text, imageUrl, onEvent, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for CreateDigitalGiftPreviewScreen. It uses the same flag rewrite as
     * ContentSection$lambda$1 and passes the defaults mask through unchanged, so an omitted theme
     * flag is resolved again.
     */
    static final Unit CreateDigitalGiftPreviewScreen$lambda$1(boolean isDarkTheme,
            CreateDigitalGiftViewModel createDigitalGiftViewModel, GetDigitalGiftItemsResponse.GiftType giftType,
            Function1 navigateToCreateCard, Function1 navigateToSettlement, Function0 navigateEditContact, int changed, int defaults,
            Composer composer, int ignoredChanged) {
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        CreateDigitalGiftPreviewScreen(isDarkTheme, createDigitalGiftViewModel, giftType, navigateToCreateCard,
                navigateToSettlement, navigateEditContact, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T means the throw needs no throws clause at call sites. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
