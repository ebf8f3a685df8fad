/*
 * Hosts the signed-in dashboard around a bottom navigation bar. Home and Orders swap a new
 * fragment into one container through showFragment(), Ledger starts a separate activity, and More
 * pops up a menu. That menu either opens WebContentActivity with an "OPEN_FOR" extra naming the
 * page, or logs the user out and moves to the login screen. The container is filled with Home only
 * on a fresh start, so a recreated activity keeps the fragment it had.
 */
package com.brarivex.dash;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarivex.BaseActivity;
import com.brarivex.Home.HomeFragment;
import com.brarivex.R;
import com.brarivex.authentication.LoginActivity;
import com.brarivex.balance.LeaderBalanceActivity;
import com.brarivex.js_uttils.JsSystemHelper;
import com.brarivex.order.OrderFragment;
import com.brarivex.utils.LogOutUtils;
import com.brarivex.web_content.WebContentActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Home of a signed-in user. The bottom navigation switches between the dashboard and the orders,
 * opens the ledger, and its More item opens a menu of the web pages and logout.
 */
public class DashActivity extends BaseActivity {
    @BindView(R.id.bottom_DashActivity_navigation)
    BottomNavigationView bottomDashActivityNavigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash);
        ButterKnife.bind(this);
        bottomDashActivityNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.nav_home:
                        showFragment(new HomeFragment());
                        return true;
                    case R.id.nav_orders:
                        showFragment(new OrderFragment());
                        return true;
                    case R.id.nav_ledger:
                        startActivity(new Intent(DashActivity.this, LeaderBalanceActivity.class));
                        // Returning false leaves the previously selected tab highlighted, since
                        // the ledger opens in its own activity and never occupies the container.
                        return false;
                    case R.id.nav_more:
                        showMoreMenu();
                        // False here too, so More never becomes the selected tab; it only shows
                        // the popup.
                        return false;
                }
                // Any item id not listed above is refused and the selection stays as it was.
                return false;
            }
        });
        // A saved state means the fragment manager restores the previous fragment; adding Home
        // again here would replace whatever tab the user was on.
        if (savedInstanceState == null) {
            showFragment(new HomeFragment());
        }
    }

    private void showFragment(Fragment fragment) {
        // replace() keeps at most one fragment in the container; each tap builds a fresh instance,
        // so a tab's state is not kept when switching away and back.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_DashActivity_container, fragment).commit();
    }

    private void showMoreMenu() {
        // The popup is anchored to the More item's view in the navigation bar, looked up by the
        // same id as the menu item.
        PopupMenu popupMenu = new PopupMenu(this, findViewById(R.id.nav_more));
        popupMenu.inflate(R.menu.menu_more);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.more_about_us:
                        openWebContent("ABOUT_US");
                        return true;
                    case R.id.more_privacy_policy:
                        openWebContent("PRIVACY_POLICY");
                        return true;
                    case R.id.more_terms:
                        openWebContent("TERMS_AND_CONDITIONS");
                        return true;
                    case R.id.more_logout:
                        // LogoutUser runs before the login screen starts, and finish() removes the
                        // dashboard so Back from the login screen does not return here.
                        LogOutUtils.LogoutUser(DashActivity.this);
                        startActivity(JsSystemHelper.getIntentWithClearTop(DashActivity.this, LoginActivity.class));
                        finish();
                        return true;
                }
                return false;
            }
        });
        popupMenu.show();
    }

    private void openWebContent(String openFor) {
        // The page key travels as the "OPEN_FOR" extra, one of ABOUT_US, PRIVACY_POLICY or
        // TERMS_AND_CONDITIONS from the menu above.
        startActivity(new Intent(this, WebContentActivity.class).putExtra("OPEN_FOR", openFor));
    }
}
