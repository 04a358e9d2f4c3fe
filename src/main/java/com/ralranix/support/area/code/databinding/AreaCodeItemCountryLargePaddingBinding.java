/*
 * Binds the area_code_item_country_large_padding layout, whose FrameLayout root must contain one
 * tv_name view, and exposes that view as an AppCompatTextView. inflate always inflates detached
 * and attaches only when asked, and bind does the single required lookup.
 */
package com.ralranix.support.area.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralranix.support.area.code.R;

public final class AreaCodeItemCountryLargePaddingBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AppCompatTextView tvName;

    private AreaCodeItemCountryLargePaddingBinding(FrameLayout rootView, AppCompatTextView tvName) {
        super();
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static AreaCodeItemCountryLargePaddingBinding inflate(LayoutInflater inflater) {
        return AreaCodeItemCountryLargePaddingBinding.inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true with a null parent throws at parent.addView.
     */
    public static AreaCodeItemCountryLargePaddingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.area_code_item_country_large_padding, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return AreaCodeItemCountryLargePaddingBinding.bind(root);
    }

    public static AreaCodeItemCountryLargePaddingBinding bind(View rootView) {
        int id = R.id.tv_name;
        AppCompatTextView tvName = (AppCompatTextView)rootView.findViewById(id);
        // A missing tv_name fails at once with a NullPointerException that carries the resource
        // name, instead of yielding a binding with a null field.
        if(tvName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The root cast throws ClassCastException unless the layout's top view is a FrameLayout.
        return new AreaCodeItemCountryLargePaddingBinding(((FrameLayout)rootView), tvName);
    }
}
