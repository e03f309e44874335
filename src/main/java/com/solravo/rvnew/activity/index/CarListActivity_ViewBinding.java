/*
 * Looks up twelve views of a CarListActivity by id in a given root view and stores them in its
 * fields. It also wires the location text, the rent-time text and the sort layout to the
 * activity's single onViewClicked method. Each lookup fails if the view is absent, so the
 * constructor must run on the UI thread after the activity's layout is in place. The three
 * clickable views are kept in their own fields so that unbind can detach their listeners after
 * nulling the activity's fields. unbind may be called only once.
 */
package com.solravo.rvnew.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bg.baseutillib.view.TitleBarView;
import com.bg.baseutillib.view.XRecyclerView;
import com.solravo.rvnew.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarListActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private CarListActivity target;

    /**
     * Held only so that unbind can remove the click listener from the location view; the two
     * fields below do the same for the rent-time view and the sort layout.
     */
    private View view2131231181;
    private View view2131231211;
    private View view2131230937;

    @UiThread
    public CarListActivity_ViewBinding(CarListActivity target) {
        // Searches the window's whole decor view, so the activity's layout must already be
        // attached when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarListActivity_ViewBinding(final CarListActivity target, View source) {
        this.target = target;

        // Reused for each of the three clickable views: found once, cast into the activity field,
        // stored for unbind, then given a listener.
        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
        // Utils.findRequiredView throws with the quoted description if the id is absent, so a
        // layout that drops tvLocation fails here rather than at the first click.
        view = Utils.findRequiredView(source, R.id.tvLocation, "field 'tvLocation' and method 'onViewClicked'");
        target.tvLocation = Utils.castView(view, R.id.tvLocation, "field 'tvLocation'", TextView.class);
        view2131231181 = view;
        // DebouncingOnClickListener ignores further clicks until its reset has run on the main
        // thread, so a quick double tap reaches onViewClicked once; all three views share that
        // handler, which must tell them apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRentTime, "field 'tvRentTime' and method 'onViewClicked'");
        target.tvRentTime = Utils.castView(view, R.id.tvRentTime, "field 'tvRentTime'", TextView.class);
        view2131231211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvRentDay = Utils.findRequiredViewAsType(source, R.id.tvRentDay, "field 'tvRentDay'", TextView.class);
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tvSort, "field 'tvSort'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llSort, "field 'llSort' and method 'onViewClicked'");
        target.llSort = Utils.castView(view, R.id.llSort, "field 'llSort'", LinearLayout.class);
        view2131230937 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The radio buttons and their group are bound without listeners, so any selection handling
        // has to be set up in the activity itself.
        target.tvRentCar = Utils.findRequiredViewAsType(source, R.id.tvRentCar, "field 'tvRentCar'", RadioButton.class);
        target.tvRentVehicle = Utils.findRequiredViewAsType(source, R.id.tvRentVehicle, "field 'tvRentVehicle'", RadioButton.class);
        target.tvRentBusiness = Utils.findRequiredViewAsType(source, R.id.tvRentBusiness, "field 'tvRentBusiness'", RadioButton.class);
        target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarListActivity target = this.target;
        // A second unbind fails fast, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released even if the activity object stays
        // reachable; a newly bound field must be cleared here too.
        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.titleBar = null;
        target.tvLocation = null;
        target.tvRentTime = null;
        target.tvRentDay = null;
        target.tvSort = null;
        target.llSort = null;
        target.tvRentCar = null;
        target.tvRentVehicle = null;
        target.tvRentBusiness = null;
        target.group = null;

        // Each anonymous listener holds the final target, so removing the listeners drops the
        // views' references back to the activity.
        view2131231181.setOnClickListener(null);
        view2131231181 = null;
        view2131231211.setOnClickListener(null);
        view2131231211 = null;
        view2131230937.setOnClickListener(null);
        view2131230937 = null;
    }
}
