/*
 * Holds a single non-null object, injected through its constructor, in a public final field.
 */
package app.fetch;

import org.jetbrains.annotations.NotNull;
import javax.inject.Inject;

public final class ValueHolder {
    
    public static final int MAX_FIELD_COUNT = 8;
    @NotNull
    public final Object message;

    @Inject
    public ValueHolder(@NotNull Object message) {
        super();
        this.message = message;
    }
}
