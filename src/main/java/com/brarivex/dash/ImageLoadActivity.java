/*
 * Displays one image full size: it sets the toolbar title to the prescription string, hands the
 * "ATTACHMENT" extra to Glide to load into the image view, and makes the toolbar's left icon act
 * as Back.
 */
package com.brarivex.dash;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brarivex.BaseActivity;
import com.brarivex.R;

/**
 * Shows the image at the "ATTACHMENT" URL full size.
 */
public class ImageLoadActivity extends BaseActivity {
    @BindView(R.id.img_Toolbar_left)
    ImageView imgToolbarLeft;
    @BindView(R.id.txt_ToolbarTitle_txtTitle)
    TextView txtToolbarTitleTxtTitle;
    @BindView(R.id.img_ImageLoadActivity_imgImage)
    ImageView imgImageLoadActivityImgImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_load);
        ButterKnife.bind(this);
        txtToolbarTitleTxtTitle.setText(getString(R.string.prescription));
        // Glide fetches asynchronously and is tied to this activity's lifecycle, so the view stays
        // empty until the image arrives and the load stops if the activity is destroyed first.
        Glide.with(this).load(getIntent().getStringExtra("ATTACHMENT")).into(imgImageLoadActivityImgImage);
    }

    @OnClick(R.id.img_Toolbar_left)
    public void onClick() {
        onBackPressed();
    }
}
