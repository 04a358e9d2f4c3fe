/*
 * Sends each key press through three stages in order: listeners registered with a KeyEventManager
 * that is created on first use, then the subclass hook handleKeyEvent, and then the default
 * activity handling. Fragments register and unregister themselves through this activity so they
 * can take keys such as Back before it acts.
 */
package com.ixrinix.webview;

import android.view.KeyEvent;

import vector.design.ui.activity.SimpleActivityEx;

public abstract class BaseBrowserActivity extends SimpleActivityEx {

    private KeyEventManager mKeyEventManager;

    public BaseBrowserActivity() {
    }

    private KeyEventManager getKeyEventManager() {
        if (this.mKeyEventManager == null) {
            this.mKeyEventManager = new KeyEventManager();
        }

        return this.mKeyEventManager;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first stage that returns true consumes the key, so later stages never see it.
        return this.handleFragmentKeyEvent(keyCode, event) ? true : (this.handleKeyEvent(keyCode, event) ? true : super.onKeyDown(keyCode, event));
    }

    private boolean handleFragmentKeyEvent(int keyCode, KeyEvent event) {
        return this.getKeyEventManager().onKeyDown(keyCode, event);
    }

    /**
     * Subclasses override this and return true to consume a key that no registered listener
     * handled.
     */
    protected boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return false;
    }

    public void registerKeyListener(KeyEventManager.IKeyListener iKeyListener) {
        this.getKeyEventManager().registerKeyListener(iKeyListener);
    }

    public void unregisterKeyListener(KeyEventManager.IKeyListener iKeyListener) {
        this.getKeyEventManager().unregisterKeyListener(iKeyListener);
    }
}
