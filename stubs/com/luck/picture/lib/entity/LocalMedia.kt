/*
 * Stand-in for PictureSelector's (com.luck.picture.lib, not served here) picked media item: only
 * the path the project reads, carried in an Intent as a Parcelable.
 */
package com.luck.picture.lib.entity

import android.os.Parcel
import android.os.Parcelable

class LocalMedia(var path: String) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString() ?: "")

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(path)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LocalMedia> {
        override fun createFromParcel(parcel: Parcel) = LocalMedia(parcel)
        override fun newArray(size: Int) = arrayOfNulls<LocalMedia>(size)
    }
}
