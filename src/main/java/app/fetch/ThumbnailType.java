/*
 * Enum whose stable numeric codes 0 to 3 come from getValue rather than from declaration position.
 */
package app.fetch;
import com.google.firebase.encoders.json.NumberedEnum;

public enum ThumbnailType implements NumberedEnum {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    private final int value;

    private ThumbnailType(int i) {
        this.value = i;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
