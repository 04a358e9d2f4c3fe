/*
 * Shows a list dialog backed by a DialogListAdapter, either for plain item clicks (NONE) or for
 * choosing one row (SINGLE) and confirming it with OK. The adapter, choice mode and OK label are
 * stored first and read in onCreateView, which also pushes the choice mode into the adapter. The
 * selection lives in the adapter, and the OK button is enabled only while a row is selected.
 */
package com.dorravia.support.design.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.dorravia.support.design.dialog.adapter.DialogListAdapter;

public class DialogListFragment extends XDialogFragment {

    private ChoiceMode mChoiceMode = ChoiceMode.NONE;

    protected DialogListAdapter mAdapter;

    private DialogActionCallback mCallback;

    private Button mOkBtn;

    private String mOKText;



    /**
     * Read only in onCreateView, so it must be set before the view is created.
     */
    public void setChoiceMode(ChoiceMode choiceMode) {
        this.mChoiceMode = choiceMode;
    }

    public void setAdapter(DialogListAdapter adapter) {
        this.mAdapter = adapter;
    }

    public DialogListAdapter getAdapter() {
        return mAdapter;
    }

    public void setOKText(String OKText){
        this.mOKText = OKText;

        if(mOkBtn!=null){
            mOkBtn.setText(OKText);
        }

    }

    public void setCallback(DialogActionCallback callback) {
        this.mCallback = callback;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        setContentView(inflater, R.layout.support_dialog_list);

        ListView contentLv = (ListView) view.findViewById(R.id.lv_content);

        if (mAdapter != null) {
            contentLv.setAdapter(mAdapter);
        }
        contentLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mChoiceMode == ChoiceMode.SINGLE) {

                    // Tapping the selected row again clears it. For example, with row 2 selected,
                    // a second tap on 2 sets -1 and disables OK, while a tap on 3 selects 3 and
                    // enables OK.
                    if (mAdapter.getSelectPosition() == position) {
                        mAdapter.setSelectPosition(-1);
                        mOkBtn.setEnabled(false);
                    } else {
                        mAdapter.setSelectPosition(position);
                        mOkBtn.setEnabled(true);
                    }
                }

                // Reported in both modes, after the selection has been updated.
                if (mCallback != null) {
                    mCallback.onItemClick(DialogListFragment.this, position);
                }

                // Redraws the rows so the new selection shows.
                mAdapter.notifyDataSetChanged();
            }
        });

        mOkBtn = (Button) view.findViewById(R.id.btn_ok);

        if (mOKText != null) {
            setOKText(mOKText);
        }

        Button cancelBtn = (Button) view.findViewById(R.id.btn_cancel);

        // Starts disabled because no row is selected yet; only a SINGLE-mode item click enables
        // it.
        mOkBtn.setEnabled(false);

        if (mChoiceMode == ChoiceMode.NONE) {
            mOkBtn.setVisibility(View.GONE);
            // With OK gone, cancel gets the button selector background.
            cancelBtn.setBackgroundResource(R.drawable.support_dialog_selector_button);
        }

        if (mAdapter != null) {
            mAdapter.setChoiceMode(mChoiceMode);
        }
        mOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mCallback != null) {
                    mCallback.dispatchAction(DialogListFragment.this, DialogActionCallback.YES);
                    // Follows YES, so onYes and onAction run before onSelect; the dialog is not
                    // dismissed here.
                    mCallback.onSelect(DialogListFragment.this, mAdapter.getSelectPosition());
                }
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismisses before reporting NO.
                dismiss();

                if (mCallback != null) {
                    mCallback.dispatchAction(DialogListFragment.this, DialogActionCallback.NO);
                }


            }
        });

        return view;
    }

    public enum ChoiceMode {
        NONE,
        SINGLE
    }

}
