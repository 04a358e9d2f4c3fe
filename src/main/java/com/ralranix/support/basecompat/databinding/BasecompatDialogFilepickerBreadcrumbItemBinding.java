/*
 * Binds the basecompat_dialog_filepicker_breadcrumb_item layout, a ConstraintLayout holding
 * btn_next and tv_name. The inflate overloads inflate detached, attach when asked and then call
 * bind. bind finds btn_next first and tv_name second, and throws a NullPointerException that names
 * whichever is missing first.
 */
package com.ralranix.support.basecompat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralranix.support.basecompat.R;

public final class BasecompatDialogFilepickerBreadcrumbItemBinding implements ViewBinding {
    public final ImageView btnNext;
    private final ConstraintLayout rootView;
    public final TextView tvName;

    private BasecompatDialogFilepickerBreadcrumbItemBinding(ConstraintLayout rootView, ImageView btnNext, TextView tvName) {
        super();
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BasecompatDialogFilepickerBreadcrumbItemBinding inflate(LayoutInflater inflater) {
        return BasecompatDialogFilepickerBreadcrumbItemBinding.inflate(inflater, null, false);
    }

    /**
     * attachToParent may be true only with a non-null parent, because addView is called on it
     * directly.
     */
    public static BasecompatDialogFilepickerBreadcrumbItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.basecompat_dialog_filepicker_breadcrumb_item, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return BasecompatDialogFilepickerBreadcrumbItemBinding.bind(root);
    }

    public static BasecompatDialogFilepickerBreadcrumbItemBinding bind(View rootView) {
        // If btn_next is absent, tv_name is never looked up, and the error names btn_next even
        // when both are missing.
        int id = R.id.btn_next;
        ImageView btnNext = (ImageView)rootView.findViewById(id);
        if(btnNext != null) {
            id = R.id.tv_name;
            TextView tvName = (TextView)rootView.findViewById(id);
            if(tvName != null) {
                // The root cast throws ClassCastException unless the item's top view is a
                // ConstraintLayout.
                return new BasecompatDialogFilepickerBreadcrumbItemBinding(((ConstraintLayout)rootView), btnNext, tvName);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
