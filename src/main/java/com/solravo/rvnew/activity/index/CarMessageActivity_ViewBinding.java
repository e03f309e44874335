/*
 * Binds nineteen views of CarMessageActivity, a title bar and eighteen text views, into its fields
 * by id, and clears them again in unbind. No listeners are attached, so unbind only has to null
 * the activity's fields and its own reference. Construction must happen on the UI thread once the
 * layout is in place. Any id missing from the layout, or bound to a view of another class, makes
 * construction throw. After unbind, the object cannot be reused, and a second call throws.
 */
package com.solravo.rvnew.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bg.baseutillib.view.TitleBarView;
import com.solravo.rvnew.R;

public class CarMessageActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; its null state is how a repeated unbind is
     * detected.
     */
    private CarMessageActivity target;

    @UiThread
    public CarMessageActivity_ViewBinding(CarMessageActivity target) {
        // Uses the decor view so that the lookups cover the whole window, which requires the
        // activity's layout to be attached already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarMessageActivity_ViewBinding(CarMessageActivity target, View source) {
        this.target = target;

        // Each lookup checks both presence and class; a view with the right id but a different
        // class throws with the quoted field name in the message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
        // Label views and their ...Right value views are bound in pairs, matching the field order
        // declared in the activity.
        target.tvReserve = Utils.findRequiredViewAsType(source, R.id.tvReserve, "field 'tvReserve'", TextView.class);
        target.tvReserveRight = Utils.findRequiredViewAsType(source, R.id.tvReserveRight, "field 'tvReserveRight'", TextView.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tvLimit, "field 'tvLimit'", TextView.class);
        target.tvLimitRight = Utils.findRequiredViewAsType(source, R.id.tvLimitRight, "field 'tvLimitRight'", TextView.class);
        target.tvRentTime = Utils.findRequiredViewAsType(source, R.id.tvRentTime, "field 'tvRentTime'", TextView.class);
        target.tvRentTimeRight = Utils.findRequiredViewAsType(source, R.id.tvRentTimeRight, "field 'tvRentTimeRight'", TextView.class);
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tvReturn, "field 'tvReturn'", TextView.class);
        target.tvReturnRight = Utils.findRequiredViewAsType(source, R.id.tvReturnRight, "field 'tvReturnRight'", TextView.class);
        target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tvMileage, "field 'tvMileage'", TextView.class);
        target.tvMileageRight = Utils.findRequiredViewAsType(source, R.id.tvMileageRight, "field 'tvMileageRight'", TextView.class);
        target.tvParameter = Utils.findRequiredViewAsType(source, R.id.tvParameter, "field 'tvParameter'", TextView.class);
        target.tvParameterRight = Utils.findRequiredViewAsType(source, R.id.tvParameterRight, "field 'tvParameterRight'", TextView.class);
        target.tvAuxiliary = Utils.findRequiredViewAsType(source, R.id.tvAuxiliary, "field 'tvAuxiliary'", TextView.class);
        target.tvAuxiliaryRight = Utils.findRequiredViewAsType(source, R.id.tvAuxiliaryRight, "field 'tvAuxiliaryRight'", TextView.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tvGrade, "field 'tvGrade'", TextView.class);
        target.tvGradeRight = Utils.findRequiredViewAsType(source, R.id.tvGradeRight, "field 'tvGradeRight'", TextView.class);
        target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tvCheck, "field 'tvCheck'", TextView.class);
        target.tvCheckRight = Utils.findRequiredViewAsType(source, R.id.tvCheckRight, "field 'tvCheckRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarMessageActivity target = this.target;
        // Guards against a second call, because target is nulled just below and the field
        // assignments would otherwise dereference null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field lets the views be released even if the activity object stays
        // reachable; a field added to the activity must be nulled here as well as bound above.
        target.titleBar = null;
        target.tvReserve = null;
        target.tvReserveRight = null;
        target.tvLimit = null;
        target.tvLimitRight = null;
        target.tvRentTime = null;
        target.tvRentTimeRight = null;
        target.tvReturn = null;
        target.tvReturnRight = null;
        target.tvMileage = null;
        target.tvMileageRight = null;
        target.tvParameter = null;
        target.tvParameterRight = null;
        target.tvAuxiliary = null;
        target.tvAuxiliaryRight = null;
        target.tvGrade = null;
        target.tvGradeRight = null;
        target.tvCheck = null;
        target.tvCheckRight = null;
    }
}
