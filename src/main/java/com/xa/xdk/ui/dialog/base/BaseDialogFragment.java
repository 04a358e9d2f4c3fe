/*
 * Extends DialogFragment with guarded show and dismiss paths and its own cancel handling. All
 * instances share the static fragmentManager. A successful show records the manager it used. A
 * later show or showNow with that same manager only sets delayShow and returns. dismiss and
 * onDismiss always clear the field again. Back, escape and touches on the window become dismiss
 * calls according to mCanCancelable and mCanceledOnTouchOutside, both false by default. Failures
 * while showing or dismissing are logged instead of thrown.
 */
package com.xa.xdk.ui.dialog.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixrinix.logger.Logger;

public class BaseDialogFragment extends DialogFragment implements View.OnTouchListener {

    private static final String TAG = "BaseDialogFragment";

    /**
     * Static, so it is shared by all these dialogs in the process. It holds the manager of the
     * last successful show until a dismiss path clears it.
     */
    public static FragmentManager fragmentManager = null;

    protected OnDismissListener onDismissListener = null;

    /**
     * Both default to false: the dialog ignores back and outside touches unless a subclass or
     * caller turns them on.
     */
    protected boolean mCanCancelable = false;//是否可取消
    protected boolean mCanceledOnTouchOutside = false;
    /**
     * Set to true when a show call is refused or throws. Cleared just before a show attempt.
     * Callers read it through isDelayShow.
     */
    private boolean delayShow = false; //是否被延时

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        boolean isShow = getShowsDialog();
        // Turning showsDialog off around the super call keeps the base class from attaching the
        // view to the dialog itself, which fails when the view already has a parent. The steps
        // below redo that attachment, detaching the view first.
        setShowsDialog(false);

        super.onActivityCreated(savedInstanceState);

        setShowsDialog(isShow);
        View view = getView();

        final Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        if (view != null) {
            ViewParent viewParent = view.getParent();
            if (viewParent != null) {
                if (viewParent instanceof ViewGroup) {
                    ((ViewGroup) viewParent).removeView(view);
                } else {
                    Logger.e("DialogFragment can not be attached to a container view");
                }
            }
            dialog.setContentView(view);
        }

        Activity activity = getActivity();
        if (activity != null) {
            dialog.setOwnerActivity(activity);
        }

        dialog.setCancelable(mCanCancelable);
        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);

        final Window window = dialog.getWindow();
        if (window != null) {
            // Touches delivered to the decor view go to onTouch, which dismisses when
            // outside-touch cancel is on.
            window.getDecorView().setOnTouchListener(this);
        }

        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            // Returning false leaves the key to the dialog, which ignores back when
            // setCancelable(false) is in effect.
            if (!mCanCancelable) {
                return false;
            }

            if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
                dismiss();
                return true;
            }
            return false;
        });

        if (savedInstanceState != null) {
            // DialogFragment saves the dialog's state under this key. It is restored here, after
            // the content view has been set by hand.
            Bundle dialogState = savedInstanceState.getBundle("android:savedDialogState");
            if (dialogState != null) {
                dialog.onRestoreInstanceState(dialogState);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Dialog temp = getDialog();
        // Any touch reaching this listener while the dialog shows is treated as an outside touch.
        // Returning true consumes it.
        if (mCanceledOnTouchOutside && temp != null && temp.isShowing()) {
            dismiss();
            return true;
        }
        return false;
    }


    @Override
    public void dismiss() {
        // super.dismiss runs only when a manager is attached, and its errors are logged. The
        // listener is then called with the current dialog and cleared, so it fires once per
        // setOnDismissListener even though onDismiss also calls it.
        if (getFragmentManager() != null) {
            try {
                super.dismiss();
            } catch (Throwable throwable) {
                Logger.e("dismiss exception "+throwable.toString());
            }finally {
                fragmentManager = null;
            }
        }
        Dialog dialog = getDialog();
        if (onDismissListener != null && dialog != null) {
            onDismissListener.onDismiss(dialog);
            onDismissListener = null;
        }
        fragmentManager = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The dialog passed in is forwarded to the listener as is, so this path does not depend on
        // getDialog.
        if (getFragmentManager() != null) {
            try {
                super.onDismiss(dialog);
            } catch (Throwable throwable) {
                Logger.e("onDismiss exception "+throwable.toString());
            }finally {
                fragmentManager = null;
            }
        }
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
            onDismissListener = null;
        }
        fragmentManager = null;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Logger.i("BaseDialogFragment show manager = "+manager+" tag = "+tag +" ，fragmentManager = "+BaseDialogFragment.fragmentManager);
        // Example: dialog A shown with manager M records M. Showing dialog B with M before A is
        // dismissed returns here and sets B's delayShow to true.
        if (BaseDialogFragment.fragmentManager == manager) {
            Logger.i("BaseDialogFragment dialog show return because manager equal");
            delayShow = true;
            return;
        }
        try {
            // The fragment is removed from the manager in its own transaction before super.show
            // adds it.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            delayShow = false;
            super.show(manager, tag);
            BaseDialogFragment.fragmentManager = manager;
        }catch (Throwable throwable){
            fragmentManager = null;
            delayShow = true;
            Logger.e("BaseDialogFragment show tag "+tag+"  , exception = "+throwable.toString());
        }
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        Logger.i("BaseDialogFragment showNow manager = "+manager+" tag = "+tag +" ，fragmentManager = "+BaseDialogFragment.fragmentManager);
        // Same guard as show, but the removal uses commit, which throws once the state is saved.
        // That exception is caught below and leaves delayShow true.
        if (BaseDialogFragment.fragmentManager == manager) {
            Logger.i("BaseDialogFragment dialog showNow return because manager equal");
            delayShow = true;
            return;
        }
        try {
            manager.beginTransaction()
                    .remove(this)
                    .commit();

            delayShow = false;
            super.showNow(manager, tag);
            fragmentManager = manager;
        } catch (Exception e) {
            delayShow = true;
            fragmentManager = null;
            Logger.e("BaseDialogFragment showNow tag "+tag+"  , exception = "+e.toString());
        }
    }

    @Override
    public void onStart() {
        // Sets dimAmount to 0.4 on every start. Errors, including ones from super.onStart, are
        // logged instead of thrown.
        try {
            super.onStart();
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window == null) {
                    return;
                }
                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.dimAmount = 0.4f;
                window.setAttributes(windowParams);
            }
        } catch (Throwable throwable) {
            Logger.i("BaseDialogFragment onStart exception = " + throwable.toString());
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        Activity activity = getActivity();
        // When the activity is gone or finishing, nothing is dismissed and fragmentManager keeps
        // its value.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        try {
            super.dismissAllowingStateLoss();
        } catch (Throwable e) {
            fragmentManager = null;
            Logger.i("BaseDialogFragment dismissAllowingStateLoss exception = " + e.toString());
        }
        fragmentManager = null;
    }




    @Override
    public int show(FragmentTransaction transaction, String tag) {
        int result ;
        try {
            delayShow = false;
            transaction.remove(this);
            result = super.show(transaction, tag);
        } catch (Throwable throwable) {
            delayShow = true;
            result = -1;
            Logger.e("try to show dialog tag = " + tag + " but throwable = " + throwable.toString());
        }
        return result;
    }

    public boolean isShowing() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    /*
    * 默认以类的simpleName来做tag
    * */
    public void show(FragmentManager fragmentManager) {
        // The tag is the concrete class's simple name, so all instances of one class share the
        // same tag.
        show(fragmentManager, this.getClass().getSimpleName());
    }

    public interface OnDismissListener {
        void onDismiss(DialogInterface dialog);
    }


    public OnDismissListener getOnDismissListener() {
        return onDismissListener;
    }

    public  BaseDialogFragment setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }



    public boolean isDelayShow(){
        return delayShow;
    }
}
