/*
 * Wraps caller content in a shared frame that puts a top bar (title, subtitle, navigation button,
 * menu) above a content container, all shown as a dialog. Each setter stores its option in a field
 * and applies it to the views only once the fragment is added and those views exist. onCreateView
 * inflates fresh views and replays every stored field onto them, so options can be set before or
 * after showing. onCreateDialog sets up a transparent, dimmed window and passes keys other than
 * Back to the host activity, while onCancel and onDismiss both report to one listener. Content
 * comes either from a stored View or from a layout inflated into the container.
 */
package com.dorravia.support.design.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dorravia.support.design.dialog.Interface.OnDismissOrCancelListener;
import com.dorravia.support.design.dialog.Interface.OnMenuItemClickListener;

public class XDialogFragment extends DialogFragment {
    public static final String DEFAULT_TAG = "DIALOG";

    private String mTitle;
    /**
     * -1 means no string resource was chosen; onCreateView turns a real id into mTitle with
     * getString, overriding any plain string set earlier.
     */
    private int mTitleResId = -1;
    /**
     * A negative value means no colour was given, and onCreateView then picks one from the theme
     * or a library default.
     */
    private int mTitleColor = -1;
    private String mSubTitle;
    private int mSubTitleResId = -1;
    private int mSubTitleColor = -1;

    /**
     * Read only in onCreateDialog, so setDimAmount affects only windows created after the call.
     */
    private float mDimAmount = .75f;

    private TopBarPresenter topbar;
    private int mMenuRes = -1;
    protected boolean mTopBarVisible = true;
    private boolean mTopBarShadowVisible = false;

    private FrameLayout content;
    private boolean mNavigationVisible = false;
    /**
     * Close icon by default; onStart swaps in the back icon when the dialog is full screen.
     */
    private int mNavigationIcon = R.drawable.support_dialog_ic_close;
    /**
     * By default the navigation button just dismisses the dialog.
     */
    private View.OnClickListener mNavigationClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    /**
     * MATCH_PARENT and WRAP_CONTENT are negative constants, so these defaults fail the "> 0"
     * checks in onCreateView and onViewCreated, and the container keeps its layout-defined size.
     */
    private int mDialogWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int mDialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    private boolean mFullScreen = false;
    private OnDismissOrCancelListener mOnDismissOrCancelListener;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    private View mContentView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.support_dialog_base, container, false);
        Context context = view.getContext();

        // topbar and content are first assigned here, so setters called earlier only store their
        // fields and are applied by the replay below.
        topbar = new TopBarPresenter(view.findViewById(R.id.topbar));
        content = (FrameLayout) view.findViewById(R.id.content);

        // Only one dimension needs to be positive. For example, setDialogWidth(400) with the
        // default height gives the container params of 400 x WRAP_CONTENT.
        if (mDialogWidth > 0 || mDialogHeight > 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mDialogWidth, mDialogHeight);
            content.setLayoutParams(layoutParams);
        }

        // isAdded() is already true here, so these calls push the stored values onto the new top
        // bar.
        setTopBarVisible(isTopBarVisible());
        setNavigationVisible(isNavigationVisible());
        setNavigationIcon(getNavigationIcon());
        setNavigationClickListener(getNavigationClickListener());

        if (mMenuRes != -1) {
            setMenuRes(mMenuRes);
        }

        // Returns false when no listener is set, so the toolbar treats the click as unhandled.
        topbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return mOnMenuItemClickListener != null && mOnMenuItemClickListener.onMenuItemClick(item);
            }
        });

        if (mTitleResId != -1) mTitle = getString(mTitleResId);
        if (mTitle != null) setTitle(mTitle);
        TextViewCompat.setTextAppearance(getTopBar().getTitleView(), R.style.XDialog_TitleText);
        // resolveAttribute follows references, and resourceId is non-zero only when the theme
        // attribute points at a colour resource. Otherwise the library colour is used. The result
        // is stored in the field, so later view recreations skip this lookup.
        if (mTitleColor < 0) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
            if (typedValue.resourceId != 0) {
                mTitleColor = ContextCompat.getColor(context, typedValue.resourceId);
            } else {
                mTitleColor = ContextCompat.getColor(context, R.color.supportDialogTextColor);
            }
        }
        getTopBar().setTitleTextColor(mTitleColor);

        if (mSubTitleResId != -1) mSubTitle = getString(mSubTitleResId);
        if (mSubTitle != null) setSubTitle(mSubTitle);
        // Same fallback chain as the title colour, but for the subtitle.
        if (mSubTitleColor < 0) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.subtitleTextColor, typedValue, true);
            if (typedValue.resourceId != 0) {
                mSubTitleColor = ContextCompat.getColor(context, typedValue.resourceId);
            } else {
                mSubTitleColor = ContextCompat.getColor(context, R.color.supportDialogSubTextColor);
            }
        }
        getTopBar().setSubTitleTextColor(mSubTitleColor);

        setTopBarShadowVisible(isTopBarShadowVisible());

        // A view kept from an earlier view creation may still sit in the old container. A View can
        // have only one parent, so addView would throw unless it is detached first.
        if (mContentView != null) {
            if (mContentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mContentView.getParent()).removeView(mContentView);
            }
            setContentView(mContentView);
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With an explicit size and exactly one child, the child is stretched to fill the sized
        // container instead of keeping its own layout params.
        if ((mDialogWidth > 0 || mDialogHeight > 0) && content.getChildCount() == 1) {
            View childView = content.getChildAt(0);
            ViewGroup.LayoutParams layoutParam = childView.getLayoutParams();
            layoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParam.height = ViewGroup.LayoutParams.MATCH_PARENT;
            childView.setLayoutParams(layoutParam);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must run before the dialog gets any content, because Android rejects
        // requestWindowFeature after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            //解决背景全屏问题
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // The window always fills the screen, with a transparent background. The visible size
            // comes from the content container's params.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setDimAmount(mDimAmount);
        }

        // Key events other than Back are passed on to the host activity so its key handling keeps
        // working while the dialog has focus. Returning false for Back, when detached, or for
        // other actions, leaves the event to the dialog's own handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The isAdded() check ensures getActivity() has a host before key events are
                // forwarded to it.
                if (isAdded() && keyCode != KeyEvent.KEYCODE_BACK) {
                    int action = event.getAction();
                    if (action == KeyEvent.ACTION_DOWN) {
                        return getActivity().onKeyDown(keyCode, event);
                    } else if (action == KeyEvent.ACTION_UP) {
                        return getActivity().onKeyUp(keyCode, event);
                    }
                }
                return false;
            }
        });
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start. The window now exists, so setFullScreen can apply its layout. The
        // navigation button is then shown with a back icon in place of the close icon.
        if (isFullScreen()) {
            setFullScreen(isFullScreen());
            setNavigationVisible(true);
            setNavigationIcon(R.drawable.support_dialog_ic_back);
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Cancelling a dialog also dismisses it, so one cancel can reach the listener twice, once
        // from here and once from onDismiss.
        super.onCancel(dialog);
        if (mOnDismissOrCancelListener != null) {
            mOnDismissOrCancelListener.onDismissOrCancel();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDismissOrCancelListener != null) {
            mOnDismissOrCancelListener.onDismissOrCancel();
        }
    }

    /**
     * Null until onCreateView has run.
     */
    protected TopBarPresenter getTopBar() {
        return topbar;
    }

    public void setTopBarVisible(boolean show) {
        mTopBarVisible = show;
        if (isAdded() && topbar != null) {
            topbar.setVisibility(mTopBarVisible ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isTopBarVisible() {
        return mTopBarVisible;
    }

    public void setTitle(String title) {
        mTitle = title;
        if (isAdded() && topbar != null) {
            topbar.getTitleView().setText(mTitle);
        }
    }

    /**
     * Before the fragment is added, only the id is stored. onCreateView resolves it later.
     */
    public void setTitle(int title) {
        mTitleResId = title;
        if (isAdded()) setTitle(getString(mTitleResId));
    }

    /**
     * Passing null hides the subtitle view instead of showing empty text.
     */
    public void setSubTitle(String subTitle) {
        mSubTitle = subTitle;
        if (isAdded() && topbar != null) {
            if (mSubTitle != null) {
                topbar.getSubTitleView().setText(mSubTitle);
                topbar.getSubTitleView().setVisibility(View.VISIBLE);
            } else {
                topbar.getSubTitleView().setVisibility(View.GONE);
            }
        }
    }

    public void setSubTitle(int subTitle) {
        mSubTitleResId = subTitle;
        // Before the fragment is added, only the id is stored for onCreateView to resolve.
        if (isAdded()) setSubTitle(getString(mSubTitleResId));
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public String getSubTitle() {
        return mSubTitle;
    }

    /**
     * The menu is cleared before inflating, so repeated calls replace items instead of adding
     * duplicates. A value of 0 or less only clears the menu.
     */
    public void setMenuRes(int menuRes) {
        mMenuRes = menuRes;
        if (isAdded() && topbar != null) {
            if (mMenuRes > 0) {
                getTopBar().getMenu().clear();
                getTopBar().inflateMenu(mMenuRes);
            } else {
                getTopBar().getMenu().clear();
            }
        }
    }

    public boolean isNavigationVisible() {
        return mNavigationVisible;
    }

    public void setNavigationVisible(boolean navigationVisible) {
        mNavigationVisible = navigationVisible;
        if (isAdded()) getTopBar().setNavigationVisible(mNavigationVisible);
    }

    public int getNavigationIcon() {
        return mNavigationIcon;
    }

    public void setNavigationIcon(int navigationIcon) {
        mNavigationIcon = navigationIcon;
        if (isAdded()) getTopBar().setNavigationIcon(mNavigationIcon);
    }

    public View.OnClickListener getNavigationClickListener() {
        return mNavigationClickListener;
    }

    public void setNavigationClickListener(View.OnClickListener navigationClickListener) {
        mNavigationClickListener = navigationClickListener;
        if (isAdded()) getTopBar().setNavigationOnClickListener(navigationClickListener);
    }

    /**
     * The shadow is drawn as the container's foreground, pinned to the top edge across the full
     * width, so it overlaps the start of the content just under the top bar.
     */
    public void setTopBarShadowVisible(boolean topBarShadowVisible) {
        mTopBarShadowVisible = topBarShadowVisible;
        if (isAdded() && content != null) {
            if (mTopBarShadowVisible) {
                content.setForeground(ResourcesCompat.getDrawable(content.getResources(), R.drawable.shape_shadow, null));
                content.setForegroundGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL);
            } else {
                content.setForeground(null);
                content.setForegroundGravity(Gravity.NO_GRAVITY);
            }
        }
    }

    public boolean isTopBarShadowVisible() {
        return mTopBarShadowVisible;
    }

    public boolean isFullScreen() {
        return mFullScreen;
    }

    /**
     * The flag is what onStart checks. The window layout applied here matches the one
     * onCreateDialog already sets.
     */
    public void setFullScreen(boolean fullScreen) {
        mFullScreen = fullScreen;
        if (isAdded()) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    /**
     * Clears the full-screen flag so onStart leaves the navigation icon alone. The new size
     * reaches the views only at the next onCreateView.
     */
    public void setDialogWidth(int dialogWidth) {
        mDialogWidth = dialogWidth;
        setFullScreen(false);
    }

    public void setDialogHeight(int dialogHeight) {
        mDialogHeight = dialogHeight;
        setFullScreen(false);
    }

    public float getDimAmount() {
        return mDimAmount;
    }

    /**
     * Only stores the value. It is read when the dialog window is created.
     */
    public void setDimAmount(float dimAmount) {
        this.mDimAmount = dimAmount;
    }

    public void setOnDismissOrCancelListener(OnDismissOrCancelListener onDismissOrCancelListener) {
        mOnDismissOrCancelListener = onDismissOrCancelListener;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener pOnMenuItemClickListener) {
        mOnMenuItemClickListener = pOnMenuItemClickListener;
    }

    @Nullable
    public View getContentView() {
        return mContentView;
    }

    /**
     * Null empties the container. A non-null view replaces every existing child. Before the
     * fragment is added, the view is just stored and onCreateView attaches it.
     */
    public void setContentView(@Nullable View contentView) {
        if (contentView == null) {
            mContentView = contentView;
            if (isAdded() && content != null) {
                content.removeAllViews();
            }
        } else {
            mContentView = contentView;
            if (isAdded() && content != null) {
                content.removeAllViews();
                content.addView(mContentView);
            }
        }
    }

    protected void setContentView(@NonNull LayoutInflater inflater, @LayoutRes int layoutRes) {
        // Only valid once onCreateView has created the frame. The layout replaces whatever the
        // frame held.
        content.removeAllViews();
        // Passing content as the parent with attachToRoot false gives the inflated root
        // FrameLayout params from its XML without attaching it. It is then added explicitly.
        mContentView = inflater.inflate(layoutRes, content, false);
        content.addView(mContentView);
    }

    /**
     * Shows the dialog under DEFAULT_TAG. An IllegalStateException from show, for example after
     * the manager's state is saved, is caught and ignored, so the caller gets no signal.
     */
    public void show(@NonNull FragmentManager manager) {
        try {
            show(manager, DEFAULT_TAG);
        } catch (IllegalStateException e){}
    }

}
