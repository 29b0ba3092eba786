/*
 * Handles a click on a time-picker container. If the state's callbacks are an instance of a class
 * named at runtime and either of their two chips has its O flag set, it gives accessibility
 * feedback for that chip and stops. Otherwise it passes the click to every listener in
 * state.clickListeners and then calls state.notifyChanged(). decodeString rebuilds the class name
 * on each click, and any throwable from the lookup or from the listeners leaves onClick unchecked
 * through sneakyThrow.
 */
package app.fetch;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import com.google.android.material.timepicker.ChipTextInputComboView;

public final class AccessibleClickListener implements View.OnClickListener {

    public AccessibleClickListener(TimePickerState state, ViewGroup container) {
        this.state = state;
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        TimePickerState state = this.state;
        ViewGroup container = this.container;
        try {
            ClockInputCallbacks inputCallbacks = state.callbacks;
            Object[] className = new Object[1];
            // The name comes back in className[0] rather than as a return value.
            decodeString((short) 0, 0, (short) 0, className);
            // If no class has this name, Class.forName throws and the catch rethrows it, so
            // neither the chip feedback nor the listeners run.
            if (Class.forName((String) className[0]).isInstance(inputCallbacks)) {
                RuntimeProbe3 runtimeProbe3 = (RuntimeProbe3)inputCallbacks;
                if (runtimeProbe3.hourChip.O || runtimeProbe3.chipInput.O) {
                    ViewAccessibilityHelper.sendEvent(container, 17);
                    AccessibilityManager accessibilityManager = (AccessibilityManager) container.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
                    // The sound plays only when touch exploration is off or no accessibility
                    // manager is returned, so screen-reader users get only the spoken feedback.
                    if (accessibilityManager == null || !accessibilityManager.isTouchExplorationEnabled()) {
                        AudioManager audioManager = (AudioManager) container.getContext().getSystemService(Context.AUDIO_SERVICE);
                        if (audioManager != null) {
                            // 9 is AudioManager.FX_KEYPRESS_INVALID.
                            audioManager.playSoundEffect(9);
                        }
                    }
                    // chipInput is checked before hourChip, so when both flags are set only
                    // chipInput is focused and announced.
                    if (runtimeProbe3.chipInput.O) {
                        ChipTextInputComboView chipInput = runtimeProbe3.chipInput;
                        TextView label = runtimeProbe3.label;
                        // The focus event 8 (TYPE_VIEW_FOCUSED) goes to l_4 while it is visible,
                        // otherwise to o.
                        if (chipInput.l_4.getVisibility() == View.VISIBLE) {
                            chipInput.l_4.sendAccessibilityEvent(8);
                        } else {
                            chipInput.o.sendAccessibilityEvent(8);
                        }
                        label.announceForAccessibility(label.getText());
                    } else if (runtimeProbe3.hourChip.O) {
                        ChipTextInputComboView hourChip = runtimeProbe3.hourChip;
                        TextView hourErrorView = runtimeProbe3.hourErrorView;
                        if (hourChip.l_4.getVisibility() == View.VISIBLE) {
                            hourChip.l_4.sendAccessibilityEvent(8);
                        } else {
                            hourChip.o.sendAccessibilityEvent(8);
                        }
                        hourErrorView.announceForAccessibility(hourErrorView.getText());
                    }
                    // Returning here skips the click listeners and notifyChanged.
                    return;
                }
            }
            // Listeners run in the list's iteration order and each gets the clicked view;
            // notifyChanged follows only if none of them throws.
            for (View.OnClickListener listener : state.clickListeners) {
                listener.onClick(view);
            }
            state.notifyChanged();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private TimePickerState state;
    private ViewGroup container;
    private static final int decodeKey = 147;
    private static final byte[] encodedBytes = {};

    // Builds a string from the encoded bytes and stores it in result[0].
    private static void decodeString(short s, int i, short s2, Object[] result) {
        int current = s2 * 3 + 120;
        int scaled = s * 3;
        int sourceIndex = 3 - i * 4;
        byte[] source = encodedBytes;
        byte[] decoded = new byte[scaled + 5];
        int lastIndex = scaled + 4;
        int index;
        if (source == null) {
            index = 0;
            current = lastIndex + -sourceIndex - 3;
        } else {
            index = 0;
        }
        while (true) {
            sourceIndex++;
            decoded[index] = (byte) current;
            if (index == lastIndex) {
                result[0] = new String(decoded, 0);
                return;
            }
            index++;
            current = current + -source[sourceIndex] - 3;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. Callers write
        // throw sneakyThrow(...) only to satisfy the compiler's flow analysis.
        throw (T) thrown;
    }
}
