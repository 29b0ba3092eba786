package app.fetch;

import android.view.View;

/**
 * Listener to handle clicks in the clear button.
 */
final class ClearClickListener implements View.OnClickListener {
    private final PlaceAutocompleteFragment fragment;

    ClearClickListener(PlaceAutocompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View unused) {
        // Passes an empty query, which also hides the clear button through setQuery.
        fragment.setQuery("");
    }
}
