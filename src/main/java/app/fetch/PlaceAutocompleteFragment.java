/*
 * Shows a search box whose clicks launch the place autocomplete activity and whose result text
 * lands back in the box. Clicks on the search button or the input go through SearchClickListener
 * to startAutocomplete, which sets the searching flag and starts the activity with request code
 * 30421. onActivityResult clears the flag and, on RESULT_OK, writes the chosen place's name into
 * the input. The clear button is shown only while the input holds text.
 */
package app.fetch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * A fragment with a search box that launches the place autocomplete activity.
 */
@Deprecated
public class PlaceAutocompleteFragment extends BaseFragment {
  private AutocompleteHost delegate;
  LatLngBounds bounds;
  AutocompleteFilter filter;
  EditText searchInput;
  boolean searching;
  private View clearButton;
  private View searchButton;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(Lookup.layout.place_autocomplete_fragment, container, false);
    searchButton = view.findViewById(Lookup.id.place_autocomplete_search_button);
    clearButton = view.findViewById(Lookup.id.place_autocomplete_clear_button);
    searchInput = (EditText) view.findViewById(Lookup.id.place_autocomplete_search_input);

    SearchClickListener listener = new SearchClickListener(this);
    searchButton.setOnClickListener(listener);
    searchInput.setOnClickListener(listener);
    clearButton.setOnClickListener(new ClearClickListener(this));
    updateClearVisibility();

    return view;
  }

  @Override public void onDestroyView() {
    // The view references are dropped here, so setQuery and the visibility update fail with
    // NullPointerException until onCreateView runs again.
    searchButton = null;
    clearButton = null;
    searchInput = null;
    super.onDestroyView();
  }

  /**
   * Set text in search box of {@link PlaceAutocompleteFragment}.
   */
  public final void setQuery(CharSequence query) {
    searchInput.setText(query);
    updateClearVisibility();
  }

  /**
   * Update the clear button's visibility, based on whether or not it is applicable.
   */
  private final void updateClearVisibility() {
    // For example, text "Paris" shows the clear button, while empty text hides it with GONE, which
    // also frees its layout space.
    boolean isEmpty = searchInput.getText().toString().isEmpty();
    clearButton.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The flag is cleared for every result, including other request codes, so a new search can
    // start.
    searching = false;

    if (requestCode == 30421) {
      if (resultCode == Activity.RESULT_OK) {
        String name = AutocompleteIntents.getPlace(getActivity(), data).getName().toString();
        searchInput.setText(name);
        updateClearVisibility();
      } else if (resultCode == 2) {
        AutocompleteIntents.getStatus(getActivity(), data);
      }
    }

    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Launches the autocomplete activity, or shows an error dialog if the services are unavailable.
   */
  static void startAutocomplete(PlaceAutocompleteFragment fragment) {
    int errorCode;
    try {
      AutocompleteIntents.IntentBuilder intentBuilder = new AutocompleteIntents.IntentBuilder();
      AutocompleteIntents.IntentBuilder boundedBuilder = intentBuilder.setBoundsBias(null);
      // Bounds and filter are passed as null, and the initial query is whatever the box currently
      // holds.
      Intent intent = boundedBuilder.setFilter(null)
          .setInitialQuery(fragment.searchInput.getText().toString())
          .prepare()
          .buildIntent(fragment.getActivity());

      // The flag is set only after the intent builds, so an availability failure leaves it false
      // and a later click can retry.
      fragment.searching = true;
      fragment.startActivityForResult(intent, 30421);
      // -1 marks success; any caught exception replaces it with its own code, which drives the
      // error dialog shown with request code 30422.
      errorCode = -1;
    } catch (RepairableServicesException e) {
      errorCode = e.connectionStatusCode;
    } catch (ServicesUnavailableException e) {
      errorCode = e.errorCode;
    }
    if (errorCode != -1) {
      ServicesAvailability.getInstance().showErrorDialog(fragment.getActivity(), errorCode, 30422, null);
    }
  }
}
