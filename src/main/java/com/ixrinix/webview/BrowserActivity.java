/*
 * Opens a browser screen from a URL and an optional data string passed as intent extras, and hosts
 * a BrowserFragment in it. start and newIntent build the intent. onCreate reads both extras back
 * and adds the fragment only on a fresh launch. If both values are empty, it shows a message and
 * closes.
 */
package com.ixrinix.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import com.ixrinix.webview.util.StringUtils;

public class BrowserActivity extends BaseBrowserActivity {

    public static void start(Context context, String url) {
        Intent intent = newIntent(context, url);
        context.startActivity(intent);
    }

    public  static Intent newIntent(Context context, String url) {
        // Data defaults to the empty string, so only the URL decides whether a page opens.
        return newIntent(context, url, "");
    }

    public static Intent newIntent(Context context, String url, String data) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("NIMA_BROWSER_URL", url);
        intent.putExtra("NIMA_BROWSER_DATA", data);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.transparent));
        String url = null;
        String data = null;
        if (this.getIntent() != null) {
            url = this.getIntent().getStringExtra("NIMA_BROWSER_URL");
            data = this.getIntent().getStringExtra("NIMA_BROWSER_DATA");
        }

        // A non-empty value in either extra is enough: an empty URL with non-empty data still
        // opens the fragment.
        if (!StringUtils.isEmpty(url) || !StringUtils.isEmpty(data)) {
            // On recreation the fragment manager restores the existing fragment, so adding one
            // again would stack a duplicate.
            if (savedInstanceState == null) {
                this.doStartBrowserFragment(url, data);
            }
        } else {
            // The value 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this, this.getString(R.string.h5_page_not_found), 0).show();
            this.finish();
        }
    }

    protected void doStartBrowserFragment(String url, String data) {
        try {
            BrowserFragment fragment = BrowserFragment.newFragment(url, data);
            this.getSupportFragmentManager().beginTransaction().add(R.id.browser_fragment_anchor, fragment).commit();
        } catch (Exception e) {
            // If creation or commit throws, the activity stays open with an empty anchor.
            e.printStackTrace();
        }
    }

    /**
     * This layout must contain browser_fragment_anchor, the container that doSaveBrowserFragment's
     * transaction targets.
     */
    public int getLayoutId() {
        return R.layout.browser_activity;
    }
}
