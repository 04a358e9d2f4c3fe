/*
 * Binds the basecompat_dialog_edittext layout, rooted at a LinearLayout, to six child views:
 * baseBtnPasswordVisible, btnApply, btnBack, etText, tvMessage and tvTitle. The inflate overloads
 * inflate with attach set to false, attach by hand if asked, and hand over to bind, the one place
 * where the views are found and checked. A binding exists only when every view was present with
 * its declared type.
 */
package com.ralranix.support.basecompat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralranix.support.basecompat.R;

public final class BasecompatDialogEdittextBinding implements ViewBinding {
    public final ImageButton baseBtnPasswordVisible;
    /**
     * btn_apply is typed as TextView, so any TextView subclass in the layout passes the cast.
     */
    public final TextView btnApply;
    public final ImageButton btnBack;
    public final EditText etText;
    private final LinearLayout rootView;
    public final TextView tvMessage;
    public final TextView tvTitle;

    private BasecompatDialogEdittextBinding(LinearLayout rootView, ImageButton baseBtnPasswordVisible, TextView btnApply, ImageButton btnBack, EditText etText, TextView tvMessage, TextView tvTitle) {
        super();
        this.rootView = rootView;
        this.baseBtnPasswordVisible = baseBtnPasswordVisible;
        this.btnApply = btnApply;
        this.btnBack = btnBack;
        this.etText = etText;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BasecompatDialogEdittextBinding inflate(LayoutInflater inflater) {
        return BasecompatDialogEdittextBinding.inflate(inflater, null, false);
    }

    /**
     * Inflating with attach false and calling addView afterwards keeps root as the inflated view
     * itself, which bind needs. A null parent with attachToParent true throws.
     */
    public static BasecompatDialogEdittextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.basecompat_dialog_edittext, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return BasecompatDialogEdittextBinding.bind(root);
    }

    public static BasecompatDialogEdittextBinding bind(View rootView) {
        // Lookups run in the order base_btn_password_visible, btn_apply, btn_back, et_text,
        // tv_message, tv_title, and id tracks the current one for the error below.
        int id = R.id.base_btn_password_visible;
        ImageButton baseBtnPasswordVisible = (ImageButton)rootView.findViewById(id);
        if(baseBtnPasswordVisible != null) {
            id = R.id.btn_apply;
            TextView btnApply = (TextView)rootView.findViewById(id);
            if(btnApply != null) {
                id = R.id.btn_back;
                ImageButton btnBack = (ImageButton)rootView.findViewById(id);
                if(btnBack != null) {
                    id = R.id.et_text;
                    EditText etText = (EditText)rootView.findViewById(id);
                    if(etText != null) {
                        id = R.id.tv_message;
                        TextView tvMessage = (TextView)rootView.findViewById(id);
                        if(tvMessage != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = (TextView)rootView.findViewById(id);
                            if(tvTitle != null) {
                                return new BasecompatDialogEdittextBinding(((LinearLayout)rootView), baseBtnPasswordVisible, btnApply, btnBack, etText, tvMessage, tvTitle);
                            }
                        }
                    }
                }
            }
        }

        // Only the first missing view is reported. For example, if both et_text and tv_title are
        // absent, the message names et_text, because the search stops there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
