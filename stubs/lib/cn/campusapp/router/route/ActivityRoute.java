/*
 * Stand-in for the campusapp AndRouter library, which no registry serves: a route to one activity,
 * got from Router.getRoute. Extras are added with withParams and open() starts the activity from the
 * router's context (FLAG_ACTIVITY_NEW_TASK when that is not an Activity), or from a fragment for a
 * result after withOpenMethodStartForResult(fragment, requestCode). A route whose URL is not
 * registered opens nothing and returns false.
 */
package cn.campusapp.router.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.io.Serializable;

public class ActivityRoute {
    private final Context context;
    private final Class<? extends Activity> target;
    private final Bundle extras;
    private Fragment fragment;
    private int requestCode;

    public ActivityRoute(Context context, Class<? extends Activity> target, Bundle extras) {
        this.context = context;
        this.target = target;
        this.extras = extras;
    }

    public ActivityRoute withParams(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public ActivityRoute withParams(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public ActivityRoute withParams(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    /** Makes open() start the activity from the fragment, for a result under requestCode. */
    public ActivityRoute withOpenMethodStartForResult(Fragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
        return this;
    }

    public boolean open() {
        if (target == null) {
            return false;
        }
        if (fragment != null) {
            fragment.startActivityForResult(new Intent(fragment.getActivity(), target).putExtras(extras), requestCode);
            return true;
        }
        Intent intent = new Intent(context, target).putExtras(extras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }
}
