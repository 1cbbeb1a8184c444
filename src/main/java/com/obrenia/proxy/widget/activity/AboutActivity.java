package com.obrenia.proxy.widget.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import ba.h_2;
import ba.i_2;

import ui.BaseActivity;

import com.bjproxy.uzi.R;

import databinding.ActivityAboutBinding;

import util.ViewUtils;

/**
 * Shows the app name with its version and links to the privacy policy.
 */
public final class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void initView() {
        ((ActivityAboutBinding) getBinding()).tvVersion.setText(getString(R.string.app_name) + " v1.0.7");
        ImageView view1 = ((ActivityAboutBinding) getBinding()).ivBack;
        h_2.e(view1, "binding.ivBack");
        ViewUtils.setOnClick(view1, new BackClick());
        RelativeLayout view2 = ((ActivityAboutBinding) getBinding()).privacyLayout;
        h_2.e(view2, "binding.privacyLayout");
        aa.a_2 privacy = AboutPrivacyClick.INSTANCE;
        ViewUtils.setOnClick(view2, privacy);
    }

    final class BackClick extends i_2 implements aa.a_2 {
        BackClick() {
            super(0);
        }

        @Override
        public final Object g() {
            finish();
            return q9.i_2.a;
        }
    }
}
