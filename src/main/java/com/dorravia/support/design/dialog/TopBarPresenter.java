/*
 * Wraps a top bar view and forwards calls to its title and subtitle text views, its toolbar and
 * its navigation button. All four children are looked up once in the constructor, so the root
 * passed in must already contain them.
 */
package com.dorravia.support.design.dialog;

import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;

public class TopBarPresenter {

    private final View rootView;
    private final TextView tv_title;
    private final TextView tv_subtitle;

    private final Toolbar toolbar;

    private final AppCompatImageButton btn_nav;

    /**
     * Lookups by id happen only here; a view added to the root later is not seen.
     */
    public TopBarPresenter(View pRootView) {
        this.rootView = pRootView;
        this.tv_title = pRootView.findViewById(R.id.tv_title);
        this.tv_subtitle = pRootView.findViewById(R.id.tv_subtitle);

        this.toolbar = pRootView.findViewById(R.id.toolbar);
        this.btn_nav = pRootView.findViewById(R.id.btn_nav);

    }

    public void setVisibility(int visibility){
        // Applies to the whole bar, including title, toolbar and navigation button.
        rootView.setVisibility(visibility);
    }



    public Menu getMenu() {
        return toolbar.getMenu();
    }


    public void setOnMenuItemClickListener(Toolbar.OnMenuItemClickListener pListener) {
        toolbar.setOnMenuItemClickListener(pListener);
    }


    /**
     * Items go into the toolbar menu that getMenu returns.
     */
    public void inflateMenu(int menu) {
        toolbar.inflateMenu(menu);
    }

    public void setTitleTextColor(int color){
        tv_title.setTextColor(color);
    }
    public void setSubTitleTextColor(int color){
        tv_subtitle.setTextColor(color);
    }

    public TextView getTitleView(){
        return tv_title;
    }

    public TextView getSubTitleView(){
        return tv_subtitle;
    }


    //navigation
    public void setNavigationIcon(int resId){
        btn_nav.setImageResource(resId);
    }

    public void setNavigationVisible(boolean visible){
        // Uses GONE rather than INVISIBLE, so a hidden button takes no space in the bar.
        btn_nav.setVisibility(visible ? View.VISIBLE: View.GONE);
    }

    public void setNavigationOnClickListener(View.OnClickListener pClickListener) {
        btn_nav.setOnClickListener(pClickListener);
    }
}
