/*
 * Reports invalid hour and minute entries in a time picker. Each error method marks its input as
 * in error, sets and announces the message on its error view, and triggers haptic feedback. It
 * then plays the invalid-keypress sound unless touch exploration is on. Two static counters are
 * advanced in both error methods, so every call from either method shifts them. selectBranch
 * passes its argument array to one of two handlers depending on a fixed integer expression.
 */
package app.fetch;

import android.media.AudioManager;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.material.timepicker.ChipTextInputComboView;
import com.google.android.material.timepicker.TimePickerView;

public class RuntimeProbe3 implements TimePickerView.I, ClockInputCallbacks {
    /**
     * Each update stores a sum reduced modulo 128; both counters start at 0 and only non-negative
     * steps are added, so they stay within 0 to 127.
     */
    private static int cycleCounter;
    private static int cycleState;
    final TimeModel model;
    final ChipTextInputComboView minuteInput;
    final ChipTextInputComboView hourInput;
    final TextView minuteErrorView;
    final TextView hourErrorView;
    final String displayText;
    /**
     * Error message text; the hour has two variants so the message can match the model's clock
     * format.
     */
    private final String minuteErrorText;
    private final String hourError12h;
    private final String hourError24h;
    final EditText editText;

    // Opaque predicate choosing which helper handles the arguments.
    public static Object selectBranch(int mode, int f, int peer, int extra, int count,
                                      Object[] args, int seed) {
        int notMode = ~mode;
        int t1 = ~(~count | notMode);
        int t2 = extra | t1 | ~(mode | count);
        int t3 = ~(count | extra) | (~(notMode | count) | ~(notMode | extra));
        // t5 squares a sum of all inputs, and the int arithmetic wraps silently on overflow.
        int t4 = extra + mode + peer + 1351532378 * f + 1237199896 * seed;
        int t5 = t4 * t4;
        int t6 = extra * 406040238 - 634933780 + mode * 406038884 + t2 * -677 + t3 * 677 + t1 * 677 + peer * 406039561
                + f * 1283666474 + seed * 1712827608 + t5 * -77201408;
        // Any result other than exactly 1 sends args to refreshFromModel; a result of 1 sends them
        // to syncChipChecks.
        return -211156802 * extra + 1314914304 + -491389116 * mode + 2007367491 * t2 + t3 * -2007367491 + -2007367491 * t1
                + 1796210688 * peer + -1818230784 * f + -914358272 * seed + -2051670016 * t5 + t6 * t6 * 1831469056 != 1
                ? refreshFromModel(args) : syncChipChecks(args);
    }

    // Flags the hour input as invalid, announces the matching message and gives reject feedback.
    static void showHourError(RuntimeProbe3 presenter) {
        int unused = 2 % 2;
        presenter.hourInput.setError(true);
        TextView view = presenter.hourErrorView;
        String message;
        // A format value of 1 selects the 24-hour message; any other value falls back to the
        // 12-hour one.
        if (presenter.model.format == 1) {
            int step = cycleCounter + 111;
            int next = cycleState = step % 128;
            int parity = step % 2;
            message = presenter.hourError24h;
            int step2 = next + 13;
            cycleCounter = step2 % 128;
            int parity2 = step2 % 2;
        } else {
            message = presenter.hourError12h;
        }
        view.setText(message);
        TextView errorView = presenter.hourErrorView;
        // Announcing the view's current text reads out the message set just above, so the message
        // reaches screen-reader users even without focus moving.
        errorView.announceForAccessibility(errorView.getText());
        View feedbackView = presenter.hourErrorView;
        Haptics.perform(feedbackView, 17);
        AccessibilityManager accessibilityManager = (AccessibilityManager) feedbackView.getContext().getSystemService("accessibility");
        // The sound is skipped when touch exploration is on, since the spoken announcement already
        // signals the error.
        if (accessibilityManager == null || !accessibilityManager.isTouchExplorationEnabled()) {
            int step = cycleCounter + 61;
            cycleState = step % 128;
            if (step % 2 == 0) {
                AudioManager audioManager = (AudioManager) feedbackView.getContext().getSystemService("audio");
                throw null;
            }
            AudioManager audioManager = (AudioManager) feedbackView.getContext().getSystemService("audio");
            if (audioManager != null) {
                // Effect 9 is the AudioManager invalid-keypress sound; it is played only when the
                // audio service is available.
                audioManager.playSoundEffect(9);
            }
        }
    }

    // Flags the minute input as invalid, announces the message and gives reject feedback.
    static void showMinuteError(RuntimeProbe3 presenter) {
        int unused = 2 % 2;
        int step = cycleCounter + 9;
        cycleState = step % 128;
        int parity = step % 2;
        presenter.minuteInput.setError(true);
        // Unlike the hour path, minutes use a single message with no format check.
        presenter.minuteErrorView.setText(presenter.minuteErrorText);
        TextView errorView = presenter.minuteErrorView;
        errorView.announceForAccessibility(errorView.getText());
        View feedbackView = presenter.minuteErrorView;
        Haptics.perform(feedbackView, 17);
        AccessibilityManager accessibilityManager = (AccessibilityManager) feedbackView.getContext().getSystemService("accessibility");
        if (accessibilityManager != null) {
            int step2 = cycleState + 63;
            cycleCounter = step2 % 128;
            if (step2 % 2 != 0) {
                accessibilityManager.isTouchExplorationEnabled();
                ((Object) null).hashCode();
                throw null;
            }
            // When touch exploration is on, the method returns early, so only the haptic and
            // spoken feedback remain.
            if (accessibilityManager.isTouchExplorationEnabled()) {
                int step3 = cycleCounter + 97;
                cycleState = step3 % 128;
                if (step3 % 2 == 0) {
                    int one = 5 / 5;
                }
                return;
            }
        }
        // This is reached when no accessibility manager exists or touch exploration is off.
        AudioManager audioManager = (AudioManager) feedbackView.getContext().getSystemService("audio");
        if (audioManager != null) {
            int step2 = cycleState + 9;
            cycleCounter = step2 % 128;
            int parity2 = step2 % 2;
            audioManager.playSoundEffect(9);
        }
    }
}
