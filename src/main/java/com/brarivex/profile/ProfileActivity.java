/*
 * Shows the signed-in user's profile, lets them edit it, and posts the changes with an optional
 * new photo. On creation the views are bound, and initlized fetches the user details for the
 * stored USERID, filling the fields from the userdetails object of the first array element.
 * Tapping the photo asks for storage and camera permissions and, when all are granted, opens the
 * media picker. The captured or picked image comes back through onActivityResult, and its path is
 * kept in imagePath. Tapping the update layout sends the edited text plus that image file, if any,
 * and closes the screen when the server reports success.
 */
package com.brarivex.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.brarivex.AppClass;
import com.brarivex.BaseActivity;
import com.brarivex.R;
import com.brarivex.api.ServiceCall;
import com.brarivex.js_uttils.JsImageFilePath;
import com.brarivex.js_uttils.JsMediaPickerBottomSheetDialog;
import com.brarivex.js_uttils.JsSdcardUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;

public class ProfileActivity extends BaseActivity {

    @BindView(R.id.img_Toolbar_left)
    ImageView imgToolbarLeft;
    @BindView(R.id.txt_ToolbarTitle_txtTitle)
    TextView txtToolbarTitleTxtTitle;
    @BindView(R.id.img_ProfileActivity_imgUserImage)
    CircleImageView imgProfileActivityImgUserImage;
    @BindView(R.id.txt_ProfileActivity_txtEmail)
    TextView txtProfileActivityTxtEmail;
    @BindView(R.id.txt_ProfileActivity_txtDigree)
    TextView txtProfileActivityTxtDigree;
    @BindView(R.id.edit_ProfileActivity_editFirstName)
    EditText editProfileActivityEditFirstName;
    @BindView(R.id.edit_ProfileActivity_editLastName)
    EditText editProfileActivityEditLastName;
    @BindView(R.id.edit_ProfileActivity_editContactNumber)
    EditText editProfileActivityEditContactNumber;
    @BindView(R.id.edit_ProfileActivity_editClinicName)
    EditText editProfileActivityEditClinicName;
    @BindView(R.id.edit_ProfileActivity_editCity)
    EditText editProfileActivityEditCity;
    @BindView(R.id.edit_ProfileActivity_editBio)
    EditText editProfileActivityEditBio;
    /**
     * Path of the image chosen in onActivityResult. While it is empty the update request carries
     * no profile_pic file. It is only assigned in onActivityResult, so a later update sends the
     * same file again.
     */
    private String imagePath = "";
    @BindView(R.id.rel_ProfileActivity_relUpdateProfile)
    RelativeLayout relProfileActivityRelUpdateProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Binding must come before initlized, because the toolbar title and the response handler
        // write to the bound fields, which stay null until ButterKnife.bind runs.
        ButterKnife.bind(this);
        initlized();
    }

    /**
     * Sets the toolbar title and requests the user details. The response is read as an array whose
     * element 0 holds a userdetails object. Each getString throws JSONException if its key is
     * missing, which stops filling the remaining fields. The dp value is loaded into the round
     * image with Glide. Email and degree go into plain TextViews, so they are shown but are not
     * sent back by serviceCallFromUpdateProfile.
     */
    private void initlized()
    {
        txtToolbarTitleTxtTitle.setText("My Profile");
        HashMap<String,String> params = new HashMap<>();
        params.put("user_id",AppClass.preferences.getValueFromPreferance("USERID"));
        new ServiceCall(ProfileActivity.this, "https://clinicapi.example/ws/v1/api_associate_doctor/userdetails", params, new ServiceCall.IRestApiListener() {
            @Override
            public void onResponseTrue(JSONArray jsonArray) throws JSONException {
                Glide.with(ProfileActivity.this).load(jsonArray.getJSONObject(0).getJSONObject("userdetails").getString("dp")).into(imgProfileActivityImgUserImage);

                editProfileActivityEditFirstName.setText(jsonArray.getJSONObject(0).getJSONObject("userdetails").getString("first_name"));
                editProfileActivityEditLastName.setText(jsonArray.getJSONObject(0).getJSONObject("userdetails").getString("last_name"));
                txtProfileActivityTxtEmail.setText(jsonArray.getJSONObject(0).getJSONObject("userdetails").getString("email"));
                editProfileActivityEditContactNumber.setText(jsonArray.getJSONObject(0).getJSONObject("userdetails").getString("phone"));
                editProfileActivityEditClinicName.setText(jsonArray.getJSONObject(0).getJSONObject("userdetails").getString("clinic_name"));
                txtProfileActivityTxtDigree.setText(jsonArray.getJSONObject(0).getJSONObject("userdetails").getString("degree"));
                editProfileActivityEditCity.setText(jsonArray.getJSONObject(0).getJSONObject("userdetails").getString("city"));
                editProfileActivityEditBio.setText(jsonArray.getJSONObject(0).getJSONObject("userdetails").getString("bio"));
            }

            @Override
            public void onResponseFalse(JSONArray jsonArray) throws JSONException {

            }

            @Override
            public void onError(JSONArray jsonArray) throws JSONException {

            }

            // The progress dialog shown here is dismissed in onCallFinish. The false and error
            // outcomes leave the fields as they were laid out.
            @Override
            public void onNetowkisOn() {
                flowerdialog.show();
            }

            @Override
            public void onNoNetwork() {
                showNoInternetMessage();
            }

            @Override
            public void onCallFinish() {
                flowerdialog.dismiss();
            }
        });
    }

    /**
     * One handler serves the three clickable views, and the view id picks the branch.
     */
    @OnClick({R.id.img_Toolbar_left, R.id.img_ProfileActivity_imgUserImage, R.id.rel_ProfileActivity_relUpdateProfile})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_Toolbar_left:
                onBackPressed();
                break;
            case R.id.img_ProfileActivity_imgUserImage:
                Dexter.withActivity(this)
                        .withPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                android.Manifest.permission.CAMERA).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // If any permission is denied nothing happens, so the picker opens only
                        // when all three are granted.
                        if (report.areAllPermissionsGranted()) {
                            new JsMediaPickerBottomSheetDialog(ProfileActivity.this, ProfileActivity.this).show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing the request lets the system permission dialog appear again
                        // instead of showing a rationale first.
                        token.continuePermissionRequest();
                    }
                }).check();
                break;
            case R.id.rel_ProfileActivity_relUpdateProfile:
                serviceCallFromUpdateProfile();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1: photo taken with the camera, 1002: image picked from the gallery
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // The captured file's path is read from the picker dialog's static
                    // mCurrentPhotoPath, not from the returned Intent.
                    imagePath = JsMediaPickerBottomSheetDialog.mCurrentPhotoPath;
                    Glide.with(this).load(imagePath).into(imgProfileActivityImgUserImage);
                }
                break;
            case 1002:
                // A cancelled result or a null Intent leaves the previous imagePath and photo
                // untouched.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The gallery returns a Uri, which JsImageFilePath turns into a file path.
                        // That path is stored both in the shared static
                        // JsSdcardUtils.ORIGINAL_IMAGE_PATH and in imagePath.
                        JsSdcardUtils.ORIGINAL_IMAGE_PATH = JsImageFilePath.getPath(this, data.getData());
                        imagePath = JsSdcardUtils.ORIGINAL_IMAGE_PATH;
                        Glide.with(this).load(imagePath).into(imgProfileActivityImgUserImage);
                    }
                }
        }
    }

    /**
     * Builds the update request from the current field text. It always sends user_id from
     * preferences and the fixed country_code "91", and empty fields are sent as empty strings. The
     * file map stays empty unless imagePath is set. It is passed to ServiceCall with POST
     * alongside the text parameters.
     */
    private void serviceCallFromUpdateProfile()
    {
        HashMap<String,String> params = new HashMap<>();
        HashMap<String , File>  file = new HashMap<>();
        params.put("user_id",AppClass.preferences.getValueFromPreferance("USERID"));
        params.put("first_name",editProfileActivityEditFirstName.getText().toString());
        params.put("last_name",editProfileActivityEditLastName.getText().toString());
        params.put("country_code","91");
        params.put("phone",editProfileActivityEditContactNumber.getText().toString());
        params.put("city",editProfileActivityEditCity.getText().toString());
        params.put("clinic_name",editProfileActivityEditClinicName.getText().toString());
        params.put("bio",editProfileActivityEditBio.getText().toString());
        if (StringUtils.isNotEmpty(imagePath))
        {
            file.put("profile_pic",new File(imagePath));
        }

        new ServiceCall(ProfileActivity.this, "https://clinicapi.example/ws/v1/api_associate_doctor/update_profile", params, file, ServiceCall.RequestMethod.POST, new ServiceCall.IRestApiListener() {
            @Override
            public void onResponseTrue(JSONArray jsonArray) throws JSONException {
                // On success the screen simply closes through onBackPressed.
                onBackPressed();
            }

            @Override
            public void onResponseFalse(JSONArray jsonArray) throws JSONException {
                // A refusal shows the server's response_msg from element 0 and keeps the screen
                // open so the fields can be corrected.
                showSnackbar(jsonArray.getJSONObject(0).getString("response_msg"));
            }

            @Override
            public void onError(JSONArray jsonArray) throws JSONException {

            }

            // Unlike initlized, this call shows no progress dialog, so onCallFinish has nothing to
            // dismiss.
            @Override
            public void onNetowkisOn() {

            }

            @Override
            public void onNoNetwork() {
                showNoInternetMessage();
            }

            @Override
            public void onCallFinish() {

            }
        });
    }
}
