/*
 * A mutable latitude, longitude and altitude value that can travel through an Android Parcel, Java
 * serialization or clone, with equality and hashing over all three doubles. It never equals a
 * LatLng with the same coordinates, because equals requires the same class.
 */
package com.xa.support.geo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class LatLngAlt implements ILatLngAlt, Parcelable, Serializable, Cloneable {

    public static final Creator<LatLngAlt> CREATOR = new Creator<LatLngAlt>() {
        @Override
        public LatLngAlt createFromParcel(Parcel source) {
            return new LatLngAlt(source);
        }

        @Override
        public LatLngAlt[] newArray(int size) {
            return new LatLngAlt[size];
        }
    };
    private double lat;
    private double lng;
    private double alt;

    /**
     * Parcelling constructor
     */
    private LatLngAlt(Parcel in) {
        // Reads latitude, longitude and altitude in the order writeToParcel writes them, so the
        // two methods must change together.
        lat = in.readDouble();
        lng = in.readDouble();
        alt = in.readDouble();
    }

    public LatLngAlt() {
        this(0D, 0D, 0D);
    }

    /**
     * Altitude becomes 0. An argument whose static type is ILatLng picks this overload even when
     * it is really an ILatLngAlt, so its altitude is dropped.
     */
    public LatLngAlt(ILatLng latLng) {
        this(latLng.getLatitude(), latLng.getLongitude(), 0D);
    }

    public LatLngAlt(ILatLngAlt latLngAlt) {
        this(latLngAlt.getLatitude(), latLngAlt.getLongitude(), latLngAlt.getAltitude());
    }

    public LatLngAlt(double lat, double lng, double alt) {
        setLatitude(lat);
        setLongitude(lng);
        setAltitude(alt);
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
    public double getAltitude() {
        return alt;
    }

    @Override
    public void setAltitude(double altitude) {
        alt = altitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeDouble(alt);
    }

    @Override
    public LatLngAlt clone() {
        try {
            // All three fields are primitives, so the shallow copy is complete; the catch branch
            // copies them by hand.
            return (LatLngAlt) super.clone();
        } catch (CloneNotSupportedException e) {
            return new LatLngAlt(lat, lng, alt);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final LatLngAlt latLng = (LatLngAlt) o;

        if (Double.compare(latLng.getLatitude(), lat) != 0) return false;
        if (Double.compare(latLng.getLongitude(), lng) != 0) return false;

        // Altitude takes part in equality, so two points at the same position but at different
        // heights are unequal.
        if (Double.compare(latLng.getAltitude(), alt) != 0) return false;

        return true;
    }

    @Override
    public String toString() {
        return "{lat=" + lat + ", lng=" + lng + ", alt=" + alt + "}";
    }

    @Override
    public final int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(lat);
        // Uses the same 31-based scheme as LatLng with altitude folded in last; lat, lng and alt
        // of 0 give 31, 961, then 29791.
        result = 31 + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(lng);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(alt);
        result = 31 * result + (int) (temp ^ (temp >>> 32));

        return result;
    }
}
