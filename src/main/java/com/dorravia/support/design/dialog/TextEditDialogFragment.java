/*
 * Shows a dialog with a hint line and an editable text field, and returns the trimmed text through
 * the callback. Hint and content are kept in fields so they can be set before the view exists;
 * onCreateView re-runs both setters to copy them into the widgets. OK reports the text and leaves
 * the dialog open, while Cancel dismisses and sends NO.
 */
package com.dorravia.support.design.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

public class TextEditDialogFragment extends XDialogFragment {

    private String mHintMessage = "";
    private TextView mHintMessageTv;
    private String mContent = "";

    private EditText mContentEt;

    private DialogActionCallback mCallback;

    public TextEditDialogFragment() {


    }

    public void setHintMessage(String pTitle) {
        this.mHintMessage = pTitle;

        if (mHintMessageTv != null) {
            mHintMessageTv.setText(pTitle);
        }
    }

    public void setContent(String content) {
        this.mContent = content;

        if (mContentEt != null) {
            mContentEt.setText(content);
            // Moves the cursor to the end of the new text; for example, after "abc" it goes to
            // position 3.
            mContentEt.setSelection(mContentEt.getText().length());
        }

    }

    public void setCallback(DialogActionCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View pView = super.onCreateView(inflater, container, savedInstanceState);

        setContentView(inflater, R.layout.dialog_text_edit);

        mHintMessageTv = (TextView) pView.findViewById(R.id.tv_edit_dialog_hint);
        mContentEt = (EditText) pView.findViewById(R.id.et_edit_dialog_content);

        // The view fields are assigned just above, so these calls now reach the widgets.
        setContent(mContent);
        setHintMessage(mHintMessage);

        View cancelView = pView.findViewById(R.id.btn_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                if (mCallback != null) {
                    mCallback.dispatchAction(TextEditDialogFragment.this, DialogActionCallback.NO);
                }
            }
        });


        View okView = pView.findViewById(R.id.btn_ok);
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed before reporting, so "  abc " is passed as "abc".
                String content = mContentEt.getText().toString().trim();

                if (mCallback != null) {
                    // Goes straight to onTextEditComplete and skips dispatchAction, so onYes and
                    // onAction are not called.
                    mCallback.onTextEditComplete(TextEditDialogFragment.this, content);
                }
            }
        });

        return pView;

    }
}
