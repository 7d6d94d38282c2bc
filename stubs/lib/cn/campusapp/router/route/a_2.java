/*
 * Stand-in for the campusapp AndRouter library, which no registry serves: the obfuscated name
 * under which the code also casts the routes that Router.b gives. Router.b makes its routes of this
 * class, so both casts hold; all of it is ActivityRoute's.
 */
package cn.campusapp.router.route;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class a_2 extends ActivityRoute {
    public a_2(Context context, Class<? extends Activity> target, Bundle extras) {
        super(context, target, extras);
    }
}
