/*
 * Shows a dashboard screen. When its view is created it sends two POST requests through
 * ServiceCall, each with the stored user id, and writes the answers into views bound by
 * ButterKnife. The counts request fills four text views with revenue, paid, received and completed
 * totals, and it wraps the call in the host activity's progress dialog. The user-details request
 * loads the profile picture. Taps on the picture and on the notification icon open their screens.
 */
package com.brarivex.Home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brarivex.AppClass;
import com.brarivex.BaseActivity;
import com.brarivex.R;
import com.brarivex.api.ServiceCall;
import com.brarivex.notification.NotificationActivity;
import com.brarivex.profile.ProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class HomeFragment extends Fragment {

    @BindView(R.id.img_DashActivity_imgUserProfilePic)
    CircleImageView imgDashActivityImgUserProfilePic;
    @BindView(R.id.img_toolbarDash_imgNoti)
    ImageView imgToolbarDashImgNoti;
    @BindView(R.id.txt_HomeFragment_txtTotalRevenue)
    TextView txtHomeFragmentTxtTotalRevenue;
    @BindView(R.id.txt_HomeFragment_txtTotalPaid)
    TextView txtHomeFragmentTxtTotalPaid;
    @BindView(R.id.txt_HomeFragment_txtTotalOrder)
    TextView txtHomeFragmentTxtTotalOrder;
    @BindView(R.id.txt_HomeFragment_txtCompletedOreder)
    TextView txtHomeFragmentTxtCompletedOreder;
    @BindView(R.id.img_toolbarDash_imgRadiobutton)
    ImageView imgToolbarDashImgRadiobutton;
    /**
     * Host activity, set in onCreateView and used as the Context for requests, Glide and intents;
     * it is null until then.
     */
    BaseActivity baseActivity;
    public HomeFragment() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // The cast throws ClassCastException if the fragment is attached to an activity that is
        // not a BaseActivity.
        baseActivity = (BaseActivity)getActivity();
        // Binds the annotated fields to views in this layout; the response callbacks below write
        // into these fields.
        ButterKnife.bind(this, view);
        serviceCallFromCount();
        serviceCallGetUserDetails();    
        return view;
    }

    /**
     * Loads the picture URL found at response[0].userdetails.dp into the circular image. Its other
     * callbacks are empty, so this fragment adds no dialog or message of its own for this call.
     */
    private void serviceCallGetUserDetails() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", AppClass.preferences.getValueFromPreferance("USERID"));
        new ServiceCall(baseActivity, "https://api.pharmacy.example/ws/v1/api_associate_doctor/userdetails", hashMap, new ServiceCall.IRestApiListener() {

            @Override
            public void onNetowkisOn() {
            }
            @Override
            public void onNoNetwork() {
            }
            @Override
            public void onResponseTrue(JSONArray jsonArray) throws JSONException {
                // Glide.with(baseActivity) ties the image load to the host activity's lifecycle.
                Glide.with(baseActivity).load(jsonArray.getJSONObject(0).getJSONObject("userdetails").getString("dp")).into(imgDashActivityImgUserProfilePic);
            }

            @Override
            public void onResponseFalse(JSONArray jsonArray) throws JSONException {
            }

            @Override
            public void onCallFinish() {
            }

            @Override
            public void onError(JSONArray jsonArray) throws JSONException {
            }
        });
    }

    /**
     * ServiceCall calls onNetowkisOn synchronously in its constructor, and later calls
     * onCallFinish before any result callback. So the dialog opened here closes on success, on a
     * false status and on a failed request. When offline, onNoNetwork runs instead and the dialog
     * never opens.
     */
    private void serviceCallFromCount() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", AppClass.preferences.getValueFromPreferance("USERID"));
        new ServiceCall(baseActivity, "https://api.pharmacy.example/ws/v1/api_associate_doctor/dashboardTotalCounts", hashMap, new ServiceCall.IRestApiListener() {

            @Override
            public void onNetowkisOn() {
                baseActivity.flowerdialog.show();
            }

            @Override
            public void onNoNetwork() {
                baseActivity.showNoInternetMessage();
            }

            @Override
            public void onResponseTrue(JSONArray jsonArray) throws JSONException {
                // Reads response[0].data. For example, total_revenue "1500" is shown as the new_rs
                // string followed by 1500, and the two order counts are shown as raw strings. A
                // missing key throws JSONException, which ServiceCall catches after the dialog has
                // already closed.
                txtHomeFragmentTxtTotalRevenue.setText(baseActivity.getString(R.string.new_rs) + jsonArray.getJSONObject(0).getJSONObject("data").getString("total_revenue"));
                txtHomeFragmentTxtTotalPaid.setText(baseActivity.getString(R.string.new_rs) + jsonArray.getJSONObject(0).getJSONObject("data").getString("total_paid"));
                txtHomeFragmentTxtTotalOrder.setText(jsonArray.getJSONObject(0).getJSONObject("data").getString("total_order_received"));
                txtHomeFragmentTxtCompletedOreder.setText(jsonArray.getJSONObject(0).getJSONObject("data").getString("total_order_completed"));

            }

            @Override
            public void onResponseFalse(JSONArray jsonArray) throws JSONException {
            }

            @Override
            public void onCallFinish() {
                baseActivity.flowerdialog.dismiss();
            }

            @Override
            public void onError(JSONArray jsonArray) throws JSONException {
            }
        });
    }
    @OnClick({R.id.img_DashActivity_imgUserProfilePic, R.id.img_toolbarDash_imgRadiobutton, R.id.img_toolbarDash_imgNoti})
    public void onClick(View view) {
        // Dispatches on the clicked view's id; each case opens its activity with the host as
        // Context.
        switch (view.getId()) {
            case R.id.img_DashActivity_imgUserProfilePic:
                startActivity(new Intent(baseActivity, ProfileActivity.class));
                break;
            case R.id.img_toolbarDash_imgNoti:
                startActivity(new Intent(baseActivity, NotificationActivity.class));
                break;
        }
    }
}
