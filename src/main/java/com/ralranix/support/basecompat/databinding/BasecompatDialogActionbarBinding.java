/*
 * Binds the basecompat_dialog_actionbar layout, rooted at a LinearLayout, to its btn_back,
 * ctn_content, ctn_topbar and tv_title views. inflate always inflates detached, attaches by hand
 * when asked and then calls bind. bind looks up the four IDs in that order and throws a
 * NullPointerException that names the first one absent.
 */
package com.ralranix.support.basecompat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralranix.support.basecompat.R;

public final class BasecompatDialogActionbarBinding implements ViewBinding {
    public final ImageButton btnBack;
    public final FrameLayout ctnContent;
    public final FrameLayout ctnTopbar;
    private final LinearLayout rootView;
    public final TextView tvTitle;

    private BasecompatDialogActionbarBinding(LinearLayout rootView, ImageButton btnBack, FrameLayout ctnContent, FrameLayout ctnTopbar, TextView tvTitle) {
        super();
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.ctnContent = ctnContent;
        this.ctnTopbar = ctnTopbar;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BasecompatDialogActionbarBinding inflate(LayoutInflater inflater) {
        return BasecompatDialogActionbarBinding.inflate(inflater, null, false);
    }

    /**
     * attachToParent may be true only with a non-null parent, since addView is called on it
     * without a check.
     */
    public static BasecompatDialogActionbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.basecompat_dialog_actionbar, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return BasecompatDialogActionbarBinding.bind(root);
    }

    public static BasecompatDialogActionbarBinding bind(View rootView) {
        // id is reassigned before each lookup, so on failure it still names the view that was not
        // found. With ctn_topbar missing, the message names ctn_topbar, not btn_back.
        int id = R.id.btn_back;
        ImageButton btnBack = (ImageButton)rootView.findViewById(id);
        if(btnBack != null) {
            id = R.id.ctn_content;
            FrameLayout ctnContent = (FrameLayout)rootView.findViewById(id);
            if(ctnContent != null) {
                id = R.id.ctn_topbar;
                FrameLayout ctnTopbar = (FrameLayout)rootView.findViewById(id);
                if(ctnTopbar != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView)rootView.findViewById(id);
                    if(tvTitle != null) {
                        // Reached only when all four views exist; the root cast requires a
                        // LinearLayout.
                        return new BasecompatDialogActionbarBinding(((LinearLayout)rootView), btnBack, ctnContent, ctnTopbar, tvTitle);
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
