package app.fetch;

import android.content.Context;

abstract class FlagsBackend {
    abstract Context getContext();

    abstract ListSupplier getBackend();
}
