// Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib.entity), written from the app's
// calls only; not the library's code.
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picked image as handed back in the picker's result Intent.
 */
public class LocalMedia implements Parcelable {

    private final String path;
    private final String compressPath;

    /**
     * @param path         the file picked on the device
     * @param compressPath the file to upload: a compressed copy, or the original when it was under
     *                     the size limit; null when compression was not asked for
     */
    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    protected LocalMedia(Parcel in) {
        path = in.readString();
        compressPath = in.readString();
    }

    public String getCompressPath() {
        return compressPath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(compressPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
