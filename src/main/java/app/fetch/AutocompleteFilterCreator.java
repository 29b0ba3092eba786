/*
 * Rebuilds an AutocompleteFilter from a safe-parcel record. The object header gives the record's
 * end position, and each field header is then read and dispatched by its ID until that end is
 * reached. Field IDs 1, 2, 3 and 1000 fill the flag, the place-type list, the country and the
 * version. A field that is absent keeps false, null, null or 0.
 */
package app.fetch;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.AutocompleteFilter;

import java.util.ArrayList;

/**
 * Creator for {@link AutocompleteFilter}.
 */
final public class AutocompleteFilterCreator implements Parcelable.Creator {
  @Override public Object[] newArray(int size) {
    return new AutocompleteFilter[size];
  }

  @Override public Object createFromParcel(Parcel in) {
    int size = SafeParcelReader.validateObjectHeader(in);
    boolean restrictedToPlaceTypes = false;
    ArrayList<Integer> placeTypes = null;
    String country = null;
    int version = 0;
    while (in.dataPosition() < size) {
      int header = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          restrictedToPlaceTypes = SafeParcelReader.readBoolean(in, header);
          break;
        case 2:
          placeTypes = SafeParcelReader.createIntegerList(in, header);
          break;
        case 3:
          country = SafeParcelReader.createString(in, header);
          break;
        case 1000:
          version = SafeParcelReader.readInt(in, header);
          break;
        default:
          // Unknown IDs are skipped by their encoded length, so records with extra fields still
          // parse.
          SafeParcelReader.skipUnknownField(in, header);
          break;
      }
    }
    // Fails with a parse error if the read position does not land exactly on the declared end.
    SafeParcelReader.ensureAtEnd(in, size);
    return new AutocompleteFilter(version, restrictedToPlaceTypes, placeTypes, country);
  }

  public static void resetCaches() {
    MemberTableThirteen.members[0] =
        MemberTableFourteen.members[0];
  }
}
