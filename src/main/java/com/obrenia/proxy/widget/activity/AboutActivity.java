/*
 * Shows the About screen. It has a version label built from the app name string plus a fixed
 * suffix, a back arrow that closes the screen, and a privacy row that opens the policy through the
 * shared AboutPrivacyClick instance.
 */
package com.obrenia.proxy.widget.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import ui.BaseActivity;

import com.bjproxy.uzi.R;

import databinding.ActivityAboutBinding;

import util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    @Override
    public final void onBackPressed() {
        // Finishes directly instead of using the default back handling, so the system back button
        // and the arrow behave the same.
        finish();
    }

    @Override
    public final void initView() {
        ((ActivityAboutBinding) getBinding()).tvVersion.setText(getString(R.string.app_name) + " v1.0.7");
        ImageView view1 = ((ActivityAboutBinding) getBinding()).ivBack;
        Intrinsics.checkNotNullExpressionValue(view1, "binding.ivBack");
        ViewUtils.setOnClick(view1, new BackClick());
        RelativeLayout view2 = ((ActivityAboutBinding) getBinding()).privacyLayout;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.privacyLayout");
        Function0 privacy = AboutPrivacyClick.INSTANCE;
        ViewUtils.setOnClick(view2, privacy);
    }

    /**
     * It is an inner class, not a static one, so invoke can call finish on the enclosing activity.
     */
    final class BackClick extends Lambda implements Function0 {
        BackClick() {
            super(0);
        }

        @Override
        public final Object invoke() {
            finish();
            return Unit.INSTANCE;
        }
    }
}
