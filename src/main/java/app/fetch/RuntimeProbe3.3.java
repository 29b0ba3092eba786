/*
 * Keeps a two-field time entry panel (hour and minute chip inputs plus an optional AM/PM toggle
 * group) in step with a TimeModel, and builds strings from a static char table. refreshDisplay
 * writes the model's hour and minute as locale-formatted two-digit text and then calls l, which
 * stores the selection, checks the matching chip and calls updatePeriodToggle. showContainer and
 * hideContainer switch the panel's visibility, and showContainer re-applies the selection
 * afterwards. onAttach and onDetach both hand this instance to selectBranch. fillChars decodes
 * characters through helper methods that it obtains from MethodCache. All counters are static, so
 * every instance and thread shares and overwrites them.
 */
package app.fetch;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.evridor.feature.upload.common.presentation.screens.attachment.types.ComposableSingletons$AudioAttachmentWidgetKt$$ExternalSyntheticLambda4;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.timepicker.ChipTextInputComboView;
import com.google.android.material.timepicker.TimePickerView;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * The class implements both callback interfaces, so a TimePickerView and a clock input source can
 * each drive the same panel; the final view fields and watchers are assigned outside the code
 * shown.
 */
public class RuntimeProbe3 implements TimePickerView.I, ClockInputCallbacks {

    // Counters stepped by the string decoder.
    private static int decodeRound;
    /**
     * Each write to decodeRound and decodeStep is taken modulo 128, which keeps them in 0..127
     * between decoder steps.
     */
    private static int decodeStep;
    // Counters stepped by the instance methods.
    private static int cursor;
    /**
     * cursor and initialStep are likewise reduced modulo 128 on every write, and the instance
     * methods read each other's last value.
     */
    private static int initialStep;

    /**
     * fillChars reads decodedChars at index offset plus position, and passes decodeSeed unchanged
     * as the third argument to its decode helper.
     */
    private static char[] decodedChars;
    private static long decodeSeed;

    private final LinearLayout container;
    final TimeModel model;
    private final TextWatcher hourWatcher;
    private final TextWatcher minuteWatcher;
    final ChipTextInputComboView hourChip;
    final ChipTextInputComboView chipInput;
    final EditText editText;
    final EditText minuteEdit;
    final TextView label;
    final String primaryText;
    private final String secondaryText;

    /**
     * This field may be null, in which case updatePeriodToggle returns before touching any period
     * button.
     */
    private MaterialButtonToggleGroup toggleGroup;

    /**
     * This static entry expects the instance in args[0], the same one-element array shape that
     * onAttach and onDetach build, and it redraws from the instance's own model.
     */
    private static Object refreshFromModel(Object[] args) {
        RuntimeProbe3 self = (RuntimeProbe3) args[0];
        int unused = 2 % 2;
        int step = initialStep + 123;
        cursor = step % 128;
        if (step % 2 != 0) {
            self.refreshDisplay(self.model);
            int crash = 63 / 0;
        } else {
            self.refreshDisplay(self.model);
        }
        return null;
    }

    /**
     * The text is rewritten first and the selection state second, because l also updates the
     * toggle group from the same model.
     */
    private void refreshDisplay(TimeModel newModel) {
        int unused = 2 % 2;
        int step = initialStep + 49;
        cursor = step % 128;
        int parity = step % 2;
        // Both watchers are detached before the programmatic setText calls and re-added after
        // both, so those writes do not reach the watchers.
        editText.removeTextChangedListener(hourWatcher);
        minuteEdit.removeTextChangedListener(minuteWatcher);
        Locale locale = container.getResources().getConfiguration().locale;
        // %02d pads to two digits (hour 7 becomes "07"), and it uses the locale of the container's
        // resources, so the digits follow that configuration.
        String hourText = String.format(locale, "%02d", newModel.hour);
        String minuteText = String.format(locale, "%02d", newModel.getMinute());
        hourChip.setText(hourText);
        chipInput.setText(minuteText);
        editText.addTextChangedListener(hourWatcher);
        minuteEdit.addTextChangedListener(minuteWatcher);
        // Re-applies the model's current selection, which also stores it back into
        // model.selection.
        l(newModel.selection);
        int endStep = cursor + 119;
        initialStep = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * This mirrors the chip half of l, but it does not write model.selection or touch the toggle
     * group. Only a selection of 10 checks the minute chip, and only 12 checks the hour chip.
     */
    private static Object syncChipChecks(Object[] args) {
        boolean minuteSelected = false;
        RuntimeProbe3 self = (RuntimeProbe3) args[0];
        int unused = 2 % 2;
        self.hourChip.setChecked(self.model.selection == 12);
        ChipTextInputComboView chipInput = self.chipInput;
        if (self.model.selection == 10) {
            int step = RuntimeProbe3.initialStep;
            int firstStep = step + 29;
            cursor = firstStep % 128;
            int firstParity = firstStep % 2;
            int secondStep = step + 75;
            cursor = secondStep % 128;
            int secondParity = secondStep % 2;
            minuteSelected = true;
        }
        chipInput.setChecked(minuteSelected);
        return null;
    }

    /**
     * model.selection is written before any chip changes, so updatePeriodToggle and later readers
     * see the new value. For example, 12 checks the hour chip and unchecks the minute chip, 10
     * does the reverse, and any other value unchecks both.
     */
    @Override
    public final void l(int selection) {
        int unused = 2 % 2;
        int step = cursor + 15;
        initialStep = step % 128;
        int parity = step % 2;
        model.selection = selection;
        ChipTextInputComboView hourChip = this.hourChip;
        // minuteSelected starts as true and is cleared only in the else branch, which gives the
        // same result as testing selection == 10.
        boolean minuteSelected = true;
        boolean hourSelected;
        if (selection == 12) {
            int hourStep = cursor + 71;
            initialStep = hourStep % 128;
            int hourParity = hourStep % 2;
            hourSelected = true;
        } else {
            hourSelected = false;
        }
        hourChip.setChecked(hourSelected);
        ChipTextInputComboView chipInput = this.chipInput;
        if (selection == 10) {
            int minuteStep = initialStep + 97;
            cursor = minuteStep % 128;
            int minuteParity = minuteStep % 2;
        } else {
            minuteSelected = false;
        }
        chipInput.setChecked(minuteSelected);
        updatePeriodToggle();
    }

    /**
     * A model.period of 0 picks the AM button id, and any other value picks the PM id. The chosen
     * id is passed to the group's O method with true.
     */
    private void updatePeriodToggle() {
        int unused = 2 % 2;
        int step = cursor + 93;
        int next = step % 128;
        initialStep = next;
        if (step % 2 == 0) {
            throw null;
        }
        MaterialButtonToggleGroup toggleGroup = this.toggleGroup;
        if (toggleGroup == null) {
            next += 81;
            cursor = next % 128;
            int parity = next % 2;
            return;
        }
        int period;
        if (model.period == 0) {
            period = ResourceIds7.id.material_clock_period_am_button;
            int amStep = initialStep + 103;
            cursor = amStep % 128;
            int amParity = amStep % 2;
        } else {
            period = ResourceIds7.id.material_clock_period_pm_button;
        }
        toggleGroup.O(period, true);
    }

    /**
     * Feedback on the view is always requested. A sound effect is played only when there is no
     * accessibility manager or touch exploration is off, and only if an audio manager is
     * available.
     */
    static void playClickSound(View view) {
        int unused = 2 % 2;
        int step = cursor + 39;
        initialStep = step % 128;
        int parity = step % 2;
        ViewAccessibilityHelper.performFeedback(view, 17);
        // "accessibility" and "audio" are the literal values of Context.ACCESSIBILITY_SERVICE and
        // Context.AUDIO_SERVICE.
        AccessibilityManager am = (AccessibilityManager) view.getContext().getSystemService("accessibility");
        if (am == null || !am.isTouchExplorationEnabled()) {
            AudioManager audioManager = (AudioManager) view.getContext().getSystemService("audio");
            if (audioManager != null) {
                int soundStep = initialStep + 7;
                cursor = soundStep % 128;
                int soundParity = soundStep % 2;
                audioManager.playSoundEffect(9);
                int endStep = cursor + 91;
                initialStep = endStep % 128;
                int endParity = endStep % 2;
            }
        }
    }

    /**
     * Any focused child has its focus state cleared before the container is hidden. The 8 passed
     * to setVisibility is View.GONE, so the container also stops taking layout space.
     */
    @Override
    public final void hideContainer() {
        int unused = 2 % 2;
        View focusedChild = container.getFocusedChild();
        if (focusedChild != null) {
            int step = initialStep + 53;
            cursor = step % 128;
            int parity = step % 2;
            FocusHelper.setFocusState(focusedChild, false);
        }
        container.setVisibility(8);
        int endStep = initialStep + 113;
        cursor = endStep % 128;
        if (endStep % 2 != 0) {
            int crash = 59 / 0;
        }
    }

    /**
     * 0 is View.VISIBLE. After the panel is shown, l runs with the stored selection so that the
     * chips and the period toggle match the model.
     */
    @Override
    public final void showContainer() {
        int unused = 2 % 2;
        int step = initialStep + 59;
        cursor = step % 128;
        if (step % 2 != 0) {
            container.setVisibility(0);
        } else {
            container.setVisibility(0);
        }
        l(model.selection);
        int endStep = cursor + 31;
        initialStep = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * Java evaluates arguments from left to right, so nextOpaqueInt is called four times in order:
     * first, second, then the value in the second argument position, then the last argument. The
     * fixed pair -1877668257 and 1877668257 sums to 0, while onDetach's pair sums to 1.
     */
    @Override
    public final void onAttach() {
        Object[] args = {this};
        int first = ComposableSingletons$AudioAttachmentWidgetKt$$ExternalSyntheticLambda4.nextOpaqueInt();
        int second = ComposableSingletons$AudioAttachmentWidgetKt$$ExternalSyntheticLambda4.nextOpaqueInt();
        selectBranch(-1877668257, ComposableSingletons$AudioAttachmentWidgetKt$$ExternalSyntheticLambda4.nextOpaqueInt(), second, 1877668257, first,
                args, ComposableSingletons$AudioAttachmentWidgetKt$$ExternalSyntheticLambda4.nextOpaqueInt());
    }

    public final void onDetach() {
        Object[] args = {this};
        int first = ComposableSingletons$AudioAttachmentWidgetKt$$ExternalSyntheticLambda4.nextOpaqueInt();
        int second = ComposableSingletons$AudioAttachmentWidgetKt$$ExternalSyntheticLambda4.nextOpaqueInt();
        selectBranch(1641482085, ComposableSingletons$AudioAttachmentWidgetKt$$ExternalSyntheticLambda4.nextOpaqueInt(), second, -1641482084, first,
                args, ComposableSingletons$AudioAttachmentWidgetKt$$ExternalSyntheticLambda4.nextOpaqueInt());
    }

    // Decodes length chars of decodedChars starting at offset into result[0],
    // using helper methods resolved reflectively through MethodCache.
    private static void fillChars(int offset, char xor, int length, Object[] result) {
        // The method makes two passes. The first turns each source char into a long in temp
        // through a widen helper and then a decode helper. The second narrows every long to a
        // char. Only the reflective advance helper moves state.position, so both loops end only if
        // that helper moves it forward.
        try {
            int unused = 2 % 2;
            // One DecodeCursor carries the index through both passes, and position is reset to 0
            // before each pass.
            DecodeCursor state = new DecodeCursor();
            long[] temp = new long[length];
            state.position = 0;
            int startStep = decodeStep + 107;
            decodeRound = startStep % 128;
            int startParity = startStep % 2;
            Throwable failure;
            while (true) {
                // With length 0, both passes end at once, no helper is resolved or invoked, and a
                // zero-length string is stored.
                if (state.position >= length) {
                    char[] chars = new char[length];
                    state.position = 0;
                    while (true) {
                        if (state.position >= length) {
                            // The string goes into result[0], because the caller reads its output
                            // from that slot.
                            result[0] = new String(chars);
                            int endStep = decodeRound + 101;
                            decodeStep = endStep % 128;
                            if (endStep % 2 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            return;
                        }
                        int charStep = decodeStep + 85;
                        decodeRound = charStep % 128;
                        if (charStep % 2 != 0) {
                            // The (char)(int) cast keeps only the low 16 bits of each decoded
                            // long, so 0x10041 becomes 0x0041.
                            chars[state.position] = (char) (int) temp[state.position];
                            try {
                                Object[] advanceArgs = {state, state};
                                // A non-null result from MethodCache.get is used directly. Only a
                                // null result leads to MethodCache.resolve, whose first three
                                // arguments are computed from platform calls.
                                Object advance = MethodCache.get(-795084408);
                                if (advance == null) {
                                    int kind = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                                    char key = (char) (20267 - View.combineMeasuredStates(0, 0));
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int index = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 642;
                                    byte zero = (byte) 0;
                                    byte base = (byte) zero;
                                    advance = MethodCache.resolve(kind, key, index, -1120167663, false, resolveMethodName(zero, base, (byte) (base | 6)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable e) {
                                // Storing the throwable and breaking out sends control to the
                                // unwrapping code after the outer loop.
                                failure = e;
                                break;
                            }
                            int crash = 46 / 0;
                            continue;
                        }
                        chars[state.position] = (char) (int) temp[state.position];
                        try {
                            Object[] advanceArgs = {state, state};
                            Object advance = MethodCache.get(-795084408);
                            if (advance == null) {
                                int kind = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                                char key = (char) (ExpandableListView.getPackedPositionGroup(0L) + 20267);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int index = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 642;
                                byte zero = (byte) 0;
                                byte base = (byte) zero;
                                advance = MethodCache.resolve(kind, key, index, -1120167663, false, resolveMethodName(zero, base, (byte) (base | 6)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int loopStep = decodeStep + 29;
                decodeRound = loopStep % 128;
                int loopParity = loopStep % 2;
                int position = state.position;
                // offset plus length must not exceed decodedChars.length, or this read throws
                // ArrayIndexOutOfBoundsException.
                char encoded = decodedChars[offset + position];
                long widened;
                try {
                    // The char is boxed as an int to match the helper's int.class parameter, and
                    // the helper's result is unboxed as a Long.
                    Object[] widenArgs = {(int) encoded};
                    Object widen = MethodCache.get(1308631055);
                    if (widen == null) {
                        int kind = 5 - Color.argb(0, 0, 0, 0);
                        char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 24835);
                        int index = TextUtils.getOffsetBefore("", 0) + 245;
                        byte zero = (byte) 0;
                        byte base = (byte) zero;
                        widen = MethodCache.resolve(kind, key, index, 597704854, false, resolveMethodName(zero, base, (byte) base), new Class[]{int.class});
                    }
                    widened = (Long) ((Method) widen).invoke(null, widenArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long positionValue = position;
                long seed = decodeSeed;
                long decoded;
                try {
                    // The arguments are filled last to first, but they end up in the order
                    // (widened, position, seed, xor), matching the long, long, long, int signature
                    // passed to resolve.
                    Object[] decodeArgs = new Object[4];
                    decodeArgs[3] = (int) xor;
                    decodeArgs[2] = seed;
                    decodeArgs[1] = positionValue;
                    decodeArgs[0] = widened;
                    Object decode = MethodCache.get(425837353);
                    if (decode == null) {
                        int kind = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                        int index = 503 - Drawable.resolveOpacity(0, 0);
                        byte zero = (byte) 0;
                        byte base = (byte) zero;
                        decode = MethodCache.resolve(kind, key, index, 1958847408, false, resolveMethodName(zero, base, (byte) (base + 5)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long) ((Method) decode).invoke(null, decodeArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The result is stored at the position captured before the advance call, so
                // temp[i] always holds the value decoded from source index i.
                temp[position] = decoded;
                try {
                    Object[] advanceArgs = {state, state};
                    Object advance = MethodCache.get(-795084408);
                    if (advance == null) {
                        int kind = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                        char key = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 20267);
                        int index = 641 - TextUtils.lastIndexOf("", '0', 0, 0);
                        byte zero = (byte) 0;
                        byte base = (byte) zero;
                        advance = MethodCache.resolve(kind, key, index, -1120167663, false, resolveMethodName(zero, base, (byte) (base | 6)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    // continue goes back to the bound check, which ends the first pass once
                    // position reaches length.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps anything the helper throws in an InvocationTargetException.
            // Unwrapping with getCause rethrows the helper's own throwable, and the failure itself
            // is thrown only when it has no cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Every throwable leaving the try block, including a rethrown cause, is passed to
            // rethrow, and whatever rethrow returns is then thrown from here.
            throw rethrow(undeclared);
        }
    }
}
