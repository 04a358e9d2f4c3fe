/*
 * Shows a two-button confirm dialog with an optional icon, a message and an OK label, in one of
 * two button arrangements. Setters store values in fields and, once onCreateView has found the
 * widgets, also update them directly. onCreateView applies the stored values, so setters may be
 * called before or after the dialog is shown. The orientation is read only in onCreateView, so it
 * must be set beforehand. OK sends YES and leaves the dialog showing, while Cancel sends NO and
 * then dismisses.
 */
package com.dorravia.support.design.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

public class ConfirmDialogFragment extends XDialogFragment {

    /**
     * Values for mLayoutOrientation; onCreateView treats anything other than HORIZONTAL as
     * vertical.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int mIconResId = -1;
    private String mMessage = "";
    private ImageView mWarmingIconIv;
    private TextView mMessageTv;
    private int mMessageColor = -1;
    /**
     * Kept apart from mMessageColor because -1 is itself a valid color (opaque white).
     */
    private boolean mMessageColorSet = false;
    private Button mOkBtn;
    private String mOKText;
    private DialogActionCallback mCallback;
    private int mLayoutOrientation = HORIZONTAL;

    public ConfirmDialogFragment() {
        super();
        setTopBarVisible(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        setContentView(inflater, R.layout.support_dialog_confirm);

        int internalLayout;

        if (mLayoutOrientation == HORIZONTAL) {
            internalLayout = R.layout.support_dialog_confirm_horizontal;
        } else {
            internalLayout = R.layout.support_dialog_confirm_vertical;
        }

        // Inflates the chosen button layout into the container inside the base view; for example,
        // VERTICAL (1) picks support_dialog_confirm_vertical. Changing the orientation after this
        // has no effect until the view is created again.
        inflater.inflate(internalLayout, (ViewGroup) view.findViewById(R.id.support_dialog_content_internal));

        mWarmingIconIv = getContentView().findViewById(R.id.iv_warning_icon);
        mMessageTv = getContentView().findViewById(R.id.tv_message);
        // The title color comes from the library's supportDialogTextColor resource.
        getTopBar().setTitleTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.supportDialogTextColor, null));

        // -1 means no icon was set, and the icon view is hidden. If no message color was set, the
        // layout's color is kept.
        if (mIconResId != -1) {
            mWarmingIconIv.setImageResource(mIconResId);
        } else {
            mWarmingIconIv.setVisibility(View.GONE);
        }

        if (mMessageColorSet) {
            mMessageTv.setTextColor(mMessageColor);
        }

        mMessageTv.setText(mMessage);

        mOkBtn = getContentView().findViewById(R.id.btn_ok);

        if (mOKText != null) {
            // Only a non-null stored label replaces the layout's own button text.
            setOKText(mOKText);
        }

        mOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // No dismiss here: the dialog stays open after YES, and the callback receives this
                // fragment so it can close it.
                if (mCallback != null) {
                    mCallback.dispatchAction(ConfirmDialogFragment.this, DialogActionCallback.YES);
                }
            }
        });


        View cancelView = getContentView().findViewById(R.id.btn_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mCallback != null) {
                    mCallback.dispatchAction(ConfirmDialogFragment.this, DialogActionCallback.NO);
                }

                // The callback runs before dismiss, which is the reverse of AlertDialogFragment's
                // OK handler.
                dismiss();
            }
        });

        return view;
    }

    public void setIcon(int warmingIconResId) {
        this.mIconResId = warmingIconResId;

        if (mWarmingIconIv != null) {
            mWarmingIconIv.setImageResource(warmingIconResId);
            mWarmingIconIv.setVisibility(View.VISIBLE);
        }
    }

    public void setMessage(String message) {
        this.mMessage = message;
        if (mMessageTv != null) {
            mMessageTv.setText(message);
        }
    }

    public void setOKText(String OKText){
        this.mOKText = OKText;
        if (mOkBtn != null) {
            mOkBtn.setText(OKText);
        }
    }

    public void setMessageColor(int messageColor) {
        this.mMessageColor = messageColor;
        this.mMessageColorSet = true;

        if (mMessageTv != null) {
            mMessageTv.setTextColor(messageColor);
        }

    }


    public int getLayoutOrientation() {
        return mLayoutOrientation;
    }

    public void setLayoutOrientation(int layoutOrientation) {
        // The value is only stored and is read in onCreateView, so call this before the dialog is
        // shown.
        this.mLayoutOrientation = layoutOrientation;
    }

    @Override
    public void setMenuRes(int menuRes) {
        //nothing
    }

    public void setCallback(DialogActionCallback callback) {
        this.mCallback = callback;
    }

}
