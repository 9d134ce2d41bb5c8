/*
 * Parcelable creator that rebuilds ThemeInfoModel.Preview objects from a Parcel and allocates
 * arrays of that type.
 */
package com.zenlanor.cma.clauncher.theme;

import android.os.Parcel;
import android.os.Parcelable;

final class PreviewInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    return new ThemeInfoModel.Preview(source);
  }

  @Override
  public final Object[] newArray(int size) {
    // Returns an array of nulls of the requested length.
    return new ThemeInfoModel.Preview[size];
  }
}
