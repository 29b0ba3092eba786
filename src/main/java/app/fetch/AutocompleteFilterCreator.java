package app.fetch;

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
    // The header gives the end position; fields are read until it is reached.
    int size = ParcelReader.validateObjectHeader(in);
    // Absent fields keep these defaults: false, null list, null country and version 0.
    boolean restrictedToPlaceTypes = false;
    ArrayList<Integer> placeTypes = null;
    String country = null;
    int version = 0;
    while (in.dataPosition() < size) {
      int header = ParcelReader.readHeader(in);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          restrictedToPlaceTypes = ParcelReader.readBoolean(in, header);
          break;
        case 2:
          placeTypes = ParcelReader.createIntegerList(in, header);
          break;
        case 3:
          country = ParcelReader.createString(in, header);
          break;
        // The version uses field id 1000, apart from the data fields 1 to 3.
        case 1000:
          version = ParcelReader.readInt(in, header);
          break;
        default:
          // Fields with other ids are passed over.
          ParcelReader.skipUnknownField(in, header);
          break;
      }
    }
    ParcelReader.ensureAtEnd(in, size);
    // Version is the first argument, ahead of the fields read with ids 1 to 3.
    return new AutocompleteFilter(version, restrictedToPlaceTypes, placeTypes, country);
  }

  public static void resetCaches() {
    MemberTableThirteen.members[0] =
        MemberTableFourteen.members[0];
  }
}
