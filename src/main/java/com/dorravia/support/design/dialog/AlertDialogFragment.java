/*
 * Shows a one-button alert with an optional icon and a message, with the top bar hidden. Setters
 * store values in fields so they work before the view exists, and they also update the widgets
 * once onCreateView has found them. onCreateView then applies whatever was stored. Tapping OK
 * dismisses the dialog first and then sends YES through the callback, which reaches onYes and
 * onAction.
 */
package com.dorravia.support.design.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class AlertDialogFragment extends XDialogFragment {

    /**
     * -1 marks that no icon was chosen; onCreateView then hides the icon view.
     */
    private int mIconResId = -1;
    private String mMessage = "";

    private ImageView mWarmingIconIv;

    private TextView mMessageTv;
    /**
     * Until setMessageColor is called, the layout's color is kept.
     */
    private int mMessageColor = -1;
    /**
     * A separate flag is needed because -1 is also a valid color int (opaque white), so
     * mMessageColor alone cannot mark the unset state.
     */
    private boolean mMessageColorSet = false;

    private DialogActionCallback mCallback;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must run before the getContentView lookups below, which search the inflated alert
        // layout.
        setContentView(inflater, R.layout.support_dialog_alert);

        setTopBarVisible(false);

        mWarmingIconIv = getContentView().findViewById(R.id.iv_warning_icon);
        mMessageTv = getContentView().findViewById(R.id.tv_message);

        if (mIconResId != -1) {
            mWarmingIconIv.setImageResource(mIconResId);
        } else {
            mWarmingIconIv.setVisibility(View.GONE);
        }

        if (mMessageColorSet) {
            mMessageTv.setTextColor(mMessageColor);
        }

        mMessageTv.setText(mMessage);

        View okBtn = getContentView().findViewById(R.id.btn_ok);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                if (mCallback != null) {
                    mCallback.dispatchAction(AlertDialogFragment.this, DialogActionCallback.YES);
                }
            }
        });

        return view;
    }

    public void setIcon(int resId) {

        this.mIconResId = resId;

        if (mWarmingIconIv != null) {
            mWarmingIconIv.setImageResource(resId);
            // Undoes the GONE that onCreateView applies when the dialog was shown without an icon.
            mWarmingIconIv.setVisibility(View.VISIBLE);
        }

    }

    public void setMessage(String message) {

        this.mMessage = message;

        if(mMessageTv!=null){
            mMessageTv.setText(message);
        }

    }

    public void setMessageColor(int messageColor) {

        this.mMessageColor = messageColor;
        this.mMessageColorSet = true;

        if(mMessageTv!=null){
            mMessageTv.setTextColor(messageColor);
        }
    }

    public void setCallback(DialogActionCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public void setMenuRes(int menuRes) {
        //nothing
    }
}
