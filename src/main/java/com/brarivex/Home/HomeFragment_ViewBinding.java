/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it to the field's type and stores it in the fragment. For the three clickable views it
 * also installs a listener that forwards clicks to the fragment's onClick. unbind reverses this by
 * clearing the fragment's fields and the listeners, and it may run only once per binding.
 */
package com.brarivex.Home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarivex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; unbind sets it to null, which is how a second unbind is detected.
     */
    private HomeFragment target;

    /**
     * The three views that received click listeners, kept so that unbind can detach those
     * listeners.
     */
    private View view7f090120;
    private View view7f090130;
    private View view7f090131;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the field and method in that error. castView likewise reports a view of the wrong
        // type.
        view = Utils.findRequiredView(source, R.id.img_DashActivity_imgUserProfilePic, "field 'imgDashActivityImgUserProfilePic' and method 'onClick'");
        target.imgDashActivityImgUserProfilePic = Utils.castView(view, R.id.img_DashActivity_imgUserProfilePic, "field 'imgDashActivityImgUserProfilePic'", CircleImageView.class);
        view7f090120 = view;
        // Forwards the tap to target.onClick while suppressing rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_toolbarDash_imgNoti, "field 'imgToolbarDashImgNoti' and method 'onClick'");
        target.imgToolbarDashImgNoti = Utils.castView(view, R.id.img_toolbarDash_imgNoti, "field 'imgToolbarDashImgNoti'", ImageView.class);
        view7f090130 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_toolbarDash_imgRadiobutton, "field 'imgToolbarDashImgRadiobutton' and method 'onClick'");
        target.imgToolbarDashImgRadiobutton = Utils.castView(view, R.id.img_toolbarDash_imgRadiobutton, "field 'imgToolbarDashImgRadiobutton'", ImageView.class);
        view7f090131 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The text views carry no click handler, so lookup and cast are done in one step.
        target.txtHomeFragmentTxtTotalRevenue = Utils.findRequiredViewAsType(source, R.id.txt_HomeFragment_txtTotalRevenue, "field 'txtHomeFragmentTxtTotalRevenue'", TextView.class);
        target.txtHomeFragmentTxtTotalPaid = Utils.findRequiredViewAsType(source, R.id.txt_HomeFragment_txtTotalPaid, "field 'txtHomeFragmentTxtTotalPaid'", TextView.class);
        target.txtHomeFragmentTxtTotalOrder = Utils.findRequiredViewAsType(source, R.id.txt_HomeFragment_txtTotalOrder, "field 'txtHomeFragmentTxtTotalOrder'", TextView.class);
        target.txtHomeFragmentTxtCompletedOreder = Utils.findRequiredViewAsType(source, R.id.txt_HomeFragment_txtCompletedOreder, "field 'txtHomeFragmentTxtCompletedOreder'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // Clearing target first makes any second unbind throw here instead of touching the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgDashActivityImgUserProfilePic = null;
        target.imgToolbarDashImgNoti = null;
        target.txtHomeFragmentTxtTotalRevenue = null;
        target.txtHomeFragmentTxtTotalPaid = null;
        target.txtHomeFragmentTxtTotalOrder = null;
        target.txtHomeFragmentTxtCompletedOreder = null;
        target.imgToolbarDashImgRadiobutton = null;

        // Removing the listeners drops their references to the fragment, so the views no longer
        // keep it reachable.
        view7f090120.setOnClickListener(null);
        view7f090120 = null;
        view7f090130.setOnClickListener(null);
        view7f090130 = null;
        view7f090131.setOnClickListener(null);
        view7f090131 = null;
    }
}
