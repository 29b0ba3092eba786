/*
 * Click handler that steps a shared rotation angle by 90 degrees per call, wrapping from 270 back
 * to 0.
 */
package app.fetch;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RotateClickAction implements Function0 {
    private MutableFloatState rotationState;

    @Override
    public final Object invoke() {
        MutableFloatState rotationState = this.rotationState;
        FloatState floatState = rotationState;
        // Only an exact 270 wraps. From 0 the sequence is 90, 180, 270, 0, while a start such as
        // 45 keeps climbing past 360.
        if (floatState.getFloatValue() == 270.0f) {
            rotationState.setFloatValue(0.0f);
        } else {
            rotationState.setFloatValue(floatState.getFloatValue() + 90.0f);
        }
        return Unit.INSTANCE;
    }

    public RotateClickAction(MutableFloatState rotationState) {
        this.rotationState = rotationState;
    }
}
