/*
 * Builds a confirm-style dialog on top of BaseDialogFragment. Callers chain setters that only
 * store text, resources, views, padding and flags in fields, and init copies those fields onto the
 * views of R.layout.dialog_common. init does its work from onViewCreated, once the views are
 * looked up. When show calls it first, no view exists yet, so it returns at once, and settings
 * made before show take effect when the view is created. onStart sizes and dims the window on
 * every start. Either button dismisses the dialog, unless clickDismiss is false, and then calls
 * the stored positive or negative listener.
 */
package com.xa.xdk.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.xa.xdk.R;
import com.xa.xdk.ui.dialog.base.BaseDialogFragment;
import com.ixrinix.logger.Logger;

import vector.util.Res;

/**
 * 通用Dialog
 */
@SuppressWarnings("unused")
public class CommonDialog extends BaseDialogFragment {

    private static final String TAG = "SASCommonDialog";

    private static final String ARG_CANCEL = "ARG_CANCEL";
    private static final String ARG_OK = "ARG_OK";
    private static final String ARG_IMG_RES = "ARG_IMG_RES";
    private static final String ARG_CONTENT = "ARG_CONTENT";
    private static final String ARG_COMMON_VIEW = "ARG_COMMON_VIEW";
    private static final String ARG_HIDEN_CANCEL = "ARG_HIDEN_CANCEL";

    protected TextView vCancel;
    protected TextView vOk;
    protected TextView vTitle;
    protected TextView vContent;
    protected ImageView vTopDrawable;
    protected View vContentLayout;
    protected View vBtnDivider;
    protected FrameLayout vCommonLayout;
    /**
     * Cancel button text. When it is null or empty, init hides the cancel button and divider, and
     * the OK button gets the full-width bottom background.
     */
    protected String cancel;
    protected String ok;
    protected String title;
    protected String content;
    protected boolean isContentBold;
    /**
     * Drawable resource shown left of the title, sized 24 by 24 through Res.INSTANCE.dp2px. Only
     * values above 0 are used.
     */
    protected int imgRes;
    /**
     * Layout that init inflates into vCommonLayout. Any value above 0 takes precedence over
     * commonView.
     */
    protected int commonViewResId = 0;
    protected View commonView = null;
    /**
     * Gravity for the content text. 0 leaves the gravity set by the layout.
     */
    protected int gravity = 0;
    protected Drawable contentTop;
    /**
     * Both top paddings are in pixels and are applied only when above 0. The default -1, and 0 as
     * well, keep the layout's own top padding.
     */
    protected int drawableTopPadding = -1;
    protected int contentTopPadding = -1;
    protected DialogState state = DialogState.NORMAL;
    /**
     * When true, either button dismisses the dialog before its listener runs. When false, the
     * listener runs and the dialog stays open.
     */
    protected boolean clickDismiss = true;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(mCanCancelable);
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }
            try{
                // The width is the screen width in pixels minus Res.INSTANCE.dp2px(104.0F), which
                // leaves a margin on both sides. The height follows the content.
                window.setLayout(getResources().getDisplayMetrics().widthPixels- Res.INSTANCE.dp2px(104.0F), ViewGroup.LayoutParams.WRAP_CONTENT);// 设置宽度
                window.setWindowAnimations(R.style.Dialog_Anim_Loading);
                WindowManager.LayoutParams windowParams=window.getAttributes();
                windowParams.dimAmount=0.4f;
                // FLAG_DIM_BEHIND is what makes the 0.4 dimAmount darken the activity behind the
                // dialog.
                windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                window.setAttributes(windowParams);
            }catch (Throwable e){
                Logger.i("SASCommonDialog onStart exception = " + e.toString());
            }
        }
    }


    /**
     * The transparent window background means only the inflated layout's own background is drawn,
     * not the default window background.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            dialog.setCancelable(mCanCancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // window 背景
            }
        }
        View rootView = inflater.inflate(R.layout.dialog_common, container, false);
        return rootView;
    }

    /**
     * The lookups must come before init, which dereferences these fields without null checks apart
     * from vTitle.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vContentLayout = view.findViewById(R.id.vContentLayout);
        vTopDrawable = view.findViewById(R.id.vTopDrawable);
        vTitle = view.findViewById(R.id.vTitle);
        vContent = view.findViewById(R.id.vContent);
        vOk = view.findViewById(R.id.vOk);
        vCancel = view.findViewById(R.id.vCancel);
        vCommonLayout = view.findViewById(R.id.vCommonLayout);
        vBtnDivider = view.findViewById(R.id.vBtnDivider);
        init();
    }

    /**
     * Returns without doing anything in three cases: the views are not yet looked up (vTitle is
     * null, as when show calls it first), the fragment has no activity, or it is not added.
     */
    protected void init() {
        if (vTitle == null) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null||!isAdded()) {
            Logger.e("SASCommonDialog init return because activity = "+activity+"     , isAdd = "+isAdded());
            return;
        }
        // If the title drawable cannot be loaded, init returns here. None of the later steps run,
        // so title, content, buttons and click listeners keep their layout defaults.
        if (imgRes > 0 && getContext() != null) {
            Drawable drawable = Res.INSTANCE.getDrawable(imgRes);
            if (drawable == null) {
                return;
            }
            drawable.setBounds(0, 0, Res.INSTANCE.dp2px(24), Res.INSTANCE.dp2px(24));
            vTitle.setCompoundDrawables(drawable, null, null, null);
        }
        if (!TextUtils.isEmpty(title)) {
            vTitle.setVisibility(View.VISIBLE);
            vTitle.setText(title);
        } else {
            vTitle.setVisibility(View.GONE);
        }
        if (gravity != 0) {
            vContent.setGravity(gravity);
        }
        if (contentTop != null) {
            vTopDrawable.setBackground(contentTop);
        }
        if (drawableTopPadding > 0) {
            vContentLayout.setPadding(vContentLayout.getPaddingLeft(), drawableTopPadding, vContentLayout.getPaddingRight(), vContentLayout.getPaddingBottom());
        }
        if (contentTopPadding > 0) {
            vContent.setPadding(vContent.getPaddingLeft(), contentTopPadding, vContent.getPaddingRight(), vContent.getPaddingBottom());
        }
        if (!TextUtils.isEmpty(content)) {
            vContent.setVisibility(View.VISIBLE);
            vContent.setText(content);
        } else {
            vContent.setVisibility(View.GONE);
        }

        //设置确定取消按钮文案
        if (!TextUtils.isEmpty(ok)) {
            vOk.setText(ok);
        }

        // NORMAL leaves the OK text color from the layout. WARMING and ERROR each swap in their
        // own color selector.
        if (state == DialogState.WARMING) {
            vOk.setTextColor(Res.INSTANCE.getColorStateList(R.color.selector_btn_ok_warning_text));
        } else if (state == DialogState.ERROR) {
            vOk.setTextColor(Res.INSTANCE.getColorStateList(R.color.selector_btn_ok_error_text));
        }

        // With cancel text, the two buttons sit side by side with a divider, and OK uses the
        // bottom-right background. Without it, OK is the only button and uses the plain bottom
        // background.
        if (!TextUtils.isEmpty(cancel)) {
            vCancel.setText(cancel);
            vCancel.setVisibility(View.VISIBLE);
            vBtnDivider.setVisibility(View.VISIBLE);
            vOk.setBackgroundResource(R.drawable.selector_bg_dialog_bottom_right);
        } else {
            vCancel.setVisibility(View.GONE);
            vBtnDivider.setVisibility(View.GONE);
            vOk.setBackgroundResource(R.drawable.selector_bg_dialog_bottom);
        }
        if (commonViewResId > 0) {
            // Inflated with a null parent, so the root layout params from the resource are dropped
            // and addView applies default params.
            View temp = getLayoutInflater().inflate(commonViewResId, null, false);
            vCommonLayout.addView(temp);
            vCommonLayout.setVisibility(View.VISIBLE);
        } else if (commonView != null) {
            // A view that is already attached somewhere, for example from an earlier showing, must
            // leave its parent first, because addView throws for a view that still has a parent.
            if (commonView.getParent() instanceof ViewGroup) {
                ((ViewGroup) commonView.getParent()).removeView(commonView);
            }
            vCommonLayout.addView(commonView);
            vCommonLayout.setVisibility(View.VISIBLE);
        } else {
            vCommonLayout.setVisibility(View.GONE);
        }

        //设置监听
        vCancel.setOnClickListener(v -> {
            // Dismiss happens before the listener call, so the listener runs while the dialog is
            // already being dismissed.
            if (clickDismiss) {
                dismiss();
            }
            if (negativeButtonClickListener != null) {
                negativeButtonClickListener.onClick(v);
            }
        });

        //设置监听
        vOk.setOnClickListener(v -> {
            if (clickDismiss) {
                dismiss();
            }
            if (positiveButtonClickListener != null) {
                positiveButtonClickListener.onClick(v);
            }
        });
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // The views usually do not exist yet here, so this call returns at once and the real setup
        // happens in onViewCreated. It only does work when the same instance already has its
        // views.
        init();
        super.show(manager, tag);
    }

    /**
     * Same as show, but isInit false skips the early init call. onViewCreated still runs init once
     * the view exists.
     */
    public void show(FragmentManager manager, String tag, boolean isInit) {
        if (isInit) {
            init();
        }
        super.show(manager, tag);
    }


    /**
     * 禁止点击外部取消
     *
     * @return CommonDialog
     */
    public CommonDialog disableCanceledOnTouchOutside() {
        // The field is stored so that onStart applies it again on the next start.
        mCanceledOnTouchOutside = false;
        // Before the fragment is attached there is no dialog yet, so only the stored flag changes.
        if (getHost() == null) {
            return this;
        }

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        return this;
    }

    /**
     * 设置标题
     *
     * @param title 内容
     * @return CommonDialog
     */
    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * 设置标题
     *
     */
    public CommonDialog setTitle(int resId) {
        // The string is resolved through Res.INSTANCE when the setter is called, not when the
        // dialog is shown. The same holds for the other resId setters.
        this.title = Res.INSTANCE.getString(resId);
        return this;
    }

    public CommonDialog setContentGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * 设置内容文本
     *
     * @param content 内容
     * @return CommonDialog
     */
    public CommonDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public CommonDialog setContent(int resId) {
        this.content = Res.INSTANCE.getString(resId);
        return this;
    }

    public CommonDialog setCommonViewResId(int commonViewResId) {
        this.commonViewResId = commonViewResId;
        return this;
    }

    public CommonDialog setCommonView(View commonView) {
        this.commonView = commonView;
        return this;
    }

    /**
     * 设置取消按钮文本
     *
     * @param cancel 取消按钮内容
     * @return CommonDialog
     */
    public CommonDialog setCancel(String cancel) {
        this.cancel = cancel;
        return this;
    }

    public CommonDialog setCancel(int resId) {
        this.cancel = Res.INSTANCE.getString(resId);
        return this;
    }

    /**
     * 设置确认按钮文本
     *
     * @param ok 确认按钮内容
     * @return CommonDialog
     */
    public CommonDialog setOk(String ok) {
        this.ok = ok;
        return this;
    }

    public CommonDialog setOk(int resId) {
        this.ok = Res.INSTANCE.getString(resId);
        return this;
    }


    public CommonDialog setState(DialogState state) {
        this.state = state;
        return this;
    }

    public CommonDialog setContentBold(boolean isContentBold) {
        this.isContentBold = isContentBold;
        return this;
    }

    public CommonDialog setContentSize(int contentSize) {
        return this;
    }

    public CommonDialog setTitleDrawableResources(int imgRes) {
        this.imgRes = imgRes;
        return this;
    }


    public CommonDialog setContentTop(Drawable drawable) {
        this.contentTop = drawable;
        return this;
    }

    public CommonDialog setDrawableTopPadding(int topPadding) {
        this.drawableTopPadding = topPadding;
        return this;
    }

    public CommonDialog setContentTopPadding(int topPadding) {
        this.contentTopPadding = topPadding;
        return this;
    }

    public CommonDialog setClickDismiss(boolean dismiss) {
        this.clickDismiss = dismiss;
        return this;
    }

    public enum DialogState {
        NORMAL,
        WARMING,
        ERROR
    }

    /**
     * Both listeners are cleared in onDestroyView. After the view is destroyed, clicks reach no
     * listener until new ones are set.
     */
    protected OnPositiveButtonClickListener positiveButtonClickListener = null;
    protected OnNegativeButtonClickListener negativeButtonClickListener = null;

    public interface OnPositiveButtonClickListener {
        void onClick(View v);
    }

    public OnPositiveButtonClickListener getPositiveButtonClickListener() {
        return positiveButtonClickListener;
    }

    public CommonDialog setPositiveButtonClickListener(OnPositiveButtonClickListener positiveButtonClickListener) {
        this.positiveButtonClickListener = positiveButtonClickListener;
        return this;
    }

    public interface OnNegativeButtonClickListener {
        void onClick(View v);
    }

    public OnNegativeButtonClickListener getNegativeButtonClickListener() {
        return negativeButtonClickListener;
    }

    public CommonDialog setNegativeButtonClickListener(OnNegativeButtonClickListener negativeButtonClickListener) {
        this.negativeButtonClickListener = negativeButtonClickListener;
        return this;
    }
    /**
     * These two setters only store the flag. onCreateView and onStart push it to the dialog, so a
     * change made on a showing dialog applies at its next start.
     */
    public CommonDialog setCanCancelable(boolean canCancelable) {
        mCanCancelable = canCancelable;
        return this;
    }
    public CommonDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    @Override
    public void onDestroyView() {
        positiveButtonClickListener = null;
        negativeButtonClickListener = null;
        super.onDestroyView();
    }
}
