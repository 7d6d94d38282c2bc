/*
 * Wires a DataProfilingActivity to its layout. The constructor looks up twenty-one views under the
 * source view and writes each into a field of the target: a RadioGroup, the lin_gone layout, a
 * title button, and three parallel sets of six views numbered 01 to 06. unbind walks the same
 * fields in the same order and sets each to null, then drops the target. Every field assigned in
 * the constructor has to be cleared in unbind as well. Otherwise a view outlives the binding and
 * the two lists stop matching.
 */
package com.jalvito.marketingactivity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.marketingactivity.R;

public class DataProfilingActivity_ViewBinding<T extends DataProfilingActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. While it is non-null, the target's view fields
     * hold live views.
     */
    protected T target;

    @UiThread
    public DataProfilingActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Lookups run in order and stop at the first failure. If an id is absent or has the wrong
        // type, an exception naming that field is thrown, and any fields assigned before it stay
        // set.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.lin_gone = Utils.findRequiredViewAsType(source, R.id.lin_gone, "field 'lin_gone'", LinearLayout.class);
        target.title_right_button = Utils.findRequiredViewAsType(source, R.id.title_right_button, "field 'title_right_button'", Button.class);
        // The six lin_data_profiling layouts share their 01 to 06 suffix with the
        // text_data_profiling and text_profiling views below. Adding a seventh group means adding
        // one lookup to each of the three sets here and three matching nulls in unbind.
        target.lin_data_profiling_01 = Utils.findRequiredViewAsType(source, R.id.lin_data_profiling_01, "field 'lin_data_profiling_01'", LinearLayout.class);
        target.lin_data_profiling_02 = Utils.findRequiredViewAsType(source, R.id.lin_data_profiling_02, "field 'lin_data_profiling_02'", LinearLayout.class);
        target.lin_data_profiling_03 = Utils.findRequiredViewAsType(source, R.id.lin_data_profiling_03, "field 'lin_data_profiling_03'", LinearLayout.class);
        target.lin_data_profiling_04 = Utils.findRequiredViewAsType(source, R.id.lin_data_profiling_04, "field 'lin_data_profiling_04'", LinearLayout.class);
        target.lin_data_profiling_05 = Utils.findRequiredViewAsType(source, R.id.lin_data_profiling_05, "field 'lin_data_profiling_05'", LinearLayout.class);
        target.lin_data_profiling_06 = Utils.findRequiredViewAsType(source, R.id.lin_data_profiling_06, "field 'lin_data_profiling_06'", LinearLayout.class);
        // The six text_data_profiling fields are bound as TextView. The layout views with these
        // ids must be TextView or a subclass, or the lookup throws.
        target.text_data_profiling_01 = Utils.findRequiredViewAsType(source, R.id.text_data_profiling_01, "field 'text_data_profiling_01'", TextView.class);
        target.text_data_profiling_02 = Utils.findRequiredViewAsType(source, R.id.text_data_profiling_02, "field 'text_data_profiling_02'", TextView.class);
        target.text_data_profiling_03 = Utils.findRequiredViewAsType(source, R.id.text_data_profiling_03, "field 'text_data_profiling_03'", TextView.class);
        target.text_data_profiling_04 = Utils.findRequiredViewAsType(source, R.id.text_data_profiling_04, "field 'text_data_profiling_04'", TextView.class);
        target.text_data_profiling_05 = Utils.findRequiredViewAsType(source, R.id.text_data_profiling_05, "field 'text_data_profiling_05'", TextView.class);
        target.text_data_profiling_06 = Utils.findRequiredViewAsType(source, R.id.text_data_profiling_06, "field 'text_data_profiling_06'", TextView.class);
        // The text_profiling set is a separate group of six TextViews, kept apart from
        // text_data_profiling. Each suffix has its own id, so mixing up 01 to 06 binds the wrong
        // view with no error.
        target.text_profiling_01 = Utils.findRequiredViewAsType(source, R.id.text_profiling_01, "field 'text_profiling_01'", TextView.class);
        target.text_profiling_02 = Utils.findRequiredViewAsType(source, R.id.text_profiling_02, "field 'text_profiling_02'", TextView.class);
        target.text_profiling_03 = Utils.findRequiredViewAsType(source, R.id.text_profiling_03, "field 'text_profiling_03'", TextView.class);
        target.text_profiling_04 = Utils.findRequiredViewAsType(source, R.id.text_profiling_04, "field 'text_profiling_04'", TextView.class);
        target.text_profiling_05 = Utils.findRequiredViewAsType(source, R.id.text_profiling_05, "field 'text_profiling_05'", TextView.class);
        target.text_profiling_06 = Utils.findRequiredViewAsType(source, R.id.text_profiling_06, "field 'text_profiling_06'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing an
        // already cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each view field lets the activity's view tree be released while the activity
        // object itself may still be referenced.
        target.radioGroup = null;
        target.lin_gone = null;
        target.title_right_button = null;
        target.lin_data_profiling_01 = null;
        target.lin_data_profiling_02 = null;
        target.lin_data_profiling_03 = null;
        target.lin_data_profiling_04 = null;
        target.lin_data_profiling_05 = null;
        target.lin_data_profiling_06 = null;
        target.text_data_profiling_01 = null;
        target.text_data_profiling_02 = null;
        target.text_data_profiling_03 = null;
        target.text_data_profiling_04 = null;
        target.text_data_profiling_05 = null;
        target.text_data_profiling_06 = null;
        target.text_profiling_01 = null;
        target.text_profiling_02 = null;
        target.text_profiling_03 = null;
        target.text_profiling_04 = null;
        target.text_profiling_05 = null;
        target.text_profiling_06 = null;

        // Clearing target last keeps the null check above valid for any later call.
        this.target = null;
    }
}
