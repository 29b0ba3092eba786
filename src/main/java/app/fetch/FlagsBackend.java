/*
 * Abstract holder of a Context and a Supplier; FlagsInitializer compares its Context.
 */
package app.fetch;

import android.content.Context;
import com.google.common.base.Supplier;

abstract class FlagsBackend {
    abstract Context getContext();

    abstract Supplier getBackend();
}
