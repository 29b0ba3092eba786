/*
 * OffsetPolicy whose transformOffset ignores both offsets and returns
 * TextFieldFactory.measureWidth of the stored measured state.
 */
package app.fetch;

public final class TextFieldWidthPolicy implements OffsetPolicy {
    public final MeasuredState measureState;

    public TextFieldWidthPolicy(MeasuredState measureState) {
        this.measureState = measureState;
    }

    @Override
    public final int transformOffset(int i1, int i2) {
        return TextFieldFactory.measureWidth(this.measureState);
    }
}
