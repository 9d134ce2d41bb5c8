/*
 * Declares a Parcelable theme model and a nested Preview type, each with a static CREATOR. As
 * shown, both write nothing to the parcel and read nothing back.
 */
package com.zenlanor.cma.clauncher.theme;

import android.os.Parcel;
import android.os.Parcelable;

public class ThemeInfoModel implements Parcelable {
    /**
     * The platform finds CREATOR by name through reflection, so it must stay public and static.
     */
    public static final Parcelable.Creator CREATOR = new ThemeInfoModelCreator();

    ThemeInfoModel(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static class Preview implements Parcelable {
        public static final Parcelable.Creator CREATOR = new PreviewInfoCreator();

        Preview(Parcel source) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
