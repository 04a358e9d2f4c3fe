/*
 * Holds typed references to the views of the area_code_home layout, so callers need no repeated
 * lookups. Both inflate overloads end in bind. bind searches the root for each required ID in a
 * fixed order and stops at the first miss with a NullPointerException that names that resource.
 * The fields are final and set once in the private constructor, so a binding can only be obtained
 * through inflate or bind. The root must be a ConstraintLayout, and llRoot and getRoot both return
 * that same root view rather than a child.
 */
package com.ralranix.support.area.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralranix.support.area.code.R;
import com.ralranix.support.area.code.SideBar;

public final class AreaCodeHomeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatEditText etSearch;
    public final FrameLayout flList;
    public final FrameLayout flSearchRes;
    public final FrameLayout flTop;
    public final AppCompatImageButton ibBack;
    /**
     * This view is not looked up by ID: bind assigns the root view itself here, so it equals
     * getRoot().
     */
    public final ConstraintLayout llRoot;
    public final RecyclerView rvAreaCode;
    public final RecyclerView rvSearch;
    public final SideBar side;
    public final AppCompatTextView tvEmpty;
    public final TextView tvLetter;
    public final AppCompatTextView tvTitle;

    private AreaCodeHomeBinding(ConstraintLayout rootView, AppCompatEditText etSearch, FrameLayout flList, FrameLayout flSearchRes, FrameLayout flTop, AppCompatImageButton ibBack, ConstraintLayout llRoot, RecyclerView rvAreaCode, RecyclerView rvSearch, SideBar side, AppCompatTextView tvEmpty, TextView tvLetter, AppCompatTextView tvTitle) {
        super();
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.flList = flList;
        this.flSearchRes = flSearchRes;
        this.flTop = flTop;
        this.ibBack = ibBack;
        this.llRoot = llRoot;
        this.rvAreaCode = rvAreaCode;
        this.rvSearch = rvSearch;
        this.side = side;
        this.tvEmpty = tvEmpty;
        this.tvLetter = tvLetter;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout params are not resolved against any
     * container and nothing is attached.
     */
    public static AreaCodeHomeBinding inflate(LayoutInflater inflater) {
        return AreaCodeHomeBinding.inflate(inflater, null, false);
    }

    /**
     * attachToParent may be true only with a non-null parent, because parent.addView is called on
     * it directly.
     */
    public static AreaCodeHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches by hand afterwards. The parent still
        // supplies layout params, and bind gets the inflated root itself rather than the parent
        // that inflate would return with attach set to true.
        View root = inflater.inflate(R.layout.area_code_home, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return AreaCodeHomeBinding.bind(root);
    }

    /**
     * Walks the views in a fixed order: et_search, fl_list, fl_search_res, fl_top, ib_back,
     * rv_area_code, rv_search, side, tv_empty, tv_letter, tv_title. Each cast throws
     * ClassCastException if the view found has another type.
     */
    public static AreaCodeHomeBinding bind(View rootView) {
        // id always holds the ID being looked up, so a failed search is reported under exactly
        // that ID. For example, if fl_top is absent, id is R.id.fl_top when the nesting falls
        // through.
        int id = R.id.et_search;
        AppCompatEditText etSearch = (AppCompatEditText)rootView.findViewById(id);
        if(etSearch != null) {
            id = R.id.fl_list;
            FrameLayout flList = (FrameLayout)rootView.findViewById(id);
            if(flList != null) {
                id = R.id.fl_search_res;
                FrameLayout flSearchRes = (FrameLayout)rootView.findViewById(id);
                if(flSearchRes != null) {
                    id = R.id.fl_top;
                    FrameLayout flTop = (FrameLayout)rootView.findViewById(id);
                    if(flTop != null) {
                        id = R.id.ib_back;
                        AppCompatImageButton ibBack = (AppCompatImageButton)rootView.findViewById(id);
                        if(ibBack != null) {
                            // This cast, like the one at construction, requires the layout's top
                            // view to be a ConstraintLayout.
                            ConstraintLayout llRoot = (ConstraintLayout)rootView;
                            id = R.id.rv_area_code;
                            RecyclerView rvAreaCode = (RecyclerView)rootView.findViewById(id);
                            if(rvAreaCode != null) {
                                id = R.id.rv_search;
                                RecyclerView rvSearch = (RecyclerView)rootView.findViewById(id);
                                if(rvSearch != null) {
                                    id = R.id.side;
                                    SideBar side = (SideBar)rootView.findViewById(id);
                                    if(side != null) {
                                        id = R.id.tv_empty;
                                        AppCompatTextView tvEmpty = (AppCompatTextView)rootView.findViewById(id);
                                        if(tvEmpty != null) {
                                            id = R.id.tv_letter;
                                            TextView tvLetter = (TextView)rootView.findViewById(id);
                                            if(tvLetter != null) {
                                                id = R.id.tv_title;
                                                AppCompatTextView tvTitle = (AppCompatTextView)rootView.findViewById(id);
                                                if(tvTitle != null) {
                                                    return new AreaCodeHomeBinding(((ConstraintLayout)rootView), etSearch, flList, flSearchRes, flTop, ibBack, llRoot, rvAreaCode, rvSearch, side, tvEmpty, tvLetter, tvTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup; getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
