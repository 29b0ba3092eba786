/*
 * Renders the settlement filter of the digital transactions report as a padded column holding two
 * FilterSimple rows. One row shows the chosen settlement type. The other shows the destination,
 * which is either the sheba number formatted with the sheba_ir text or the all text, next to a
 * bank icon. Tapping a row sets one of two remembered Boolean states, and while a state is true
 * the matching SettlementTypeSelector or DestinationSelector is drawn; picking an entry forwards
 * it to the caller's callbacks and closes that selector. The sheba number is read from
 * ShebaListResponse through reflection, and the icon address comes from a resolver object and
 * method fetched through ReflectionCache.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.components.filter;

import com.evridor.wepod.R;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.view.View;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.data.model.ShebaListResponse;
import com.evridor.core.presentation.components.filter.FilterSimpleKt;
import com.evridor.core.presentation.components.image.ImageLoaderKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.fetch.AppBillingResourceIds;
import typeadapters.AppBillingWidgetsKt;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import app.fetch.PaddingKt;
import app.fetch.ReflectionCache;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import app.fetch.Updater;

/**
 * Holds the widget entry point, the icon slot it builds for the destination row, accessors for the
 * two menu states and a helper that rethrows any Throwable without declaring it.
 */
public final class DigitalTransactionSettlementFilterTypeWidgetKt {
    /**
     * Composable entry point. changedFlags packs a force bit at bit 0 and a three-bit slot for
     * each parameter, and bit value 2 in defaultFlags marks response as omitted, which makes it
     * null. The three callbacks must be non-null, while response may be null.
     */
    public static final void DigitalTransactionSettlementFilterTypeWidget(boolean isLightTheme, ShebaListResponse response, int selectedType, Function0<Unit> onShebaSelected, Function0<Unit> onOtherSelected, Function1<? super Integer, Unit> onTypeSelected, Composer composer, int changedFlags, int defaultFlags) {
        try {
            ShebaListResponse shebaListResponse2 = response;
            // With an empty message, a null callback still fails here with a NullPointerException,
            // before any composition work starts.
            Intrinsics.checkNotNullParameter(onShebaSelected, "");
            Intrinsics.checkNotNullParameter(onOtherSelected, "");
            Intrinsics.checkNotNullParameter(onTypeSelected, "");
            // Opens a restart group under a fixed key. It is closed by endRestartGroup below on
            // both the execute and the skip path, which keeps the slot table balanced.
            Composer startRestartGroup2 = composer.startRestartGroup(-1556894622);
            // Change flags of every parameter, as the compose compiler lays them out
            int dirty;
            // Slot masks are 6 for isLightTheme, 48 for response, 384 for selectedType, 3072 for
            // onShebaSelected, 24576 for onOtherSelected and 196608 for onTypeSelected. When the
            // caller left a slot at zero, the value is compared with the stored one and the slot
            // gets its different code (4 here) or its same code (2).
            if ((changedFlags & 6) == 0) {
                dirty = (startRestartGroup2.changed(isLightTheme) ? 4 : 2) | changedFlags;
            } else {
                dirty = changedFlags;
            }
            // An omitted response gets both slot bits (48), the static value, so it never counts
            // as changed.
            if ((defaultFlags & 2) != 0) {
                dirty |= 48;
            } else if ((changedFlags & 48) == 0) {
                boolean changed;
                // Bit 64 from the caller switches the check to changedInstance, an identity
                // comparison, instead of the equality check that changed performs.
                if ((changedFlags & 64) == 0) {
                    changed = startRestartGroup2.changed(response);
                } else {
                    changed = startRestartGroup2.changedInstance(response);
                }
                dirty |= changed ? 32 : 16;
            }
            if ((changedFlags & 384) == 0) {
                dirty |= startRestartGroup2.changed(selectedType) ? 256 : 128;
            }
            if ((changedFlags & 3072) == 0) {
                dirty |= startRestartGroup2.changedInstance(onShebaSelected) ? 2048 : 1024;
            }
            if ((changedFlags & 24576) == 0) {
                dirty |= startRestartGroup2.changedInstance(onOtherSelected) ? 16384 : 8192;
            }
            if ((196608 & changedFlags) == 0) {
                dirty |= startRestartGroup2.changedInstance(onTypeSelected) ? 131072 : 65536;
            }
            // Mask 74899 keeps bit 0 plus the low bit of every slot. The masked value equals 74898
            // only when all six slots read same or static and nothing forces a run, and only then
            // is the body skipped. Example: if selectedType changed, dirty holds 256 but not 128,
            // the masked value falls to 74770, and the body runs.
            if (startRestartGroup2.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
                if ((defaultFlags & 2) != 0) {
                    // The local copy becomes null for an omitted response, and everything below,
                    // the restart lambda included, uses this copy.
                    shebaListResponse2 = null;
                }
                // Two Boolean states are remembered in a fixed order, the type menu first and the
                // destination menu second. Remembered slots are read back by position, so
                // reordering these remember calls would swap or corrupt the states.
                Object rememberedValue = startRestartGroup2.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                if (rememberedValue == companion.getEmpty()) {
                    rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    startRestartGroup2.updateRememberedValue(rememberedValue);
                }
                final MutableState mutableState = (MutableState) rememberedValue;
                Object rememberedValue2 = startRestartGroup2.rememberedValue();
                if (rememberedValue2 == companion.getEmpty()) {
                    rememberedValue2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    startRestartGroup2.updateRememberedValue(rememberedValue2);
                }
                final MutableState mutableState2 = (MutableState) rememberedValue2;
                // Both branches open replace groups under distinct keys, which keeps the slot
                // layout consistent when the menu opens or closes.
                if (isTypeMenuExpanded(mutableState)) {
                    startRestartGroup2.startReplaceGroup(-95396409);
                    Object rememberedValue3 = startRestartGroup2.rememberedValue();
                    if (rememberedValue3 == companion.getEmpty()) {
                        // This dismiss lambda captures only the remembered state, so it is built
                        // once and then reused.
                        rememberedValue3 = (Function0<Unit>) () -> {
                            setTypeMenuExpanded(mutableState, false);
                            return Unit.INSTANCE;
                        };
                        startRestartGroup2.updateRememberedValue(rememberedValue3);
                    }
                    Function0 onTypeMenuDismiss = (Function0) rememberedValue3;
                    int typeSelectedChanged;
                    // 458752 masks the onTypeSelected slot and 131072 is its different code, so a
                    // new callback rebuilds the selection lambda instead of keeping one that would
                    // call the old callback.
                    if ((dirty & 458752) == 131072) {
                        typeSelectedChanged = 1;
                    } else {
                        typeSelectedChanged = 0;
                    }
                    Object rememberedValue4 = startRestartGroup2.rememberedValue();
                    if (typeSelectedChanged != 0 || rememberedValue4 == companion.getEmpty()) {
                        // Forwards the picked index and closes the type menu in the same call.
                        rememberedValue4 = (Function1<Integer, Unit>) index -> {
                            onTypeSelected.invoke(index);
                            setTypeMenuExpanded(mutableState, false);
                            return Unit.INSTANCE;
                        };
                        startRestartGroup2.updateRememberedValue(rememberedValue4);
                    }
                    AppBillingWidgetsKt.SettlementTypeSelector(onTypeMenuDismiss, (Function1) rememberedValue4, startRestartGroup2, 6);
                    startRestartGroup2.endReplaceGroup();
                } else {
                    startRestartGroup2.startReplaceGroup(-95157120);
                    startRestartGroup2.endReplaceGroup();
                }
                // The destination selector shows only while the second state is true. Its dismiss
                // lambda just clears that state without calling either callback.
                if (isSecondMenuExpanded(mutableState2)) {
                    startRestartGroup2.startReplaceGroup(-95110279);
                    Object rememberedValue5 = startRestartGroup2.rememberedValue();
                    if (rememberedValue5 == companion.getEmpty()) {
                        rememberedValue5 = (Function0<Unit>) () -> {
                            setSecondMenuExpanded(mutableState2, false);
                            return Unit.INSTANCE;
                        };
                        startRestartGroup2.updateRememberedValue(rememberedValue5);
                    }
                    Function0 onSecondMenuDismiss = (Function0) rememberedValue5;
                    // The destination lambda captures two callbacks, so it is rebuilt when either
                    // slot holds its different code, 2048 or 16384.
                    int shebaSelectedFlags = dirty & 7168;
                    boolean shebaSelectedChanged = shebaSelectedFlags == 2048;
                    int otherSelectedFlags = dirty & 57344;
                    boolean callbacksChanged;
                    if (!shebaSelectedChanged && otherSelectedFlags != 16384) {
                        callbacksChanged = false;
                    } else {
                        callbacksChanged = true;
                    }
                    Object rememberedValue6 = startRestartGroup2.rememberedValue();
                    if (callbacksChanged || rememberedValue6 == companion.getEmpty()) {
                        rememberedValue6 = (Function1<Integer, Unit>) index -> {
                            // Index 2 calls onShebaSelected, and every other index calls
                            // onOtherSelected.
                            if (index == 2) {
                                onShebaSelected.invoke();
                            } else {
                                onOtherSelected.invoke();
                            }
                            setSecondMenuExpanded(mutableState2, false);
                            return Unit.INSTANCE;
                        };
                        startRestartGroup2.updateRememberedValue(rememberedValue6);
                    }
                    AppBillingWidgetsKt.DestinationSelector(onSecondMenuDismiss, (Function1) rememberedValue6, startRestartGroup2, 6);
                    startRestartGroup2.endReplaceGroup();
                } else {
                    startRestartGroup2.startReplaceGroup(-94765280);
                    startRestartGroup2.endReplaceGroup();
                }
                // From here a column layout node is emitted by hand. Its measure policy stacks
                // children from the top, aligned to the start, and the two filter rows below
                // become its children until endNode.
                Modifier fillMaxWidth = SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16.0f)));
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup2, 0);
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup2, 0);
                CompositionLocalMap currentCompositionLocalMap = startRestartGroup2.getCurrentCompositionLocalMap();
                Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup2, fillMaxWidth);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                // The node can only be attached through an Applier; anything else is reported
                // through invalidApplier.
                if (!(startRestartGroup2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup2.startReusableNode();
                // A fresh node is created only while the composer is inserting. On recomposition
                // the existing node is reused.
                if (startRestartGroup2.getInserting()) {
                    startRestartGroup2.createNode(constructor);
                } else {
                    startRestartGroup2.useNode();
                }
                Composer nodeComposer = Updater.constructor_impl(startRestartGroup2);
                Updater.set_impl(nodeComposer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(nodeComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is stored and applied only on insertion or when it differs from the
                // remembered one, which avoids a redundant node update.
                if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                    nodeComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(nodeComposer, materializeModifier, ComposeUiNode.Companion.getSetModifier());
                Modifier fillMaxWidth2 = SizeKt.fillMaxWidth(Modifier.Companion);
                String stringResource = StringResources_androidKt.stringResource(AppBillingResourceIds.StringRes.settlement_type, startRestartGroup2, 0);
                long backgroundLight = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup2, MaterialTheme.$stable), startRestartGroup2, 0);
                long backgroundLight1 = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup2, MaterialTheme.$stable), startRestartGroup2, 0);
                // The first row shows the title that settlementTypeTitle maps from selectedType.
                String settlementTypeTitle = AppBillingWidgetsKt.settlementTypeTitle(selectedType, startRestartGroup2);
                Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_down_arrow_gray, startRestartGroup2, 0);
                // Tapping the first row only opens the type menu. The state write invalidates this
                // scope, and the selector block above appears on the next recomposition.
                Object rememberedValue7 = startRestartGroup2.rememberedValue();
                if (rememberedValue7 == companion.getEmpty()) {
                    rememberedValue7 = (Function0<Unit>) () -> {
                        setTypeMenuExpanded(mutableState, true);
                        return Unit.INSTANCE;
                    };
                    startRestartGroup2.updateRememberedValue(rememberedValue7);
                }
                FilterSimpleKt.FilterSimple_L9BYkh0(fillMaxWidth2, stringResource, settlementTypeTitle, null, backgroundLight, backgroundLight1, false, painter, null, 0L, null, (Function0) rememberedValue7, null, 0.0f, startRestartGroup2, (Painter.$stable << 21) | 6, 48, 14152);
                Modifier destinationModifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, Dp.constructor_impl(16.0f), 0.0f, 0.0f, 13);
                Object shebaValue;
                // A null response skips the lookup. Otherwise getShebaNumber is found by name and
                // invoked reflectively, and a wrapped failure is unwrapped to its cause before
                // being rethrown.
                if (shebaListResponse2 != null) {
                    try {
                        shebaValue = Class.forName("com.evridor.core.data.model.ShebaListResponse").getMethod("getShebaNumber", null).invoke(shebaListResponse2, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    shebaValue = null;
                }
                CharSequence shebaText = (CharSequence) shebaValue;
                String shebaNumber;
                // A non-empty number is shown through the sheba_ir text with the number as its
                // format argument, and a null or empty one shows the all text. Example: with no
                // response the row reads the all text. The two replace groups use different keys
                // and share the endReplaceGroup below.
                if (shebaText != null && shebaText.length() != 0) {
                    startRestartGroup2.startReplaceGroup(-1181038956);
                    int shebaIrRes = AppBillingResourceIds.StringRes.sheba_ir;
                    Object shebaArgument;
                    try {
                        // The number is read a second time instead of reusing shebaValue, so
                        // getShebaNumber runs twice per recomposition whenever a number exists.
                        shebaArgument = Class.forName("com.evridor.core.data.model.ShebaListResponse").getMethod("getShebaNumber", null).invoke(shebaListResponse2, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    shebaNumber = StringResources_androidKt.stringResource(shebaIrRes, new Object[]{shebaArgument}, startRestartGroup2, 0);
                } else {
                    startRestartGroup2.startReplaceGroup(-1181040263);
                    shebaNumber = StringResources_androidKt.stringResource(AppBillingResourceIds.StringRes.all, startRestartGroup2, 0);
                }
                startRestartGroup2.endReplaceGroup();
                // The all text is also passed as a separate FilterSimple argument, regardless of
                // which value the row shows.
                String stringResource3 = StringResources_androidKt.stringResource(AppBillingResourceIds.StringRes.all, startRestartGroup2, 0);
                String stringResource2 = StringResources_androidKt.stringResource(AppBillingResourceIds.StringRes.transaction_report_dest, startRestartGroup2, 0);
                Painter painter2 = PainterResources_androidKt.painterResource(R.drawable.ic_note_green, startRestartGroup2, 0);
                long green036 = ColorKt.getGreen036();
                long backgroundLight2 = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup2, MaterialTheme.$stable), startRestartGroup2, 0);
                long backgroundLight3 = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup2, MaterialTheme.$stable), startRestartGroup2, 0);
                final ShebaListResponse iconResponse = shebaListResponse2;
                // The icon slot is a remembered composable lambda under a fixed key. It captures
                // the current response copy and the theme flag and hands them to destinationIcon.
                Function2 bankIcon = (Function2) ComposableLambdaKt.rememberComposableLambda(178462909, (Function2<Composer, Integer, Unit>) (iconComposer, iconChanged) -> destinationIcon(iconResponse, isLightTheme, iconComposer, iconChanged), startRestartGroup2);
                Object rememberedValue8 = startRestartGroup2.rememberedValue();
                // Like the type row, this lambda only opens the destination menu and is built
                // once.
                if (rememberedValue8 == companion.getEmpty()) {
                    rememberedValue8 = (Function0<Unit>) () -> {
                        setSecondMenuExpanded(mutableState2, true);
                        return Unit.INSTANCE;
                    };
                    startRestartGroup2.updateRememberedValue(rememberedValue8);
                }
                FilterSimpleKt.FilterSimple_L9BYkh0(destinationModifier, stringResource2, shebaNumber, stringResource3, backgroundLight2, backgroundLight3, true, painter2, null, green036, bankIcon, (Function0) rememberedValue8, null, 0.0f, startRestartGroup2, (Painter.$stable << 21) | 1572870, 54, 12544);
                // Closes the column node opened by startReusableNode. The two rows above are its
                // only children.
                startRestartGroup2.endNode();
            } else {
                // On a skip, the rows and menus emitted earlier stay as they are.
                startRestartGroup2.skipToGroupEnd();
            }
            ScopeUpdateScope endRestartGroup = startRestartGroup2.endRestartGroup();
            // endRestartGroup can return null, in which case no restart is registered. Otherwise
            // the lambda re-invokes the widget with the captured arguments and defaultFlags.
            if (endRestartGroup != null) {
                final ShebaListResponse restartResponse = shebaListResponse2;
                endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (restartComposer, restartChanged) -> {
                    // Carries the caller's change flags over to the restarted call
                    int flags = changedFlags | 1;
                    // On restart, bit 0 is forced on and each slot is remapped: a different value
                    // becomes same, while same, static and zero keep their values. Example: for
                    // onShebaSelected, a caller value of 2048 shifts right to 1024, and 3072 stays
                    // 3072 through the lowBits shift.
                    int lowBits = 0x12492492 & flags;
                    int highBits = 0x24924924 & flags;
                    DigitalTransactionSettlementFilterTypeWidget(isLightTheme, restartResponse, selectedType, onShebaSelected, onOtherSelected, onTypeSelected, restartComposer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultFlags);
                    return Unit.INSTANCE;
                });
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones from reflection included, leaves unchanged through
            // rethrowUnchecked. The throw keyword only satisfies Java's rule that the block must
            // end, since that helper never returns.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Draws the bank image at the start of the destination row when called through the composable
     * lambda built in the widget. With a null response it emits only an empty replace group.
     */
    private static Unit destinationIcon(ShebaListResponse response, boolean isLightTheme, Composer composer, int changed) {
        try {
            // Mask 3 covers the force bit and the low state bit, and only the value 2, meaning
            // unchanged and not forced, skips.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                if (response != null) {
                    composer.startReplaceGroup(-580925482);
                    // The icon is padded by 8 dp twice and then given a 32 dp size.
                    Modifier modifier = SizeKt.size(PaddingKt.padding(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(8.0f), 0.0f, 0.0f, 0.0f, 14), 0.0f, Dp.constructor_impl(8.0f), 1), Dp.constructor_impl(32.0f));
                    // The resolver is a static field, read with get(null), taken from
                    // ReflectionCache by key and resolved there when the cache has no entry.
                    Object cachedField = ReflectionCache.cached(-951445843);
                    Object imageUrlResolver = ((Field) (cachedField == null
                            ? ReflectionCache.resolve(5 - Drawable.resolveOpacity(0, 0), (char) Color.blue(0), Color.red(0), -1427474892,
                            false, "I", null) : cachedField)).get(null);
                    String shebaNumber;
                    try {
                        shebaNumber = (String) Class.forName("com.evridor.core.data.model.ShebaListResponse").getMethod("getShebaNumber", null).invoke(response, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Image address for the sheba number
                    String imageUrl;
                    try {
                        Object[] arguments = {shebaNumber};
                        // The method is cached the same way, looked up with a single String
                        // parameter, and invoked on the resolver with the sheba number. Its String
                        // result becomes the image address passed to ImageLoader.
                        Object cachedMethod = ReflectionCache.cached(-789180980);
                        imageUrl = (String) ((Method) (cachedMethod == null
                                ? ReflectionCache.resolve(55 - AndroidCharacter.getMirror('0'),
                                (char) (40176 - View.combineMeasuredStates(0, 0)),
                                android.os.Process.getGidForName("") + 6, -1118409387, false, "O",
                                new Class[]{String.class}) : cachedMethod)).invoke(imageUrlResolver, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Painter painter;
                    // The theme flag picks the light or dark bank drawable, each in its own
                    // replace group, and the chosen painter is handed to ImageLoader along with
                    // the address.
                    if (isLightTheme) {
                        composer.startReplaceGroup(-295825043);
                        painter = PainterResources_androidKt.painterResource(R.drawable.ic_bank_inquiry, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-295822478);
                        painter = PainterResources_androidKt.painterResource(R.drawable.ic_bank_inquiry_dark, composer, 0);
                        composer.endReplaceGroup();
                    }
                    ImageLoaderKt.ImageLoader_LXRSKEw(modifier, false, imageUrl, null, null, null, null, 0.0f, null, 0.0f,
                            null, painter, false, true, 0.0f, false, null, composer, 196614, (Painter.$stable << 3) | 3072,
                            120794);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-580409115);
                    composer.endReplaceGroup();
                }
            } else {
                composer.skipToGroupEnd();
            }
            // Returns Unit so the method fits the Function2 lambda that wraps it.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    
    /**
     * Unboxes the type menu state. The shown code only ever stores TRUE or FALSE in it, so the
     * value is never null.
     */
    private static final boolean isTypeMenuExpanded(final MutableState<Boolean> mutableState) {
        return (Boolean) ((State) mutableState).getValue();
    }
    
    /**
     * Writing the state notifies the snapshot system, which recomposes the widget so the selector
     * block opens or closes.
     */
    private static final void setTypeMenuExpanded(final MutableState<Boolean> mutableState, final boolean b) {
        mutableState.setValue(b);
    }
    
    /**
     * Reads the destination menu state, which is kept separate from the type menu state so each
     * menu toggles on its own.
     */
    private static final boolean isSecondMenuExpanded(final MutableState<Boolean> mutableState) {
        return (Boolean) ((State) mutableState).getValue();
    }

    /**
     * Called with true by the destination row and with false by both destination selector lambdas.
     */
    private static final void setSecondMenuExpanded(final MutableState<Boolean> mutableState, final boolean b) {
        mutableState.setValue(b);
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable is thrown as it is, and
     * callers infer T as RuntimeException and need no throws clause. The RuntimeException return
     * type lets call sites write throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
