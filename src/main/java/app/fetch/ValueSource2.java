/*
 * Supplier subtype that also declares a getValue accessor for the supplied object.
 */
package app.fetch;
import com.google.common.base.Supplier;

public interface ValueSource2 extends Supplier {
    @Override
    Object getValue();
}
