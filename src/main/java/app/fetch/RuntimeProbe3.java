/*
 * Holds the widgets and state of a text-entry time picker: hour and minute chip inputs with their
 * edit fields and text watchers, a label, an hour error view, a toggle group, a time model and an
 * input model. Static tables and counters are set once when the class loads.
 */
package app.fetch;

import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.timepicker.ChipTextInputComboView;
import com.google.android.material.timepicker.TimePickerView;
import java.nio.ByteBuffer;

public class RuntimeProbe3
        implements TimePickerView.I, ClockInputCallbacks {

    private static final byte[] stringKeyBytes = {};
    private static final int stringKeyOffset;
    private static int flowCounter;
    private static int flowStep;
    private static final byte[] nameKeyBytes;
    private static final int nameKeyOffset;
    private static int cipherIndex;
    private static int cipherStep;
    private static char[] encodedChars;
    private static long charKey;

    private final TextWatcher hourWatcher;
    private final TextWatcher minuteWatcher;

    private final LinearLayout container;

    final TimeModel model;

    final ChipTextInputComboView hourChip;
    final ChipTextInputComboView chipInput;

    final TextView label;
    final TextView hourErrorView;

    final String cachedTag;
    final String hourTag;
    private final String hourText;
    private final String hourErrorMessage;
    private final String hourErrorText;

    private MaterialButtonToggleGroup toggleGroup;

    final EditText minuteEdit;
    final EditText editText;

    private final InputModel inputHandler;

    static {
        try {
            stringKeyOffset = 116;
            flowCounter = 0;
            flowStep = 1;
            nameKeyBytes = new byte[]{};
            nameKeyOffset = 62;
            cipherIndex = 0;
            cipherStep = 1;
            // Unpacks the character table from its ISO-8859-1 byte form.
            char[] cs = new char[2154];
            // asCharBuffer reads big-endian byte pairs, so filling 2154 chars takes 4308 bytes;
            // with fewer, get throws and the catch below handles it.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2154);
            encodedChars = cs;
            charKey = -1399255366675333192L;
        } catch (Throwable error) {
            // The throw shows the compiler the catch path never completes, so the static final
            // fields count as definitely assigned; caught failures include the checked encoding
            // exception.
            throw rethrow(error);
        }
    }
}
