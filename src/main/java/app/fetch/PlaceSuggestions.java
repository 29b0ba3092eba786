/*
 * Parcelable that pairs a list of SuggestionRange predictions with a list of sections. It is
 * written as a safe-parcel record, with predictions in field 1 and sections in field 2.
 */
package app.fetch;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

/**
 * Parcelable holding a list of predictions and a list of sections.
 */
final public class PlaceSuggestions extends ParcelableBase {
  public static final Parcelable.Creator<PlaceSuggestions> CREATOR = new PlaceSuggestionsCreator();
  private final List<SuggestionRange> predictions;
  private final List<SuggestionSection> sections;

  PlaceSuggestions(List<SuggestionRange> predictions, List<SuggestionSection> sections) {
    // The lists are wrapped, not copied, so callers cannot change them through this object, but
    // changes to the passed lists still show; a null list throws here.
    this.predictions = Collections.unmodifiableList(predictions);
    this.sections = Collections.unmodifiableList(sections);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeTypedList(out, 1, this.predictions, false);
    SafeParcelWriter.writeTypedList(out, 2, this.sections, false);
    SafeParcelWriter.finishObjectHeader(out, start);
  }
}
