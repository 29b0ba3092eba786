/*
 * Shows a dialog where the user picks one of three smart-transfer timeout modes (off, front or
 * back) and applies the choice through SmartTransferTimeOutHandler before the dialog closes.
 * SmartTransferTimeoutSettingsDialogScreen remembers two Boolean MutableState objects, seeds them
 * from PreferenceUtil under keys produced by decode, and hosts dialogContent inside a Dialog.
 * dialogContent turns the two states into three selection flags and gives ContentSection a
 * remembered apply callback and a remembered option callback. ContentSection draws a title, a
 * details text, three rows with a tick in each selected row, and an apply button. A row tap sends
 * an option number through selectOption into onOptionSelected, which rewrites both states
 * together, while the apply button runs applySelection and then onDismiss.
 */
package com.evridor.feature.settings.core.presentation.screens.dev;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import com.evridor.core.common.util.PreferenceUtil;
import com.evridor.core.common.util.SmartTransferTimeOutHandler;
import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import java.lang.reflect.Method;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.fetch.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import app.fetch.PaddingKt;
import app.fetch.PairCipherState;
import app.fetch.ReflectionCache;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SettingsResources;
import app.fetch.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import app.fetch.Updater;

/**
 * Holds the dialog composables, their click handlers, the restart helpers and the string decoder
 * as static members. The selection itself lives only in the remembered MutableState objects passed
 * between these methods, never in these static fields.
 */
public final class SmartTransferTimeoutSettingsDialogScreenKt {
    /**
     * Byte table read by methodName: each byte after the first is subtracted from a running value
     * to build the next character of a method name, and decode also passes this table's length as
     * one methodName argument.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    // Counters driving the branches of the string decoder.
    private static int decodeCounter;
    private static int decodeToggle;
    // Counters driving the branches of the composables.
    private static int flowCounter;
    private static int flowToggle;
    /**
     * Character grid for decode, laid out row by row so that row r, column c sits at index r *
     * width + c. decode maps every entry through a reflectively loaded int-to-char method into a
     * fresh array before use and leaves this field as it is.
     */
    private static char[] keyAlphabet;
    /**
     * Grid row width, kept in the same stored form as keyAlphabet; decode maps it through the same
     * reflective method and uses the result for all row and column arithmetic.
     */
    private static char gridWidth;

    static {
        // Every later write to these counters is a counter plus a small positive constant taken
        // modulo 128, so starting them at 0 and 1 keeps them within 0 to 127, and their parity
        // picks between paired branches.
        nameSeed = 82;
        decodeCounter = 0;
        decodeToggle = 1;
        flowCounter = 0;
        flowToggle = 1;
        keyAlphabet = new char[]{};
        gridWidth = '\u59e2';
    }

    /**
     * Entry composable for the dialog. onDismiss must be non-null; it is handed to Dialog as its
     * dismiss request and is also run by applySelection after a choice is applied. $changed
     * carries Compose change bits from the caller: bit 0 marks a forced recomposition and the next
     * bits describe onDismiss.
     */
    public static final void SmartTransferTimeoutSettingsDialogScreen(Function0<Unit> onDismiss, Composer $composer, int $changed) {
        int unusedRemainder = 2 % 2;
        Intrinsics.checkNotNullParameter(onDismiss, "");
        // Opens a restart group under this fixed key; every path, whether it composes or skips,
        // must reach endRestartGroup below so the group is closed.
        Composer $composer2 = $composer.startRestartGroup(1599405609);
        int $dirty;
        // When the caller left bits 1 and 2 at zero, it gave no information about onDismiss, so
        // the instance is compared here: a new instance records 4 (changed) and the same one
        // records 2 (unchanged). Example: $changed = 0 with a fresh lambda gives $dirty = 4.
        if (($changed & 6) == 0) {
            int changedBits;
            if ($composer2.changedInstance(onDismiss)) {
                int step = flowToggle + 89;
                flowCounter = step % 128;
                int parity = step % 2;
                changedBits = 4;
            } else {
                changedBits = 2;
            }
            $dirty = changedBits | $changed;
        } else {
            $dirty = $changed;
        }
        // The body runs unless the recorded state is exactly "unchanged" with no force bit.
        // Worked: $dirty = 2 gives 2 & 3 = 2, so the composer may skip; $dirty = 4 gives 0 and a
        // restart's $dirty = 3 gives 3, so both of these run.
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            int step = flowToggle + 1;
            flowCounter = step % 128;
            int parity = step % 2;
            // rememberedValue yields Composer.Companion.getEmpty() only the first time this slot
            // is reached. As a result the preference is read once, and the same MutableState
            // survives later recompositions. The front slot is read before the back slot on every
            // pass, which is how each state finds its own slot again.
            Object rememberedFront = $composer2.rememberedValue();
            if (rememberedFront == Composer.Companion.getEmpty()) {
                int branchStep = flowCounter + 33;
                flowToggle = branchStep % 128;
                // Both branches do the same work: they read a Boolean preference under a key from
                // decode and wrap it in a state with the structural-equality policy, so later
                // writing an equal Boolean does not invalidate readers. They differ only in the
                // shift and length handed to decode.
                if (branchStep % 2 == 0) {
                    PreferenceUtil.Companion companion = PreferenceUtil.Companion;
                    byte keyShift = (byte) (34 % KeyEvent.normalizeMetaState(1));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int keyLength = (globalActionKeyTimeout < 1L ? -1 : globalActionKeyTimeout == 1L ? 0 : 1) + 3;
                    char[] encodedKey = {};
                    Object[] decoded = new Object[1];
                    decode(keyShift, keyLength, encodedKey, decoded);
                    // The decoded key is interned before the lookup, so equal keys produced on
                    // different compositions are the same String instance.
                    rememberedFront = SnapshotStateKt.mutableStateOf(Boolean.valueOf(companion.getBooleanValue(((String) decoded[0]).intern())), SnapshotStateKt.structuralEqualityPolicy());
                    $composer2.updateRememberedValue(rememberedFront);
                } else {
                    PreferenceUtil.Companion companion = PreferenceUtil.Companion;
                    byte keyShift = (byte) (KeyEvent.normalizeMetaState(0) + 24);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int keyLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4;
                    char[] encodedKey = {};
                    Object[] decoded = new Object[1];
                    decode(keyShift, keyLength, encodedKey, decoded);
                    rememberedFront = SnapshotStateKt.mutableStateOf(Boolean.valueOf(companion.getBooleanValue(((String) decoded[0]).intern())), SnapshotStateKt.structuralEqualityPolicy());
                    $composer2.updateRememberedValue(rememberedFront);
                }
            }
            MutableState frontState = (MutableState) rememberedFront;
            // Second slot, filled the same way but without a parity choice, holds the back state;
            // it is also created once and then reused.
            Object rememberedBack = $composer2.rememberedValue();
            if (rememberedBack == Composer.Companion.getEmpty()) {
                PreferenceUtil.Companion companion = PreferenceUtil.Companion;
                byte keyShift = (byte) (69 - AndroidCharacter.getMirror('0'));
                int keyLength = 5 - Color.argb(0, 0, 0, 0);
                char[] encodedKey = {};
                Object[] decoded = new Object[1];
                decode(keyShift, keyLength, encodedKey, decoded);
                rememberedBack = SnapshotStateKt.mutableStateOf(Boolean.valueOf(companion.getBooleanValue(((String) decoded[0]).intern())), SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(rememberedBack);
                int afterStep = flowToggle + 73;
                flowCounter = afterStep % 128;
                int afterParity = afterStep % 2;
            }
            MutableState backState = (MutableState) rememberedBack;
            // The content lambda captures onDismiss and both states, so dialogContent reads and
            // writes exactly the objects remembered above. rememberComposableLambda keeps one
            // lambda instance across recompositions under its fixed key, and $dirty & 0xe forwards
            // what is known about onDismiss to Dialog.
            AndroidDialog_androidKt.Dialog(onDismiss, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1223537088,
                            (Function2) (composer, changed) -> dialogContent(onDismiss, backState, frontState,
                                    (Composer) composer, (Integer) changed),
                            $composer2),
                    $composer2, $dirty & 0xe | 0x180, 2);
        } else {
            // Nothing changed and no force bit was set, so the previously emitted dialog stays as
            // it is.
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // registered lambda re-enters through restartDialogScreen with the original $changed
        // rather than $dirty.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changed) -> restartDialogScreen(onDismiss, $changed,
                    (Composer) composer, (Integer) changed));
        }
        int finalStep = flowCounter + 19;
        flowToggle = finalStep % 128;
        int finalParity = finalStep % 2;
    }

    /**
     * Returns the current front flag. Reading a MutableState during composition subscribes the
     * running scope, so dialogContent recomposes when setFrontEnabled writes a different value;
     * reads from click handlers only fetch the value.
     */
    private static final boolean isFrontEnabled(MutableState<Boolean> frontState) {
        int unusedRemainder = 2 % 2;
        int step = flowToggle + 71;
        flowCounter = step % 128;
        boolean enabled;
        if (step % 2 != 0) {
            enabled = frontState.getValue();
            int trap = 42 / 0;
        } else {
            enabled = frontState.getValue();
        }
        return enabled;
    }

    /**
     * Counterpart of isFrontEnabled for the back flag. It is read both while composing and from
     * applySelection at click time.
     */
    private static final boolean isBackEnabled(MutableState<Boolean> backState) {
        int unusedRemainder = 2 % 2;
        int step = flowCounter + 39;
        flowToggle = step % 128;
        int parity = step % 2;
        boolean enabled = backState.getValue();
        int nextStep = flowCounter + 113;
        flowToggle = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 70 / 0;
        }
        return enabled;
    }

    /**
     * Body of the Dialog. It derives the three selection flags from the two states and builds the
     * remembered handlers that ContentSection wires to its buttons. It returns Unit whether it
     * composes or skips, as the Function2 given to Dialog requires.
     */
    static final Unit dialogContent(Function0 onDismiss, MutableState backState, MutableState frontState, Composer composer, int changed) {
        int unusedRemainder = 2 % 2;
        int step = flowCounter + 29;
        flowToggle = step % 128;
        if (composer.shouldExecute(step % 2 == 0 ? (changed & 3) != 4 : (changed & 3) != 2, changed & 1)) {
            int branchStep = flowToggle + 93;
            flowCounter = branchStep % 128;
            if (branchStep % 2 != 0) {
                isBackEnabled(backState);
                ((Object) null).hashCode();
                throw null;
            }
            // Off is selected only when both states are false. Example: front = true and back =
            // false give off = false, front = true, back = false; if both preferences started
            // true, front and back would both show a tick and off would not.
            boolean isOffSelected = !isBackEnabled(backState) && !isFrontEnabled(frontState);
            boolean isFrontSelected = isFrontEnabled(frontState);
            boolean isBackSelected = isBackEnabled(backState);
            // The apply action captures onDismiss, so it is rebuilt whenever the composer reports
            // a different onDismiss and otherwise reused from its slot. An empty slot on the first
            // pass also forces a build.
            boolean onDismissChanged = composer.changed((Object) onDismiss);
            Object applyAction = composer.rememberedValue();
            remember: {
                if (!onDismissChanged) {
                    int rememberStep = flowToggle + 45;
                    flowCounter = rememberStep % 128;
                    int rememberParity = rememberStep % 2;
                    if (applyAction != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                // The lambda passes the states rather than the three flags computed above, so
                // applySelection sees the selection as it is at click time, even if no
                // recomposition ran between the tap and the apply.
                applyAction = (Function0<Unit>) () -> {
                    int innerRemainder = 2 % 2;
                    int innerStep = flowCounter + 1;
                    flowToggle = innerStep % 128;
                    int innerParity = innerStep % 2;
                    Unit result = applySelection(onDismiss, frontState, backState);
                    int innerNext = flowCounter + 7;
                    flowToggle = innerNext % 128;
                    if (innerNext % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return result;
                };
                composer.updateRememberedValue(applyAction);
            }
            Function0 applyHandler = (Function0) applyAction;
            // The option handler is remembered without a key because it only captures the two
            // states, which are themselves remembered and stay the same objects for the life of
            // this slot.
            Object optionHandler = composer.rememberedValue();
            if (optionHandler == Composer.Companion.getEmpty()) {
                optionHandler = (Function1) option -> selectOption(frontState, backState, (Integer) option);
                composer.updateRememberedValue(optionHandler);
            }
            // The last argument, 24576, is 0x6000, which fills the onOptionClick slot of
            // ContentSection's change bits. ContentSection then skips its own instance check for
            // that parameter, and because 0x6000 differs from 0x4000, its row handlers are built
            // only when their slots are empty. The other parameters arrive as zero bits and are
            // compared inside ContentSection.
            ContentSection(isOffSelected, isFrontSelected, isBackSelected, applyHandler, (Function1) optionHandler, composer, 24576);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Turns an option number into the two states: 1 gives front only, 2 gives back only, and any
     * other value, 0 included, clears both. Both setters run on every path, so after a tap at most
     * one state is true.
     */
    private static final Unit onOptionSelected(MutableState frontState, MutableState backState, int option) {
        int unusedRemainder = 2 % 2;
        int step = flowCounter + 121;
        int reduced = step % 128;
        flowToggle = reduced;
        int parity = step % 2;
        if (option != 1) {
            if (option != 2) {
                reduced += 5;
                flowCounter = reduced % 128;
                int reducedParity = reduced % 2;
                setFrontEnabled(frontState, false);
                setBackEnabled(backState, false);
            } else {
                setFrontEnabled(frontState, false);
                setBackEnabled(backState, true);
                int afterStep = flowToggle + 33;
                flowCounter = afterStep % 128;
                int afterParity = afterStep % 2;
            }
        } else {
            setFrontEnabled(frontState, true);
            setBackEnabled(backState, false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Applies the current choice, with front taking priority over back: with both states true only
     * setFrontTimeOutEnable runs, and with neither true the timeouts are turned off. The states
     * are read here at click time, not from the flags computed during composition.
     */
    private static final Unit applySelection(Function0 onDismiss, MutableState frontState, MutableState backState) {
        int unusedRemainder = 2 % 2;
        int step = flowToggle + 33;
        flowCounter = step % 128;
        int parity = step % 2;
        if (isFrontEnabled(frontState)) {
            SmartTransferTimeOutHandler.INSTANCE.setFrontTimeOutEnable();
            int afterStep = flowCounter + 55;
            flowToggle = afterStep % 128;
            int afterParity = afterStep % 2;
        } else if (isBackEnabled(backState)) {
            int beforeStep = flowCounter + 61;
            flowToggle = beforeStep % 128;
            int beforeParity = beforeStep % 2;
            SmartTransferTimeOutHandler.INSTANCE.setBackTimeOutEnable();
            int afterStep = flowCounter + 75;
            flowToggle = afterStep % 128;
            if (afterStep % 2 == 0) {
                int unusedRemainder2 = 3 % 3;
            }
        } else {
            SmartTransferTimeOutHandler.INSTANCE.turnOffTimeOuts();
        }
        // onDismiss runs after the handler call, so the dialog closes only once the new mode has
        // been passed on; if that call throws, onDismiss is not reached.
        onDismiss.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Draws the dialog body as a column holding a title, a details text, three option rows and an
     * apply button. changed packs three bits per parameter after bit 0, in the order
     * isOffSelected, isFrontSelected, isBackSelected, onApply, onOptionClick. For each slot whose
     * two lower bits (6, 0x30, 0x180, 0xc00, 0x6000) the caller left at zero, a changed value
     * records 4, 32, 256, 2048 or 16384 and an equal one records 2, 16, 128, 1024 or 8192.
     */
    private static final void ContentSection(boolean isOffSelected, boolean isFrontSelected, boolean isBackSelected,
            Function0<Unit> onApply, Function1<? super Integer, Unit> onOptionClick, Composer composer, int changed) {
        int unusedRemainder = 2 % 2;
        Composer $composer2 = composer.startRestartGroup(2034446816);
        int $dirty;
        if ((changed & 6) == 0) {
            int changedBits;
            if ($composer2.changed(isOffSelected)) {
                int step = flowCounter + 99;
                flowToggle = step % 128;
                changedBits = step % 2 == 0 ? 5 : 4;
            } else {
                changedBits = 2;
            }
            $dirty = changedBits | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer2.changed(isFrontSelected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer2.changed(isBackSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= $composer2.changedInstance(onApply) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            int changedBits;
            if ($composer2.changedInstance(onOptionClick)) {
                int step = flowCounter + 65;
                flowToggle = step % 128;
                changedBits = step % 2 == 0 ? 31526 : 16384;
            } else {
                changedBits = 8192;
            }
            $dirty |= changedBits;
        }
        // 0x2493 keeps bit 0 and the "same" bit of each slot, and 9362 is 0x2492, the sum 2 + 16 +
        // 128 + 1024 + 8192. So the composer may skip only when every parameter is reported
        // unchanged and no restart forced the call. One changed flag, such as isFrontSelected
        // recording 32 instead of 16, makes the comparison fail and the body run.
        if (!$composer2.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            $composer2.skipToGroupEnd();
        } else {
            // The chain clips to a 12dp rounded shape before painting the background, so the fill
            // follows the rounded corners. The 16dp padding comes after the background, so the
            // padded margin is still filled.
            Modifier columnModifier = PaddingKt.padding(BackgroundKt.background(ClipKt.clip(Modifier.Companion,
                    RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F))),
                    MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable).getBackground_0d7_KjU()),
                    Dp.constructor_impl(16.0F));
            // Children are stacked from the top and aligned to the end edge; the rows below do not
            // fill the width, so each row as a whole sits at the end side.
            Alignment.Horizontal end = Alignment.Companion.getEnd();
            Arrangement columnArrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), end, $composer2, 48);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap columnLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer2, columnModifier);
            Function0<ComposeUiNode> columnConstructor = ComposeUiNode.Companion.getConstructor();
            // invalidApplier reports an error when the composer is not driving a UI node tree; the
            // same check precedes every node this method emits.
            if (!($composer2.getApplier() instanceof Applier)) {
                int step = flowCounter + 85;
                flowToggle = step % 128;
                if (step % 2 == 0) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                ComposablesKt.invalidApplier();
            }
            // startReusableNode opens a node that must later be closed by endNode: createNode
            // builds it on first insertion and useNode reuses the existing node on recomposition.
            // The column opened here stays open until the last endNode after the apply button.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(columnConstructor);
                int step = flowToggle + 113;
                flowCounter = step % 128;
                int parity = step % 2;
            } else {
                $composer2.useNode();
            }
            // Updater pushes the measure policy, composition locals, key hash and modifier into
            // the node. The key hash is applied only when inserting or when it differs from the
            // value remembered for this node, so an unchanged node is not rewritten.
            Composer columnUpdater = Updater.constructor_impl($composer2);
            Updater.set_impl(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 columnKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (!columnUpdater.getInserting()) {
                int step = flowToggle + 107;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    boolean sameKey = Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash));
                    int trap = 76 / 0;
                    if (!sameKey) {
                        columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                        columnUpdater.apply(Integer.valueOf(columnKeyHash), columnKeySetter);
                    }
                } else if (!Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                    columnUpdater.apply(Integer.valueOf(columnKeyHash), columnKeySetter);
                }
            } else {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), columnKeySetter);
            }
            Updater.set_impl(columnUpdater, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The title fills the width and is centred, using headlineSmall and the theme's
            // primary text color.
            Modifier titleModifier = SizeKt.fillMaxWidth(Modifier.Companion);
            String title = StringResources_androidKt.stringResource(SettingsResources.StringIds.activate_smart_transfer_time_out, $composer2, 0);
            long titleColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2,
                    MaterialTheme.$stable), $composer2, 0);
            TextStyle headlineSmall = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable)
                    .getHeadlineSmall();
            TextKt.Text_Nvy7gAk(title, titleModifier, titleColor, null, 0L, null, null, null, 0L, null,
                    TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null,
                    headlineSmall, $composer2, 48, 0, 130040);
            // Only the top padding of 16dp is set here; the other sides keep their default values.
            // The same pattern spaces each option row and the apply button from the item above it.
            Modifier detailsModifier = SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.Companion, 0.0F, Dp.constructor_impl(16.0F), 0.0F,
                    0.0F, 13));
            String details = StringResources_androidKt.stringResource(SettingsResources.StringIds.activate_smart_transfer_time_out_details,
                    $composer2, 0);
            long detailsColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2,
                    MaterialTheme.$stable), $composer2, 0);
            TextStyle bodyMedium = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getBodyMedium();
            // The details text uses the same centring and color as the title, in the smaller
            // bodyMedium style.
            TextKt.Text_Nvy7gAk(details, detailsModifier, detailsColor, null, 0L, null, null, null, 0L, null,
                    TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, bodyMedium,
                    $composer2, 48, 0, 130040);

            // Off row: arranged toward the end and centred vertically, holding a label followed by
            // a circular 24dp button. The front and back rows below repeat this layout and differ
            // only in label, identifier, handler and selection flag.
            Modifier offRowModifier = PaddingKt.padding(Modifier.Companion, 0.0F, Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13);
            Alignment.Vertical offCenterVertically = Alignment.Companion.getCenterVertically();
            Arrangement offRowArrangement = Arrangement.INSTANCE;
            MeasurePolicy offRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), offCenterVertically, $composer2, 54);
            int offRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap offRowLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier offRowMaterialized = ComposedModifierKt.materializeModifier($composer2, offRowModifier);
            Function0<ComposeUiNode> offRowConstructor = ComposeUiNode.Companion.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(offRowConstructor);
            } else {
                $composer2.useNode();
            }
            Composer offRowUpdater = Updater.constructor_impl($composer2);
            Updater.set_impl(offRowUpdater, offRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(offRowUpdater, offRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 offRowKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (offRowUpdater.getInserting() || !Intrinsics.areEqual(offRowUpdater.rememberedValue(), Integer.valueOf(offRowKeyHash))) {
                offRowUpdater.updateRememberedValue(Integer.valueOf(offRowKeyHash));
                offRowUpdater.apply(Integer.valueOf(offRowKeyHash), offRowKeySetter);
            }
            Updater.set_impl(offRowUpdater, offRowMaterialized, ComposeUiNode.Companion.getSetModifier());
            RowScope offRowScope = (RowScope) RowScopeInstance.INSTANCE;
            // The label gets 8dp of horizontal padding, which separates it from the button that
            // follows it.
            Modifier offLabelModifier = PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(8.0F), 0.0F, 2);
            String offLabel = StringResources_androidKt.stringResource(SettingsResources.StringIds.turn_off, $composer2, 0);
            long offLabelColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2,
                    MaterialTheme.$stable), $composer2, 0);
            TextStyle titleMedium = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getTitleMedium();
            TextKt.Text_Nvy7gAk(offLabel, offLabelModifier, offLabelColor, null, 0L, null, null, null, 0L, null,
                    TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, titleMedium,
                    $composer2, 48, 0, 130040);
            // The button is clipped to a circle and outlined with a 2dp border in the theme's
            // divider2 color. It also gets a fixed identifier through contentDesc.
            Modifier offButtonModifier = ContentDescModifierKt.contentDesc(BorderKt.border(ClipKt.clip(Modifier.Companion,
                    RoundedCornerShapeKt.getCircleShape()), Dp.constructor_impl(2.0F),
                    ThemedColorKt.getDivider2(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2,
                    0), RoundedCornerShapeKt.getCircleShape()), "settings_timeout_option_off_button", true);
            // optionChangedBits holds the onOptionClick slot of $dirty. Each row handler is
            // rebuilt only when that slot equals 0x4000 (reported changed) or the handler slot is
            // empty. With the 0x6000 that dialogContent passes, the handlers are built once and
            // then reused.
            int optionChangedBits = $dirty & 0xe000;
            int offHandlerChanged = optionChangedBits == 16384 ? 1 : 0;
            Object offHandler = $composer2.rememberedValue();
            if (offHandlerChanged != 0 || offHandler == Composer.Companion.getEmpty()) {
                // Off handler: forwards option 0 through onTurnOffClick, which onOptionSelected
                // turns into both states false.
                offHandler = (Function0<Unit>) () -> {
                    int innerRemainder = 2 % 2;
                    int innerStep = flowCounter + 13;
                    flowToggle = innerStep % 128;
                    int innerParity = innerStep % 2;
                    Unit result = onTurnOffClick(onOptionClick);
                    int innerNext = flowCounter + 19;
                    flowToggle = innerNext % 128;
                    int innerNextParity = innerNext % 2;
                    return result;
                };
                $composer2.updateRememberedValue(offHandler);
            }
            // clickable is applied to the clipped, bordered chain and the result is sized to 24dp,
            // so the whole visible circle responds to taps.
            Modifier offBoxModifier = SizeKt.size(ClickableKt.clickable(offButtonModifier, false, (Function0) offHandler, 7), Dp.constructor_impl(24.0F));
            // The box keeps its content at top-start without forcing minimum constraints on it;
            // the tick inside sets its own centre alignment.
            MeasurePolicy offBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int offBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap offBoxLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier offBoxMaterialized = ComposedModifierKt.materializeModifier($composer2, offBoxModifier);
            Function0<ComposeUiNode> offBoxConstructor = ComposeUiNode.Companion.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(offBoxConstructor);
            } else {
                $composer2.useNode();
            }
            Composer offBoxUpdater = Updater.constructor_impl($composer2);
            Updater.set_impl(offBoxUpdater, offBoxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(offBoxUpdater, offBoxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 offBoxKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (!offBoxUpdater.getInserting()) {
                int step = flowToggle + 39;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    boolean sameKey = Intrinsics.areEqual(offBoxUpdater.rememberedValue(), Integer.valueOf(offBoxKeyHash));
                    int trap = 40 / 0;
                    if (!sameKey) {
                        offBoxUpdater.updateRememberedValue(Integer.valueOf(offBoxKeyHash));
                        offBoxUpdater.apply(Integer.valueOf(offBoxKeyHash), offBoxKeySetter);
                    }
                } else if (!Intrinsics.areEqual(offBoxUpdater.rememberedValue(), Integer.valueOf(offBoxKeyHash))) {
                    offBoxUpdater.updateRememberedValue(Integer.valueOf(offBoxKeyHash));
                    offBoxUpdater.apply(Integer.valueOf(offBoxKeyHash), offBoxKeySetter);
                }
            } else {
                offBoxUpdater.updateRememberedValue(Integer.valueOf(offBoxKeyHash));
                offBoxUpdater.apply(Integer.valueOf(offBoxKeyHash), offBoxKeySetter);
            }
            Updater.set_impl(offBoxUpdater, offBoxMaterialized, ComposeUiNode.Companion.getSetModifier());
            BoxScope offBoxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // The tick is drawn only when this row is selected. Both branches open a replace group
            // with its own key, the empty one included, so the slot table keeps distinct groups
            // for the shown and hidden tick and can switch between them on recomposition.
            if (isOffSelected) {
                $composer2.startReplaceGroup(1142033734);
                Modifier offTickModifier = offBoxScope.align(SizeKt.size(Modifier.Companion, Dp.constructor_impl(24.0F)),
                        Alignment.Companion.getCenter());
                // The tick image is 24dp, centred in the box, and has no content description.
                ImageKt.o(PainterResources_androidKt.painterResource(SettingsResources.DrawableIds.ic_green_tick, $composer2, 0), null, offTickModifier, null,
                        null, 0.0F, null, $composer2, Painter.$stable | 0x30, 120);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(1142255074);
                $composer2.endReplaceGroup();
            }
            // The first endNode closes the box and the second closes the row, mirroring the two
            // startReusableNode calls in reverse order.
            $composer2.endNode();
            $composer2.endNode();

            // Front row, laid out like the off row.
            Modifier frontRowModifier = PaddingKt.padding(Modifier.Companion, 0.0F, Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13);
            Alignment.Vertical frontCenterVertically = Alignment.Companion.getCenterVertically();
            Arrangement frontRowArrangement = Arrangement.INSTANCE;
            MeasurePolicy frontRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), frontCenterVertically, $composer2, 54);
            int frontRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap frontRowLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier frontRowMaterialized = ComposedModifierKt.materializeModifier($composer2, frontRowModifier);
            Function0<ComposeUiNode> frontRowConstructor = ComposeUiNode.Companion.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(frontRowConstructor);
            } else {
                $composer2.useNode();
            }
            Composer frontRowUpdater = Updater.constructor_impl($composer2);
            Updater.set_impl(frontRowUpdater, frontRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(frontRowUpdater, frontRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 frontRowKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (frontRowUpdater.getInserting() || !Intrinsics.areEqual(frontRowUpdater.rememberedValue(), Integer.valueOf(frontRowKeyHash))) {
                frontRowUpdater.updateRememberedValue(Integer.valueOf(frontRowKeyHash));
                frontRowUpdater.apply(Integer.valueOf(frontRowKeyHash), frontRowKeySetter);
            }
            Updater.set_impl(frontRowUpdater, frontRowMaterialized, ComposeUiNode.Companion.getSetModifier());
            RowScope frontRowScope = (RowScope) RowScopeInstance.INSTANCE;
            Modifier frontLabelModifier = PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(8.0F), 0.0F, 2);
            String frontLabel = StringResources_androidKt.stringResource(SettingsResources.StringIds.time_out_front, $composer2, 0);
            long frontLabelColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2,
                    MaterialTheme.$stable), $composer2, 0);
            TextStyle titleMedium2 = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getTitleMedium();
            TextKt.Text_Nvy7gAk(frontLabel, frontLabelModifier, frontLabelColor, null, 0L, null, null, null, 0L, null,
                    TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, titleMedium2,
                    $composer2, 48, 0, 130040);
            // The front button gets the same circle, border and identifier treatment as the off
            // button, with its own identifier.
            Modifier frontButtonModifier = ContentDescModifierKt.contentDesc(BorderKt.border(ClipKt.clip(Modifier.Companion,
                    RoundedCornerShapeKt.getCircleShape()), Dp.constructor_impl(2.0F),
                    ThemedColorKt.getDivider2(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2,
                    0), RoundedCornerShapeKt.getCircleShape()), "settings_timeout_option_front_button", true);
            // Same rebuild rule as the off handler, driven by the onOptionClick bits.
            int frontHandlerChanged = optionChangedBits == 16384 ? 1 : 0;
            Object frontHandler = $composer2.rememberedValue();
            frontRemember: {
                if (frontHandlerChanged == 0) {
                    int step = flowToggle + 107;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    if (frontHandler != Composer.Companion.getEmpty()) {
                        break frontRemember;
                    }
                }
                // Front handler: forwards option 1 through onFrontClick, which gives front enabled
                // and back disabled.
                frontHandler = (Function0<Unit>) () -> {
                    int innerRemainder = 2 % 2;
                    int innerStep = flowToggle + 43;
                    flowCounter = innerStep % 128;
                    int innerParity = innerStep % 2;
                    Unit result = onFrontClick(onOptionClick);
                    if (innerParity != 0) {
                        int innerTrap = 45 / 0;
                    }
                    return result;
                };
                $composer2.updateRememberedValue(frontHandler);
            }
            Modifier frontBoxModifier = SizeKt.size(ClickableKt.clickable(frontButtonModifier, false, (Function0) frontHandler, 7), Dp.constructor_impl(24.0F));
            MeasurePolicy frontBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int frontBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap frontBoxLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier frontBoxMaterialized = ComposedModifierKt.materializeModifier($composer2, frontBoxModifier);
            Function0<ComposeUiNode> frontBoxConstructor = ComposeUiNode.Companion.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                int step = flowCounter + 85;
                flowToggle = step % 128;
                int parity = step % 2;
                $composer2.createNode(frontBoxConstructor);
            } else {
                $composer2.useNode();
            }
            Composer frontBoxUpdater = Updater.constructor_impl($composer2);
            Updater.set_impl(frontBoxUpdater, frontBoxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(frontBoxUpdater, frontBoxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 frontBoxKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (frontBoxUpdater.getInserting() || !Intrinsics.areEqual(frontBoxUpdater.rememberedValue(), Integer.valueOf(frontBoxKeyHash))) {
                frontBoxUpdater.updateRememberedValue(Integer.valueOf(frontBoxKeyHash));
                frontBoxUpdater.apply(Integer.valueOf(frontBoxKeyHash), frontBoxKeySetter);
            }
            Updater.set_impl(frontBoxUpdater, frontBoxMaterialized, ComposeUiNode.Companion.getSetModifier());
            BoxScope frontBoxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // The tick is drawn in the front box only when isFrontSelected is true; the keyed
            // replace groups work as in the off row.
            if (isFrontSelected) {
                $composer2.startReplaceGroup(1560277487);
                Modifier frontTickModifier = frontBoxScope.align(SizeKt.size(Modifier.Companion, Dp.constructor_impl(24.0F)),
                        Alignment.Companion.getCenter());
                ImageKt.o(PainterResources_androidKt.painterResource(SettingsResources.DrawableIds.ic_green_tick, $composer2, 0), null, frontTickModifier, null,
                        null, 0.0F, null, $composer2, Painter.$stable | 0x30, 120);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(1560498827);
                $composer2.endReplaceGroup();
            }
            // Closes the front box and then the front row.
            $composer2.endNode();
            $composer2.endNode();

            // Back row, laid out like the other two rows.
            Modifier backRowModifier = PaddingKt.padding(Modifier.Companion, 0.0F, Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13);
            Alignment.Vertical backCenterVertically = Alignment.Companion.getCenterVertically();
            Arrangement backRowArrangement = Arrangement.INSTANCE;
            MeasurePolicy backRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), backCenterVertically, $composer2, 54);
            int backRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap backRowLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier backRowMaterialized = ComposedModifierKt.materializeModifier($composer2, backRowModifier);
            Function0<ComposeUiNode> backRowConstructor = ComposeUiNode.Companion.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                int step = flowToggle + 113;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    $composer2.createNode(backRowConstructor);
                    int trap = 79 / 0;
                } else {
                    $composer2.createNode(backRowConstructor);
                }
            } else {
                $composer2.useNode();
            }
            Composer backRowUpdater = Updater.constructor_impl($composer2);
            Updater.set_impl(backRowUpdater, backRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(backRowUpdater, backRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 backRowKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (backRowUpdater.getInserting() || !Intrinsics.areEqual(backRowUpdater.rememberedValue(), Integer.valueOf(backRowKeyHash))) {
                backRowUpdater.updateRememberedValue(Integer.valueOf(backRowKeyHash));
                backRowUpdater.apply(Integer.valueOf(backRowKeyHash), backRowKeySetter);
            }
            Updater.set_impl(backRowUpdater, backRowMaterialized, ComposeUiNode.Companion.getSetModifier());
            RowScope backRowScope = (RowScope) RowScopeInstance.INSTANCE;
            Modifier backLabelModifier = PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(8.0F), 0.0F, 2);
            String backLabel = StringResources_androidKt.stringResource(SettingsResources.StringIds.time_out_back, $composer2, 0);
            long backLabelColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2,
                    MaterialTheme.$stable), $composer2, 0);
            TextStyle titleMedium3 = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getTitleMedium();
            TextKt.Text_Nvy7gAk(backLabel, backLabelModifier, backLabelColor, null, 0L, null, null, null, 0L, null,
                    TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, titleMedium3,
                    $composer2, 48, 0, 130040);
            Modifier backButtonModifier = ContentDescModifierKt.contentDesc(BorderKt.border(ClipKt.clip(Modifier.Companion,
                    RoundedCornerShapeKt.getCircleShape()), Dp.constructor_impl(2.0F),
                    ThemedColorKt.getDivider2(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2,
                    0), RoundedCornerShapeKt.getCircleShape()), "settings_timeout_option_back_button", true);
            // Same rebuild rule as the other row handlers, so all three are rebuilt together when
            // onOptionClick is reported changed.
            int backHandlerChanged = optionChangedBits == 16384 ? 1 : 0;
            Object backHandler = $composer2.rememberedValue();
            if (backHandlerChanged != 0 || backHandler == Composer.Companion.getEmpty()) {
                // Back handler: reports the back choice through onBackClick.
                backHandler = (Function0<Unit>) () -> {
                    int innerRemainder = 2 % 2;
                    int innerStep = flowCounter + 39;
                    flowToggle = innerStep % 128;
                    if (innerStep % 2 == 0) {
                        onBackClick(onOptionClick);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    Unit result = onBackClick(onOptionClick);
                    int innerNext = flowToggle + 45;
                    flowCounter = innerNext % 128;
                    if (innerNext % 2 != 0) {
                        throw null;
                    }
                    return result;
                };
                $composer2.updateRememberedValue(backHandler);
            }
            Modifier backBoxModifier = SizeKt.size(ClickableKt.clickable(backButtonModifier, false, (Function0) backHandler, 7), Dp.constructor_impl(24.0F));
            MeasurePolicy backBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int backBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap backBoxLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier backBoxMaterialized = ComposedModifierKt.materializeModifier($composer2, backBoxModifier);
            Function0<ComposeUiNode> backBoxConstructor = ComposeUiNode.Companion.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(backBoxConstructor);
            } else {
                $composer2.useNode();
            }
            Composer backBoxUpdater = Updater.constructor_impl($composer2);
            Updater.set_impl(backBoxUpdater, backBoxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(backBoxUpdater, backBoxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 backBoxKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (backBoxUpdater.getInserting() || !Intrinsics.areEqual(backBoxUpdater.rememberedValue(), Integer.valueOf(backBoxKeyHash))) {
                backBoxUpdater.updateRememberedValue(Integer.valueOf(backBoxKeyHash));
                backBoxUpdater.apply(Integer.valueOf(backBoxKeyHash), backBoxKeySetter);
            }
            Updater.set_impl(backBoxUpdater, backBoxMaterialized, ComposeUiNode.Companion.getSetModifier());
            BoxScope backBoxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // The tick is drawn in the back box only when isBackSelected is true.
            if (isBackSelected) {
                int step = flowToggle + 121;
                flowCounter = step % 128;
                int parity = step % 2;
                $composer2.startReplaceGroup(-1782858962);
                Modifier backTickModifier = backBoxScope.align(SizeKt.size(Modifier.Companion, Dp.constructor_impl(24.0F)),
                        Alignment.Companion.getCenter());
                ImageKt.o(PainterResources_androidKt.painterResource(SettingsResources.DrawableIds.ic_green_tick, $composer2, 0), null, backTickModifier, null,
                        null, 0.0F, null, $composer2, Painter.$stable | 0x30, 120);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-1782637622);
                $composer2.endReplaceGroup();
            }
            $composer2.endNode();
            $composer2.endNode();

            // The apply button fills the width, is 48dp tall and sits 16dp below the back row.
            Modifier applyModifier = SizeKt.height(SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.Companion, 0.0F, Dp.constructor_impl(16.0F),
                    0.0F, 0.0F, 13)), Dp.constructor_impl(48.0F));
            String applyLabel = StringResources_androidKt.stringResource(SettingsResources.StringIds.apply_changes, $composer2, 0);
            // The onApply slot is 0x1c00, and it equals 2048 only when the composer reported a
            // different onApply. That case, or an empty slot, is when the apply handler is
            // rebuilt.
            int applyHandlerChanged = ($dirty & 0x1c00) == 2048 ? 1 : 0;
            Object applyHandler = $composer2.rememberedValue();
            if (applyHandlerChanged != 0 || applyHandler == Composer.Companion.getEmpty()) {
                applyHandler = (Function0<Unit>) () -> {
                    int innerRemainder = 2 % 2;
                    int innerStep = flowToggle + 109;
                    flowCounter = innerStep % 128;
                    int innerParity = innerStep % 2;
                    Unit result = onApplyClick(onApply);
                    int innerNext = flowToggle + 85;
                    flowCounter = innerNext % 128;
                    int innerNextParity = innerNext % 2;
                    return result;
                };
                $composer2.updateRememberedValue(applyHandler);
            }
            // ButtonSimple receives the modifier, the label, the identifier
            // "timeout_settings_button" and the apply handler.
            ButtonSimpleKt.ButtonSimple_0wL6AjE(applyModifier, applyLabel, null, null, 0.0F, 0.0F, false, false, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, null, null, 0.0F, null, false, false, "timeout_settings_button", (Function0) applyHandler, $composer2, 6,
                    0, 384, 4194300);
            // Closes the column opened before the title; it must stay the last node call in this
            // branch.
            $composer2.endNode();
        }
        // Registers restartContentSection so this section can recompose on its own, reusing the
        // captured arguments and the caller's original changed bits.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> restartContentSection(isOffSelected, isFrontSelected,
                    isBackSelected, onApply, onOptionClick, changed, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Reports option 0, the off choice, to onOptionClick.
     */
    private static final Unit onTurnOffClick(Function1 onOptionClick) {
        int unusedRemainder = 2 % 2;
        int step = flowToggle + 41;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            onOptionClick.invoke(0);
        } else {
            onOptionClick.invoke(0);
        }
        return Unit.INSTANCE;
    }

    // Decodes an obfuscated string by pair substitution over the key grid and stores it in out[0].
    private static void decode(byte shift, int length, char[] encoded, Object[] out) {
        // Works in three stages. First it maps the key grid and its width through a reflectively
        // loaded method. Then it undoes a pair substitution over the grid, two characters at a
        // time. Finally it XORs every character with a constant. Any failure leaves the labelled
        // block and is rethrown after unwrapping.
        try {
            int unusedRemainder = 2 % 2;
            PairCipherState state = new PairCipherState();
            char[] alphabet = keyAlphabet;
            Throwable failure;
            decoding: {
                // When keyAlphabet is non-null, each entry is mapped into a fresh array.
                // ReflectionCache.get is consulted first, and ReflectionCache.load runs only when
                // get returns null.
                if (alphabet != null) {
                    int alphabetLength = alphabet.length;
                    char[] mappedAlphabet = new char[alphabetLength];
                    for (int index = 0; index < alphabetLength; index++) {
                        char source = alphabet[index];
                        char mapped;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectionCache.get(938060806);
                            if (method == null) {
                                int classId = Gravity.getAbsoluteGravity(0, 0) + 5;
                                char classKey = (char) (27917 - (ViewConfiguration.getTouchSlop() >> 8));
                                int classOffset = 209 - TextUtils.indexOf("", '0', 0, 0);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = ReflectionCache.load(classId, classKey, classOffset, 1514785951, false,
                                        methodName(zero, minusOne, (byte) -minusOne), new Class[]{int.class});
                            }
                            // Method.invoke wraps exceptions thrown by its target in
                            // InvocationTargetException. Storing the throwable and leaving the
                            // block lets the code after it throw the underlying cause instead.
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        mappedAlphabet[index] = mapped;
                    }
                    alphabet = mappedAlphabet;
                }
                // The width is mapped through the same reflective method as the grid entries, so
                // grid and width stay in the same decoded form.
                char encodedWidth = gridWidth;
                char width;
                try {
                    Object[] args = {(int) encodedWidth};
                    Object method = ReflectionCache.get(938060806);
                    if (method == null) {
                        int classId = 5 - KeyEvent.keyCodeFromString("");
                        float origin = PointF.length(0.0F, 0.0F);
                        char classKey = (char) ((origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1) + 27917);
                        int classOffset = 210 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = ReflectionCache.load(classId, classKey, classOffset, 1514785951, false,
                                methodName(zero, minusOne, (byte) -minusOne), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                // With an odd length the last character cannot form a pair, so it is decoded on
                // its own and the pair loop stops before it. Example: length 5 gives pairLimit 4,
                // pairs at positions 0–1 and 2–3, and position 4 handled alone.
                char[] output = new char[length];
                int pairLimit;
                if (length % 2 != 0) {
                    int step = decodeToggle + 119;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        pairLimit = length + 35;
                        output[pairLimit] = (char) (encoded[pairLimit] << shift);
                    } else {
                        // The unpaired last character is encoded[length - 1] minus shift.
                        pairLimit = length - 1;
                        output[pairLimit] = (char) (encoded[pairLimit] - shift);
                    }
                } else {
                    pairLimit = length;
                }
                // The pair loop needs at least two characters. Each pass reads encoded[index] and
                // encoded[index + 1] into state, so encoded must hold at least pairLimit
                // characters.
                if (pairLimit > 1) {
                    state.index = 0;
                    while (state.index < pairLimit) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // Identical characters are not looked up in the grid; each one is simply
                        // shifted back. Example: with shift 3, a pair of two 'h' characters
                        // becomes two 'e' characters.
                        if (state.first == state.second) {
                            output[state.index] = (char) (state.first - shift);
                            output[state.index + 1] = (char) (state.second - shift);
                        } else {
                            // For a differing pair, a reflective helper receives state and width
                            // and returns a column. The branches below then read the row and
                            // column fields of state, which this loop does not assign before the
                            // helper call.
                            int locatedColumn;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.get(959196144);
                                if (method == null) {
                                    int classId = 5 - View.MeasureSpec.getSize(0);
                                    char classKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10807);
                                    int classOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 580;
                                    byte zero = (byte) 0;
                                    method = ReflectionCache.load(classId, classKey, classOffset, 1418480489, false,
                                            methodName(zero, (byte) (zero - 1), (byte) nameBytes.length),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                locatedColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            // When the returned column equals the second character's column, a
                            // second helper supplies the grid index of the first output character.
                            // The second output comes straight from the second character's own row
                            // and column.
                            if (locatedColumn == state.secondColumn) {
                                int step = decodeToggle + 101;
                                decodeCounter = step % 128;
                                int parity = step % 2;
                                int locatedIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.get(2083500381);
                                    if (method == null) {
                                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                        int classId = 4 - (packedPosition < 0L ? -1
                                                : packedPosition == 0L ? 0 : 1);
                                        char classKey = (char) (45980 - ExpandableListView.getPackedPositionType(0L));
                                        int classOffset = 230 - (ViewConfiguration.getEdgeSlop() >> 16);
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        method = ReflectionCache.load(classId, classKey, classOffset, 294638020, false,
                                                methodName(zero, minusOne, (byte) (minusOne + 1)),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    locatedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = alphabet[locatedIndex];
                                output[state.index + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int step = decodeCounter + 31;
                                decodeToggle = step % 128;
                                int parity = step % 2;
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = alphabet[firstIndex];
                                output[state.index + 1] = alphabet[secondIndex];
                                int afterStep = decodeCounter + 37;
                                decodeToggle = afterStep % 128;
                                int afterParity = afterStep % 2;
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.index] = alphabet[firstIndex];
                                output[state.index + 1] = alphabet[secondIndex];
                                int afterStep = decodeCounter + 45;
                                decodeToggle = afterStep % 128;
                                if (afterStep % 2 == 0) {
                                    int unusedRemainder2 = 2 % 3;
                                }
                            }
                        }
                        // Pairs advance two characters at a time until pairLimit is reached.
                        state.index += 2;
                        int step = decodeToggle + 109;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                    }
                }
                // The XOR runs over every position, the unpaired last character included; applying
                // the same XOR twice restores the input.
                for (int position = 0; position < length; position++) {
                    output[position] ^= 0x359a;
                }
                // The result is stored in out[0], and callers cast it back to String.
                out[0] = new String(output);
                return;
            }
            // A wrapped failure is unwrapped one level, so the caller sees what the invoked method
            // threw; without a cause, the failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow throws its argument unchanged. The surrounding throw is never reached, but
            // it lets the catch block end in a statement the language accepts.
            throw rethrow(thrown);
        }
    }

    /**
     * Reports option 1 to onOptionClick, which onOptionSelected turns into front enabled and back
     * disabled.
     */
    private static final Unit onFrontClick(Function1 onOptionClick) {
        int unusedRemainder = 2 % 2;
        int step = flowCounter + 35;
        flowToggle = step % 128;
        int parity = step % 2;
        onOptionClick.invoke(1);
        Unit result = Unit.INSTANCE;
        int afterStep = flowCounter + 101;
        flowToggle = afterStep % 128;
        int afterParity = afterStep % 2;
        return result;
    }

    /**
     * Reports the back choice to onOptionClick; option 2 is the value onOptionSelected maps to
     * back only.
     */
    private static final Unit onBackClick(Function1 onOptionClick) {
        int unusedRemainder = 2 % 2;
        int step = flowCounter + 27;
        flowToggle = step % 128;
        if (step % 2 == 0) {
            onOptionClick.invoke(5);
        } else {
            onOptionClick.invoke(2);
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the apply callback passed down from dialogContent, which applies the selection and then
     * closes the dialog.
     */
    private static final Unit onApplyClick(Function0 onApply) {
        int unusedRemainder = 2 % 2;
        int step = flowToggle + 3;
        flowCounter = step % 128;
        int parity = step % 2;
        onApply.invoke();
        Unit result = Unit.INSTANCE;
        int afterStep = flowCounter + 57;
        flowToggle = afterStep % 128;
        int afterParity = afterStep % 2;
        return result;
    }

    /**
     * Writes the front flag. Under the structural-equality policy an equal value leaves readers
     * untouched, while a different one invalidates the compositions that read it.
     */
    private static final void setFrontEnabled(MutableState<Boolean> frontState, boolean value) {
        int unusedRemainder = 2 % 2;
        int step = flowToggle + 41;
        flowCounter = step % 128;
        int parity = step % 2;
        frontState.setValue(value);
        int afterStep = flowCounter + 113;
        flowToggle = afterStep % 128;
        if (afterStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Writes the back flag under the same policy. onOptionSelected calls it right after
     * setFrontEnabled on every path, so both flags change within one handler call.
     */
    private static final void setBackEnabled(MutableState<Boolean> backState, boolean value) {
        int unusedRemainder = 2 % 2;
        int step = flowCounter + 19;
        flowToggle = step % 128;
        int parity = step % 2;
        backState.setValue(value);
        if (parity == 0) {
            int trap = 29 / 0;
        }
    }

    /**
     * Public entry used by the remembered option handler in dialogContent; it delegates to
     * onOptionSelected and returns its Unit.
     */
    public static Unit selectOption(MutableState frontState, MutableState backState, int option) {
        int unusedRemainder = 2 % 2;
        int step = flowToggle + 71;
        flowCounter = step % 128;
        int parity = step % 2;
        Unit result = onOptionSelected(frontState, backState, option);
        int afterStep = flowToggle + 11;
        flowCounter = afterStep % 128;
        int afterParity = afterStep % 2;
        return result;
    }

    // Builds the name of a reflectively loaded method from nameBytes.
    private static String methodName(short seed, short offset, byte base) {
        // The result holds seed * 3 + 1 bytes. The first byte is 121 - base, and each later byte
        // subtracts the next table byte, read from index offset + 5 onward, from the running
        // value. Example with made-up numbers: seed 1 gives four bytes, and a table byte of 2
        // turns a running value of 100 into 98.
        int position = offset + 4;
        byte[] bytes = nameBytes;
        int last = seed * 3;
        int value = 121 - base;
        byte[] result = new byte[last + 1];
        int index;
        if (bytes == null) {
            index = 0;
            value = -position + last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // The two-argument String constructor with a high byte of 0 turns each byte into
                // the char with the same low eight bits, so negative bytes map to chars 128 to
                // 255.
                return new String(result, 0);
            }
            byte delta = bytes[position];
            index = nextIndex;
            value = -delta + value;
        }
    }

    // Recomposes ContentSection with the changed flags updated for a forced restart.
    static final Unit restartContentSection(boolean isOffSelected, boolean isFrontSelected, boolean isBackSelected,
            Function0 onApply, Function1 onOptionClick, int changed, Composer composer, int ignoredChanged) {
        int unusedRemainder = 2 % 2;
        int step = flowCounter + 77;
        flowToggle = step % 128;
        int highBits;
        int updated;
        int shifted;
        if (step % 2 == 0) {
            int lowBits = changed & 0x12492492;
            highBits = 0x24924924 & changed;
            updated = changed & 0xc9249249 | (highBits >>> 1 | lowBits);
            shifted = lowBits / 0;
        } else {
            // Sets bit 0 to force execution, then converts each three-bit slot so that a lone
            // "different" bit moves down to the "same" bit, while a slot with both bits set keeps
            // them. Example: a slot value of 4 becomes 2, so the arguments captured for the
            // restart count as unchanged, and bit 0 still makes ContentSection run.
            int forced = changed | 1;
            int lowBits = forced & 0x12492492;
            highBits = 0x24924924 & forced;
            updated = forced & 0xc9249249 | (highBits >> 1 | lowBits);
            shifted = lowBits << 1;
        }
        // The converted flags go to ContentSection together with the same arguments it last
        // composed with, so only the force bit makes the body run.
        ContentSection(isOffSelected, isFrontSelected, isBackSelected, onApply, onOptionClick, composer, updated | shifted & highBits);
        Unit result = Unit.INSTANCE;
        int afterStep = flowCounter + 93;
        flowToggle = afterStep % 128;
        if (afterStep % 2 == 0) {
            throw null;
        }
        return result;
    }

    // Recomposes the dialog screen with the changed flags updated for a forced restart.
    static final Unit restartDialogScreen(Function0 onDismiss, int changed, Composer composer, int ignoredChanged) {
        int unusedRemainder = 2 % 2;
        int step = flowToggle + 67;
        flowCounter = step % 128;
        int parity = step % 2;
        // Applies the same conversion to the onDismiss slot. Example: $changed = 4 gives forced =
        // 5, lowBits = 0 and highBits = 4, which yields 1 | 2 = 3, so onDismiss counts as
        // unchanged and bit 0 forces the body. A $changed of 2 also ends as 3.
        int forced = changed | 1;
        int lowBits = 0x12492492 & forced;
        int highBits = 0x24924924 & forced;
        SmartTransferTimeoutSettingsDialogScreen(onDismiss, composer, forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        Unit result = Unit.INSTANCE;
        int afterStep = flowToggle + 57;
        flowCounter = afterStep % 128;
        if (afterStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave a method that
     * declares none. Declaring RuntimeException as the return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
