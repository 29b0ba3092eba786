/*
 * Starts autocomplete on a click unless the fragment's searching flag is set, so repeated taps
 * while the activity is open launch nothing more.
 */
package app.fetch;

import android.view.View;

/**
 * Listener to handle clicks in the search box.
 */
final class SearchClickListener implements View.OnClickListener {
    private final PlaceAutocompleteFragment fragment;

    SearchClickListener(PlaceAutocompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View unused) {
        if (!fragment.searching) {
            PlaceAutocompleteFragment.startAutocomplete(fragment);
        }
    }
}
