/*
 * Hosts the home fragment inside a drawer and starts the application's third-party SDK setup. Each
 * drawer row closes the drawer and opens another screen, and the logout entry asks for
 * confirmation before it clears the session and goes to the login. The binding's root is the
 * DrawerLayout, so drawer() casts it. open, lockDrawer and unLockDrawer let other code control the
 * drawer.
 */
package com.belvito.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.belvito.R;
import com.belvito.app.RalreliaApp;
import com.belvito.databinding.ActivityMainBinding;
import com.belvito.util.MethodUtils;
import com.belvito.util.SPUtils;
import com.belvito.util.StatusBarUtil;

/**
 * 主页: the home screen (NewHomeFragment) in a drawer that leads to adding a registration code,
 * the authorizations, remote opening, feedback, the face photo and logging out.
 */
public class MainActivity extends BaseActivity {

    private ActivityMainBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary));
        ((RalreliaApp) getApplication()).initThirdSDK();
        // Only on a fresh create: after recreation the fragment manager restores the fragment
        // itself, so adding it again would put a second copy in contentFrame.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentFrame, NewHomeFragment.newInstance())
                    .commit();
        }
        // The drawer wiring reads views from mBinding, so it has to run after setContentView.
        initDrawer();
    }

    private void initDrawer() {
        // Shows the phone number saved at login; SPUtils gives "" when none is stored.
        mBinding.tvPhoneDrawer.setText(SPUtils.getPhone());
        startOnClick(mBinding.rlAddRegcode, AddRegCodeActivity.class);
        startOnClick(mBinding.rlAuthorityDrawer, AuthorityActivity.class);
        startOnClick(mBinding.rlRemoteOpendoor, RemoteActivity.class);
        startOnClick(mBinding.rlFeedback, FeedbackActivity.class);
        startOnClick(mBinding.rlUploadFace, UploadImageActivity.class);
        mBinding.tvLogoutDrawer.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(R.string.dialog_is_logout)
                .setPositiveButton(R.string.btn_confirm, (dialog, which) -> logout())
                .setNegativeButton(R.string.dialog_cancel, null)
                .show());
    }

    /**
     * The drawer is closed before the screen starts, so it is already shut when the user comes
     * back.
     */
    private void startOnClick(View row, final Class<?> screen) {
        row.setOnClickListener(v -> {
            drawer().closeDrawer(GravityCompat.START);
            startActivity(new Intent(this, screen));
        });
    }

    /**
     * Clears the session before opening the login, and finishes this activity so that Back does
     * not return to the home screen.
     */
    private void logout() {
        MethodUtils.logout(this);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * This cast holds only while the root view of activity_main is a DrawerLayout.
     */
    private DrawerLayout drawer() {
        return (DrawerLayout) mBinding.getRoot();
    }

    /** Opens the drawer. */
    public void open() {
        drawer().openDrawer(GravityCompat.START);
    }

    /**
     * Locked closed, the drawer cannot be swiped open until unLockDrawer is called.
     */
    public void lockDrawer() {
        drawer().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void unLockDrawer() {
        drawer().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /** There are no doors yet: offers to add a registration code. */
    public void showEmptyDialog() {
        // Inflated with a null parent because the dialog supplies the view's layout.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_empty, null);
        new AlertDialog.Builder(this)
                .setView(view)
                .setPositiveButton(R.string.activate_now,
                        (dialog, which) -> startActivity(new Intent(this, AddRegCodeActivity.class)))
                .setNegativeButton(R.string.dialog_cancel, null)
                .show();
    }
}
