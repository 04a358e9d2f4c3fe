/*
 * Holds two starting values for region selection, a bounds box and a camera position, in final
 * fields, with field-by-field equality, hashing and a text form. A Builder collects the values
 * through chained setters, and build() passes them to AutoValue_RegionSelectionOptions.
 * toBuilder() loads an existing instance's values into a new Builder, so one field can be changed
 * while the other is kept.
 */
package com.mapbox.mapboxsdk.plugins.offline.model;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

abstract class $AutoValue_RegionSelectionOptions extends RegionSelectionOptions {

  private final LatLngBounds startingBounds;
  private final CameraPosition statingCameraPosition;

  $AutoValue_RegionSelectionOptions(
      LatLngBounds startingBounds,
      CameraPosition statingCameraPosition) {
    this.startingBounds = startingBounds;
    this.statingCameraPosition = statingCameraPosition;
  }

  @Override
  public LatLngBounds startingBounds() {
    return startingBounds;
  }

  @Override
  public CameraPosition statingCameraPosition() {
    return statingCameraPosition;
  }

  @Override
  public String toString() {
    return "RegionSelectionOptions{"
        + "startingBounds=" + startingBounds
        + ", statingCameraPosition=" + statingCameraPosition
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RegionSelectionOptions) {
      RegionSelectionOptions that = (RegionSelectionOptions) o;
      // Either field may be null, and two nulls count as equal. The other object is read through
      // its accessors, so any RegionSelectionOptions with matching values compares equal.
      return ((this.startingBounds == null) ? (that.startingBounds() == null) : this.startingBounds.equals(that.startingBounds()))
           && ((this.statingCameraPosition == null) ? (that.statingCameraPosition() == null) : this.statingCameraPosition.equals(that.statingCameraPosition()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting at 1 and multiplying by 1000003 before each XOR makes the result depend on field
    // order. A null field contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (startingBounds == null) ? 0 : this.startingBounds.hashCode();
    h$ *= 1000003;
    h$ ^= (statingCameraPosition == null) ? 0 : this.statingCameraPosition.hashCode();
    return h$;
  }

  @Override
  public RegionSelectionOptions.Builder toBuilder() {
    return new $AutoValue_RegionSelectionOptions.Builder(this);
  }

  static final class Builder extends RegionSelectionOptions.Builder {
    private LatLngBounds startingBounds;
    private CameraPosition statingCameraPosition;
    Builder() {
    }
    /**
     * Copies both values from the source, so calling build() with no setters returns an instance
     * equal to the source.
     */
    private Builder(RegionSelectionOptions source) {
      this.startingBounds = source.startingBounds();
      this.statingCameraPosition = source.statingCameraPosition();
    }
    @Override
    public RegionSelectionOptions.Builder startingBounds(LatLngBounds startingBounds) {
      this.startingBounds = startingBounds;
      return this;
    }
    @Override
    public RegionSelectionOptions.Builder statingCameraPosition(CameraPosition statingCameraPosition) {
      this.statingCameraPosition = statingCameraPosition;
      return this;
    }
    @Override
    public RegionSelectionOptions build() {
      // Fields that were never set reach the new instance as null; nothing here rejects them.
      return new AutoValue_RegionSelectionOptions(
          this.startingBounds,
          this.statingCameraPosition);
    }
  }

}
