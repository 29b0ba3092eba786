/*
 * Draws a full-width padded column holding one filter row that shows the chosen contact's name and
 * avatar, or a select-all label when there is no contact, plus a bottom sheet for picking the
 * filter type. A remembered boolean state, false at first, ties these together: tapping the row
 * sets it true, which shows the sheet, and dismissing the sheet or picking a type sets it false
 * again. Picking type 2 runs onAllFilter and any other type runs onContactFilter. The three lambda
 * classes carry captured arguments into the avatar slot, the sheet's selection callback and the
 * restart scope, each forwarding to a static helper here.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.components.filter;

import java.lang.reflect.Method;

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

import com.evridor.core.presentation.components.filter.FilterSimpleKt;
import com.evridor.core.presentation.components.image.CircleImageKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.contacts.common.data.model.GetContactsModel;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.FilterTypeSelectionSheetKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import app.fetch.PaddingKt;
import com.evridor.wepod.R;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.text.StringsKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class DigitalTransactionTransferToContactFilterTypeWidgetKt {
    /**
     * changed carries per-parameter flags from the caller, and defaults marks omitted parameters;
     * when defaults & 2 is set, model counts as omitted and is treated as null. The body can be
     * skipped when no argument is reported as changed.
     */
    public static final void DigitalTransactionTransferToContactFilterTypeWidget(final boolean isDark,
            final GetContactsModel model,
            final Function0<Unit> onContactFilter,
            final Function0<Unit> onAllFilter,
            Composer composer,
            int changed,
            int defaults) {
        // Every failure, including checked causes unwrapped from reflection, goes through rethrow,
        // so no throws clause is needed.
        try {
            GetContactsModel currentModel = model;
            Intrinsics.checkNotNullParameter(onContactFilter, "");
            Intrinsics.checkNotNullParameter(onAllFilter, "");
            // This restart group is closed by endRestartGroup on both the executing and the
            // skipping path; leaving it open would corrupt the composer's group structure.
            Composer composer2 = composer.startRestartGroup(1831571592);
            int dirty;
            // Each parameter owns a group of bits in dirty. When the caller's bits for isDark are
            // empty, the composer is asked, and 4 (changed) or 2 (same) is stored.
            if ((changed & 6) == 0) {
                dirty = (composer2.changed(isDark) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            // An omitted model gets 48 so it never forces work; otherwise bit 64 selects instance
            // comparison instead of equals.
            if ((defaults & 2) != 0) {
                dirty |= 48;
            } else if ((changed & 48) == 0) {
                dirty |= ((changed & 64) == 0 ? composer2.changed((Object) model) : composer2.changedInstance((Object) model)) ? 32 : 16;
            }
            if ((changed & 384) == 0) {
                dirty |= composer2.changedInstance((Object) onContactFilter) ? 256 : 128;
            }
            if ((changed & 3072) == 0) {
                dirty |= composer2.changedInstance((Object) onAllFilter) ? 2048 : 1024;
            }
            // 1170 is 2+16+128+1024, the "same" value for all four parameters. Skipping is
            // possible only when every parameter reports same and bit 1 is clear; shouldExecute
            // makes the final call.
            if (composer2.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
                if ((defaults & 2) != 0) {
                    currentModel = null;
                }
                // The selection state is created on first composition only, starting at false, and
                // is read back from the slot table afterwards.
                Object rememberedValue = composer2.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                if (rememberedValue == companion.getEmpty()) {
                    rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer2.updateRememberedValue(rememberedValue);
                }
                MutableState mutableState = (MutableState) rememberedValue;

                String trim;
                // The name is built reflectively and then trimmed, so first name "Ana" with an
                // empty last name gives "Ana", not "Ana ". A null model leaves it null, which
                // selects the select-all label further down.
                if (currentModel != null) {
                    try {
                        Class<?> cls = Class.forName("com.evridor.feature.contacts.common.data.model.GetContactsModel");
                        Method method = cls.getMethod("getFirstName");
                        Object invoke = method.invoke(currentModel);
                        Method method2 = cls.getMethod("getLastName");
                        Object invoke2 = method2.invoke(currentModel);
                        trim = StringsKt.trim((CharSequence) (((String) invoke) + " " + ((String) invoke2))).toString();
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    trim = null;
                }

                // Reading the state here subscribes this scope to it, so later writes recompose
                // the widget and add or remove the sheet.
                if (isSelected(mutableState)) {
                    composer2.startReplaceGroup(1085224993);
                    // The dismiss callback captures only the remembered state, so it is built once
                    // and then cached.
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (rememberedValue2 == companion.getEmpty()) {
                        rememberedValue2 = (Function0<Unit>) () -> {
                            setSelected(mutableState, false);
                            return Unit.INSTANCE;
                        };
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function0<Unit> function0 = (Function0<Unit>) rememberedValue2;
                    // Each flag is true when its parameter's bits hold the changed-instance value:
                    // 2048 for onAllFilter, 256 for onContactFilter. The selection callback is
                    // then rebuilt so it never calls a stale callback.
                    boolean allFilterChanged = (dirty & 7168) == 2048;
                    boolean contactFilterChanged = (dirty & 896) == 256;
                    Object rememberedValue3 = composer2.rememberedValue();
                    if ((allFilterChanged | contactFilterChanged) || rememberedValue3 == companion.getEmpty()) {
                        rememberedValue3 = new DigitalTransactionTransferToContactFilterTypeWidgetKt$FilterTypeLambda(
                                onAllFilter, onContactFilter, mutableState);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    FilterTypeSelectionSheetKt.FilterTypeSelectionSheet(function0, (Function1) rememberedValue3, composer2, 6);
                    composer2.endReplaceGroup();
                } else {
                    // The empty group on the closed branch means both branches occupy one group,
                    // so opening or closing the sheet replaces that group without shifting the
                    // slots that follow.
                    composer2.startReplaceGroup(1085556538);
                    composer2.endReplaceGroup();
                }
                // Outer column: 16 dp padding on every side, then full width, with children
                // stacked from the top and aligned to the start.
                Modifier paddedModifier = SizeKt.fillMaxWidth(
                        PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F)));
                Arrangement arrangement = Arrangement.INSTANCE;
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                        Alignment.Companion.getStart(), composer2, 0);
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, paddedModifier);
                ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = companion2.getConstructor();
                // Inline column node setup. The applier must be a UI applier; a node is created on
                // first insertion and reused afterwards. Then the measure policy, composition
                // locals, key hash (written only when new or different) and modifier are set on
                // it.
                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                Composer updater = Updater.constructor_impl(composer2);
                Updater.set_impl(updater, columnMeasurePolicy, companion2.getSetMeasurePolicy());
                Updater.set_impl(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                    updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(updater, materializedModifier, companion2.getSetModifier());
                ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                Modifier fillMaxWidth = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
                // With no contact name, the row's value falls back to the select-all string.
                // Distinct group keys keep the two branches apart.
                if (trim == null) {
                    composer2.startReplaceGroup(184706055);
                    trim = StringResources_androidKt.stringResource(R.string.filter_selectAllContact, composer2, 0);
                } else {
                    composer2.startReplaceGroup(184705590);
                }
                composer2.endReplaceGroup();
                String selectAllContact = StringResources_androidKt.stringResource(R.string.filter_selectAllContact, composer2, 0);
                String transactionReportDest = StringResources_androidKt.stringResource(R.string.transaction_report_dest, composer2, 0);
                Painter notePainter = PainterResources_androidKt.painterResource(R.drawable.ic_note_green, composer2, 0);
                long green036 = ColorKt.getGreen036();
                long backgroundLight = ThemedColorKt.getBackgroundLight(
                        MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0);
                long backgroundLight1 = ThemedColorKt.getBackgroundLight(
                        MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0);
                // Remembered under a fixed key. The avatar slot draws nothing when currentModel is
                // null.
                Function2 contactAvatarContent = (Function2) ComposableLambdaKt.rememberComposableLambda(1543391908,
                        new DigitalTransactionTransferToContactFilterTypeWidgetKt$ContactAvatarLambda(currentModel, isDark),
                        composer2);
                // The row's click handler opens the sheet by setting the state to true; like the
                // dismiss handler, it is cached once.
                Object rememberedValue4 = composer2.rememberedValue();
                if (rememberedValue4 == companion.getEmpty()) {
                    rememberedValue4 = (Function0<Unit>) () -> {
                        setSelected(mutableState, true);
                        return Unit.INSTANCE;
                    };
                    composer2.updateRememberedValue(rememberedValue4);
                }
                // The trailing ints are composer flags for the arguments passed before them. The
                // same background color is passed twice.
                FilterSimpleKt.FilterSimple_L9BYkh0(fillMaxWidth,
                        transactionReportDest,
                        trim,
                        selectAllContact,
                        backgroundLight,
                        backgroundLight1,
                        true,
                        notePainter,
                        null,
                        green036,
                        contactAvatarContent, (Function0) rememberedValue4,
                        null, 0.0F, composer2, (Painter.$stable << 21) | 0x180006, 54, 12544);
                composer2.endNode();
            } else {
                composer2.skipToGroupEnd();
            }
            // When endRestartGroup returns a scope, a WidgetLambda is registered so this widget
            // can rerun alone. defaults is passed along, so an omitted model stays omitted on
            // rerun.
            ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(new DigitalTransactionTransferToContactFilterTypeWidgetKt$WidgetLambda(
                        isDark, currentModel, onContactFilter, onAllFilter, changed, defaults));
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Unboxes the sheet-open flag; in this code only a Boolean is ever stored.
     */
    private static final boolean isSelected(MutableState mutableState) {
        return (Boolean) ((State) mutableState).getValue();
    }

    /**
     * Runs the callback for the picked type, then closes the sheet once that callback returns:
     * type 2 calls onAllFilter, and any other value, for example 1, calls onContactFilter.
     */
    private static final Unit onFilterTypeSelected(Function0 onAllFilter, Function0 onContactFilter,
            MutableState mutableState, int type) {
        if (type == 2) {
            onAllFilter.invoke();
        } else {
            onContactFilter.invoke();
        }
        setSelected(mutableState, false);
        return Unit.INSTANCE;
    }

    /**
     * Avatar slot for the row: a 34 dp circle image with 16 dp end padding and a 1 dp
     * divider-colored stroke, given the linked user's image and a default contact drawable chosen
     * by isDark. A null model draws only an empty group.
     */
    private static final Unit contactAvatar(GetContactsModel getContactsModel, boolean isDark, Composer composer, int changed) {
        String str;
        try {
            // The body may be skipped only when the low two bits of changed equal 2; shouldExecute
            // decides.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                if (getContactsModel != null) {
                    composer.startReplaceGroup(1563498075);
                    Modifier avatarModifier = SizeKt.size(
                            PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, 0.0F,
                                    Dp.constructor_impl(16.0F), 0.0F, 11),
                            Dp.constructor_impl(34.0F), Dp.constructor_impl(34.0F));
                    long backgroundLight = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
                    Painter painterResource;
                    if (isDark) {
                        composer.startReplaceGroup(1435916537);
                        painterResource = PainterResources_androidKt.painterResource(R.drawable.default_contact_dark, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1435919252);
                        painterResource = PainterResources_androidKt.painterResource(R.drawable.default_contact, composer, 0);
                        composer.endReplaceGroup();
                    }
                    float strokeWidth = Dp.constructor_impl(1.0F);
                    long divider3 = ThemedColorKt.getDivider3(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
                    try {
                        // Reads getLinkedUser and then getImage reflectively. A contact with no
                        // linked user yields a null image string, which is passed on as it is.
                        Object invoke = Class.forName("com.evridor.feature.contacts.common.data.model.GetContactsModel").getMethod("getLinkedUser", new Class[0]).invoke(getContactsModel, new Object[0]);
                        if (invoke != null) {
                            str = (String) Class.forName("com.evridor.core.data.model.LinkedUserModel").getMethod("getImage", new Class[0]).invoke(invoke, new Object[0]);
                        } else {
                            str = null;
                        }
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    CircleImageKt.CircleImageLoaderWithStroke_wsOExRE(avatarModifier, str, backgroundLight, painterResource, true, null, null, 0.0F, strokeWidth, divider3, PaddingKt.PaddingValues(Dp.constructor_impl(0.0F)), composer, (Painter.$stable << 9) | 0x6006006, 6, 224);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1564125918);
                    composer.endReplaceGroup();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * The only writer of the selection state; each write recomposes the scopes that read it.
     */
    private static final void setSelected(MutableState mutableState, boolean z) {
        mutableState.setValue(z);
    }

    /**
     * Package-level entry points for the lambda classes, which cannot reach the private helpers.
     */
    public static Unit callContactAvatar(GetContactsModel model, boolean isDark, Composer composer, int changed) {
        return contactAvatar(model, isDark, composer, changed);
    }

    public static Unit callFilterTypeSelected(Function0 onAllFilter, Function0 onContactFilter,
            MutableState mutableState, int type) {
        return onFilterTypeSelected(onAllFilter, onContactFilter, mutableState, type);
    }

    /**
     * Throws any Throwable unchecked: the cast to T is erased, so checked exceptions pass without
     * a throws clause. It never returns; the RuntimeException return type lets callers write throw
     * rethrow(th).
     */
    @SuppressWarnings("unchecked")
    private final static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Restart path called by WidgetLambda: it calls the widget again with the captured arguments,
     * the same defaults and rewritten changed flags.
     */
    static final Unit widgetWithRetainedState(boolean isDark, GetContactsModel model, Function0 onContactFilter,
                                              Function0 onAllFilter, int changed, int defaults, Composer composer, int force) {
        // Marks the call as forced and rewrites the changed flags for the restarted call
        int updated = changed | 1;
        // lowBits keeps the lower flag bit (the "same" bit) of each parameter's three-bit group,
        // and highBits keeps the upper one (the "changed" bit).
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        // An upper bit moves down to the lower position, and a group holding both bits keeps both;
        // the third bit of each group and bit 0 pass through. For example, changed 4 gives updated
        // 5, highBits 4 and lowBits 0, so the result is 1|2 = 3. Changed 2 also gives 3.
        DigitalTransactionTransferToContactFilterTypeWidget(isDark, model, onContactFilter, onAllFilter, composer,
                (updated & 0xC9249249) | (highBits >> 1 | lowBits) | ((lowBits << 1) & highBits), defaults);
        return Unit.INSTANCE;
    }
}
