/*
 * Rebuilds a SuggestionRange from a safe-parcel record: field 1 is the offset, field 2 the length,
 * any other field is skipped, and a missing field stays 0. For example, a record holding only
 * field 2 with value 5 yields SuggestionRange(0, 5).
 */
package app.fetch;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for {@link SuggestionRange}.
 */
public final class PairCreator implements Parcelable.Creator {
  @Override public Object[] newArray(int size) {
    return new SuggestionRange[size];
  }

  @Override public Object createFromParcel(Parcel in) {
    int size = SafeParcelReader.validateObjectHeader(in);
    int offset = 0;
    int length = 0;
    while (in.dataPosition() < size) {
      int header = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          offset = SafeParcelReader.readInt(in, header);
          break;
        case 2:
          length = SafeParcelReader.readInt(in, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(in, size);
    return new SuggestionRange(offset, length);
  }
}
