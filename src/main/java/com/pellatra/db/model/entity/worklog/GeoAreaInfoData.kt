/*
 * Carries an id and an optional work area and moves them through Android Parcels. Fields are
 * written and read in the same fixed order, so a null area survives the round trip.
 */
package com.pellatra.db.model.entity.worklog

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GeoAreaInfoData(
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("workArea")
    var workArea: Double? = 0.0,
) : Parcelable {

    /**
     * The write order is id, then a presence flag, then the area; createFromParcel reads in
     * exactly this order, so changing one side breaks the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // 0 marks a missing work area, 1 a present one
        val area = workArea
        if (area == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(area)
        }
    }

    /**
     * No file descriptors are written, hence 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeoAreaInfoData> {
        override fun createFromParcel(parcel: Parcel): GeoAreaInfoData {
            return GeoAreaInfoData(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<GeoAreaInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
