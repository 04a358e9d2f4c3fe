/*
 * Binds the basecompat_dialog_filepicker layout, rooted at a LinearLayout, to btnBack,
 * btnFolderUp, ctnTopbar, rvTree and tvBreadcrumbs. inflate builds the view tree detached,
 * attaches it only when asked and hands it to bind. bind finds the five IDs in order and fails on
 * the first absent one with a NullPointerException that names it.
 */
package com.ralranix.support.basecompat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralranix.support.basecompat.R;

public final class BasecompatDialogFilepickerBinding implements ViewBinding {
    public final ImageButton btnBack;
    /**
     * Typed as ImageView, so the layout's btn_folder_up view must be an ImageView or a subclass
     * such as ImageButton.
     */
    public final ImageView btnFolderUp;
    /**
     * Here ctn_topbar must be a LinearLayout, while the action-bar dialog binding expects a
     * FrameLayout under the same ID name.
     */
    public final LinearLayout ctnTopbar;
    public final RecyclerView rvTree;
    private final LinearLayout rootView;
    public final TextView tvBreadcrumbs;

    private BasecompatDialogFilepickerBinding(LinearLayout rootView, ImageButton btnBack, ImageView btnFolderUp, LinearLayout ctnTopbar, RecyclerView rvTree, TextView tvBreadcrumbs) {
        super();
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnFolderUp = btnFolderUp;
        this.ctnTopbar = ctnTopbar;
        this.rvTree = rvTree;
        this.tvBreadcrumbs = tvBreadcrumbs;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BasecompatDialogFilepickerBinding inflate(LayoutInflater inflater) {
        return BasecompatDialogFilepickerBinding.inflate(inflater, null, false);
    }

    /**
     * Calling with attachToParent true and a null parent throws at parent.addView.
     */
    public static BasecompatDialogFilepickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.basecompat_dialog_filepicker, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return BasecompatDialogFilepickerBinding.bind(root);
    }

    public static BasecompatDialogFilepickerBinding bind(View rootView) {
        // Each nested if advances id before its lookup, so when the nesting falls through, id
        // names the view that was null.
        int id = R.id.btn_back;
        ImageButton btnBack = (ImageButton)rootView.findViewById(id);
        if(btnBack != null) {
            id = R.id.btn_folder_up;
            ImageView btnFolderUp = (ImageView)rootView.findViewById(id);
            if(btnFolderUp != null) {
                id = R.id.ctn_topbar;
                LinearLayout ctnTopbar = (LinearLayout)rootView.findViewById(id);
                if(ctnTopbar != null) {
                    id = R.id.rv_tree;
                    RecyclerView rvTree = (RecyclerView)rootView.findViewById(id);
                    if(rvTree != null) {
                        id = R.id.tv_breadcrumbs;
                        TextView tvBreadcrumbs = (TextView)rootView.findViewById(id);
                        if(tvBreadcrumbs != null) {
                            return new BasecompatDialogFilepickerBinding(((LinearLayout)rootView), btnBack, btnFolderUp, ctnTopbar, rvTree, tvBreadcrumbs);
                        }
                    }
                }
            }
        }

        // getResourceName gives the full package:type/name string for the failed ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
