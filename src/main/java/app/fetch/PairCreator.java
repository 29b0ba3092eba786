package app.fetch;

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
    // The header returns the end position of this object; fields are read until that position is
    // reached.
    int size = ParcelReader.validateObjectHeader(in);
    // Offset and length stay 0 when their fields are absent.
    int offset = 0;
    int length = 0;
    while (in.dataPosition() < size) {
      int header = ParcelReader.readHeader(in);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          offset = ParcelReader.readInt(in, header);
          break;
        case 2:
          length = ParcelReader.readInt(in, header);
          break;
        default:
          // Fields with other ids are passed over, so extra fields do not break reading.
          ParcelReader.skipUnknownField(in, header);
          break;
      }
    }
    ParcelReader.ensureAtEnd(in, size);
    return new SuggestionRange(offset, length);
  }
}
