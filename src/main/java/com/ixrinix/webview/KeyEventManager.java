/*
 * Holds key listeners as weak references, newest first, and offers each key press to them in that
 * order until one consumes it. A listener that is no longer referenced elsewhere is not kept alive
 * by this list. Its cleared entry is pruned the next time dispatch or unregister walks past it.
 */
package com.ixrinix.webview;

import android.view.KeyEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class KeyEventManager {

    private ArrayList<WeakReference<KeyEventManager.IKeyListener>> keyListenerList = new ArrayList();

    public KeyEventManager() {
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return this.handleKeyEvent(keyCode, event) ? true : false;
    }

    private boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (this.keyListenerList.isEmpty()) {
            return false;
        } else {
            boolean handled = false;
            // Walks front to back, so the most recently registered listener gets the first chance.
            Iterator iterator = this.keyListenerList.iterator();

            while (iterator.hasNext()) {
                KeyEventManager.IKeyListener listener = (KeyEventManager.IKeyListener) ((WeakReference) iterator.next()).get();
                if (listener == null) {
                    iterator.remove();
                } else {
                    handled = listener.onKeyDown(keyCode, event);
                    // Stopping here means older listeners never see a key that was already
                    // consumed.
                    if (handled) {
                        break;
                    }
                }
            }

            return handled;
        }
    }

    public void registerKeyListener(KeyEventManager.IKeyListener iKeyListener) {
        if (iKeyListener == null) {
            return;
        }

        // Removing any existing entry first moves a re-registered listener to the front without a
        // duplicate.
        this.unregisterKeyListener(iKeyListener);
        this.keyListenerList.add(0, new WeakReference(iKeyListener));
    }

    public void unregisterKeyListener(KeyEventManager.IKeyListener keyListener) {
        Iterator iterator = this.keyListenerList.iterator();

        while (true) {
            KeyEventManager.IKeyListener listener;
            // This loop skips live entries that do not match, so the remove below takes both
            // matching entries and cleared ones.
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                listener = (KeyEventManager.IKeyListener) ((WeakReference) iterator.next()).get();
            } while (listener != null && listener != keyListener);

            iterator.remove();
        }
    }

    public interface IKeyListener {
        boolean onKeyDown(int keyCode, KeyEvent event);
    }
}
