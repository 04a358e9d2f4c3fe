/*
 * Builds the Intent that opens ViewImageActivity and reads its values back out again. A caller
 * gets a builder from create(), may chain canDelete and needUpdate, then calls one of the start
 * overloads; newIntent builds the same Intent without launching it. The activity calls inject with
 * its launch Intent to copy the extras into its setters, and calls injectResult to send the image
 * list back. A null value is never written as an extra, so inject only calls setters for keys that
 * are present. The key strings must match in newIntent, start and inject.
 */
package com.xa.xdk.ui.widget.viewimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import vector.util.InjectResultUtil;

public final class ViewImageActivityCreator {

    /**
     * Each field stays null until it is set, and a null field means its extra is left out of the
     * Intent.
     */
    private Integer position;
    private ArrayList<String> previewImageList;
    private Boolean canDelete;
    private Boolean needUpdate;

    /**
     * Private, so instances come only from create().
     */
    private ViewImageActivityCreator() {

    }

    /**
     * Builds a builder with the two main values, for example position 0 and a list of paths,
     * leaving canDelete and needUpdate unset.
     */
    public static ViewImageActivityCreator create(
        Integer position,
        ArrayList<String> previewImageList
    ) {
        ViewImageActivityCreator builder = new ViewImageActivityCreator();
        builder.position = position;
        builder.previewImageList = previewImageList;
        return builder;
    }

    public ViewImageActivityCreator canDelete(Boolean canDelete) {
        this.canDelete = canDelete;
        return this;
    }

    public ViewImageActivityCreator needUpdate(Boolean needUpdate) {
        this.needUpdate = needUpdate;
        return this;
    }

    /**
     * Static form that writes the same four extras but does not launch, so the caller can start or
     * wrap the Intent itself.
     */
    public static Intent newIntent(
        Context context,
        Integer position,
        ArrayList<String> previewImageList,
        Boolean canDelete,
        Boolean needUpdate
    ) {
        Intent intent = new Intent(context, ViewImageActivity.class);
        if(position != null) {
            intent.putExtra("position", position);
        }

        if(previewImageList != null) {
            intent.putExtra("previewImageList", previewImageList);
        }

        if(canDelete != null) {
            intent.putExtra("canDelete", canDelete);
        }

        if(needUpdate != null) {
            intent.putExtra("needUpdate", needUpdate);
        }

        return intent;
    }

    public void start(Context context) {
        // A null context returns silently and nothing is launched.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, ViewImageActivity.class);
		if(position != null)
            intent.putExtra("position", position);

		if(previewImageList != null)
            intent.putExtra("previewImageList", previewImageList);

		if(canDelete != null)
            intent.putExtra("canDelete", canDelete);

		if(needUpdate != null)
            intent.putExtra("needUpdate", needUpdate);

        // A context that is not an Activity has no task to join, so Android needs
        // FLAG_ACTIVITY_NEW_TASK; without it startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * Launch for a result: code comes back to the host's onActivityResult. Any host other than an
     * Activity or an androidx Fragment throws IllegalStateException before an Intent is built.
     */
    public void start(Object objectHost, int code) {
        Context context;
        if(objectHost instanceof Activity) {
            context = (Activity) objectHost;
        }
        else if(objectHost instanceof Fragment) {
            context = ((Fragment) objectHost).getContext();
        }
        else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }

        Intent intent = new Intent(context, ViewImageActivity.class);
        if(position != null)
            intent.putExtra("position", position);

        if(previewImageList != null)
            intent.putExtra("previewImageList", previewImageList);

        if(canDelete != null)
            intent.putExtra("canDelete", canDelete);

        if(needUpdate != null)
            intent.putExtra("needUpdate", needUpdate);

        // Starting through the Fragment sends the result to the Fragment's onActivityResult
        // instead of the Activity's.
        if(objectHost instanceof Activity) {
            ((Activity) objectHost).startActivityForResult(intent, code);
        }
        else if(objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, code);
        }
    }

    /**
     * Callback form: resultBlock is stored with InjectResultUtil, keyed by the host and
     * ViewImageActivity, and the launch uses the fixed request code Integer.MAX_VALUE.
     */
    public void start(Object objectHost, Function1 resultBlock) {
        Context context;
        if(objectHost instanceof Activity) {
            context = (Activity) objectHost;
        }
        else if(objectHost instanceof Fragment) {
            context = ((Fragment) objectHost).getContext();
        }
        else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, ViewImageActivity.class);
        if(position != null)
            intent.putExtra("position", position);

        if(previewImageList != null)
            intent.putExtra("previewImageList", previewImageList);

        if(canDelete != null)
            intent.putExtra("canDelete", canDelete);

        if(needUpdate != null)
            intent.putExtra("needUpdate", needUpdate);

        if(objectHost instanceof Activity) {
            // The block is stored before the launch, so it is in place before any result can
            // arrive.
            InjectResultUtil.INSTANCE.save(objectHost, ViewImageActivity.class, resultBlock);
            ((Activity) objectHost).startActivityForResult(intent, Integer.MAX_VALUE);
        }
        else if(objectHost instanceof Fragment) {
            InjectResultUtil.INSTANCE.save(objectHost, ViewImageActivity.class, resultBlock);
            ((Fragment) objectHost).startActivityForResult(intent, Integer.MAX_VALUE);
        }
    }

    /**
     * Returns early when the Intent has no extras. Otherwise each setter runs only when its key is
     * present, and the casts expect the types written by start or newIntent.
     */
    public static void inject(final ViewImageActivity objectHost, Intent intent) {
        Bundle data = intent.getExtras();
        if(data == null) {
            return;
        }

        if(data.containsKey("position")) {
            objectHost.setPosition((Integer) data.get("position"));
        }

        if(data.containsKey("previewImageList")) {
            objectHost.setPreviewImageList((ArrayList<String>) data.get("previewImageList"));
        }

        if(data.containsKey("canDelete")) {
            objectHost.setCanDelete((Boolean) data.get("canDelete"));
        }

        if(data.containsKey("needUpdate")) {
            objectHost.setNeedUpdate((Boolean) data.get("needUpdate"));
        }
    }

    /**
     * Returns the activity's current image list with RESULT_OK. It must be called before the
     * activity finishes for the launcher to receive it.
     */
    public static void injectResult(final ViewImageActivity objectHost) {
        Intent intent = new Intent();
		intent.putExtra("previewImageList", objectHost.getPreviewImageList());
        objectHost.setResult(Activity.RESULT_OK, intent);
    }

}
