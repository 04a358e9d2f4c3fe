/*
 * Binds the area_code_item_letter layout, whose root is itself the TextView, so the binding holds
 * no child fields and getRoot returns that text view.
 */
package com.ralranix.support.area.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralranix.support.area.code.R;

public final class AreaCodeItemLetterBinding implements ViewBinding {
    private final TextView rootView;

    private AreaCodeItemLetterBinding(TextView rootView) {
        super();
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static AreaCodeItemLetterBinding inflate(LayoutInflater inflater) {
        return AreaCodeItemLetterBinding.inflate(inflater, null, false);
    }

    public static AreaCodeItemLetterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.area_code_item_letter, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return AreaCodeItemLetterBinding.bind(root);
    }

    /**
     * No lookups are needed here; the only checks are a non-null root and, through the cast, that
     * it is a TextView.
     */
    public static AreaCodeItemLetterBinding bind(View rootView) {
        // A null view fails with a NullPointerException whose message is just "rootView".
        if(rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AreaCodeItemLetterBinding(((TextView)rootView));
    }
}
