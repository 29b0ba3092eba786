/*
 * Click listener that flips the state's toggle and notifies it with toggleTarget.
 */
package app.fetch;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {

    public ToggleClickListener(TimePickerState state) {
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        TimePickerState state = this.state;
        // Any value other than 0 becomes 0, and 0 becomes 1.
        state.toggleState = state.toggleState == 0 ? 1 : 0;
        state.onToggle(state.toggleTarget);
    }

    private TimePickerState state;
}
