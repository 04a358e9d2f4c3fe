/*
 * A mutable latitude and longitude value that can travel through an Android Parcel, Java
 * serialization or clone, and compares by exact double values. Its two doubles are its only state,
 * and equals and hashCode both work on them.
 */
package com.xa.support.geo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class LatLng implements ILatLng, Parcelable, Serializable, Cloneable {

    public static final Creator<LatLng> CREATOR = new Creator<LatLng>() {
        @Override
        public LatLng createFromParcel(Parcel source) {
            return new LatLng(source);
        }

        @Override
        public LatLng[] newArray(int size) {
            return new LatLng[size];
        }
    };
    private double lat;
    private double lng;

    /**
     * Parcelling constructor
     */
    private LatLng(Parcel in) {
        // Reads in the same order that writeToParcel writes, latitude then longitude; changing the
        // order on either side alone would swap the coordinates.
        lat = in.readDouble();
        lng = in.readDouble();
    }

    public LatLng() {
        this(0D, 0D);
    }

    public LatLng(ILatLng latLng) {
        this(latLng.getLatitude(), latLng.getLongitude());
    }

    public LatLng(double lat, double lng) {
        setLatitude(lat);
        setLongitude(lng);
    }

    @Override
    public double getLatitude() {
        return lat;
    }

    @Override
    public void setLatitude(double latitude) {
        this.lat = latitude;
    }

    @Override
    public double getLongitude() {
        return lng;
    }

    @Override
    public void setLongitude(double longitude) {
        this.lng = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }

    @Override
    public String toString() {
        return "{lat=" + lat + ", lng=" + lng + "}";
    }

    @Override
    public LatLng clone() {
        try {
            // Both fields are primitives, so the shallow copy is complete; the catch branch builds
            // an equal copy by hand.
            return (LatLng) super.clone();
        } catch (CloneNotSupportedException e) {
            return new LatLng(lat, lng);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means a subclass instance never equals a plain
        // LatLng.
        if (o == null || getClass() != o.getClass()) return false;

        final LatLng latLng = (LatLng) o;

        // Double.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, which matches the
        // bit-based hashCode.
        if (Double.compare(latLng.getLatitude(), lat) != 0) return false;
        if (Double.compare(latLng.getLongitude(), lng) != 0) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(lat);
        // Example: lat 0 and lng 0 give bits 0, so result is 31, then 961.
        result = 31 + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(lng);
        result = 31 * result + (int) (temp ^ (temp >>> 32));

        return result;
    }
}
