package com.brarivex.web_content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.PopupMenu;

import com.brarivex.AppTestBase;
import com.brarivex.R;
import com.brarivex.dash.DashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

public class WebPagesTest extends AppTestBase {

    private WebContentActivity openFromMore(DashActivity dash, int item) {
        click(dash, R.id.nav_more);
        PopupMenu more = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(more).getOnMenuItemClickListener().onMenuItemClick(more.getMenu().findItem(item));
        return nextOfType(dash, WebContentActivity.class);
    }

    @Test
    public void theMoreMenuOpensEachPageWithItsTitleAndAddress() {
        DashActivity dash = startSignedIn();
        int[] items = {R.id.more_about_us, R.id.more_privacy_policy, R.id.more_terms};
        int[] titles = {R.string.about_us, R.string.pri, R.string.terms};
        String[] pages = {"about_us", "privacy_policy_associate_doctor", "terms_condition_associate_doctor"};
        for (int i = 0; i < items.length; i++) {
            WebContentActivity page = openFromMore(dash, items[i]);
            assertEquals(dash.getString(titles[i]), text(page, R.id.txt_ToolbarTitle_txtTitle));
            WebView web = page.findViewById(R.id.web_WebContentActivity_webView);
            assertEquals("https://pharmacy-portal.example/ws/v1/api_associate_doctor/page/" + pages[i], shadowOf(web).getLastLoadedUrl());
            click(page, R.id.img_Toolbar_left);
            assertTrue(page.isFinishing());
        }
    }
}
