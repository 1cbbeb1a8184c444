/*
 * Consent gate. The user can leave only by tapping Agree while the checkbox is ticked; that
 * records consent in AdSettings and moves on to StartActivity. The checkbox flips the agreed flag
 * and its icon, and the privacy link opens the policy through the shared PrivacyPolicyClick
 * instance.
 */
package com.obrenia.proxy.widget.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import ui.BaseActivity;

import com.bjproxy.uzi.R;
import com.hjq.shape.view.ShapeTextView;

import databinding.ActivityPrivacyBinding;

import app.ads.AdSettings;

import util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyActivity extends BaseActivity<ActivityPrivacyBinding> {

    /**
     * Starts as true, so a single tap on Agree is enough unless the user unticks the box first.
     */
    public boolean agreed = true;

    /**
     * Left empty so the system back button cannot close this screen before the user consents.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void initView() {
        ShapeTextView agreeView = ((ActivityPrivacyBinding) this.getBinding()).tvAgree;
        Intrinsics.checkNotNullExpressionValue(agreeView, "binding.tvAgree");
        ViewUtils.setOnClick(agreeView, new AgreeClick());
        ImageView checkView = ((ActivityPrivacyBinding) this.getBinding()).ivCheck;
        Intrinsics.checkNotNullExpressionValue(checkView, "binding.ivCheck");
        ViewUtils.setOnClick(checkView, new CheckClick());
        TextView privacyView = ((ActivityPrivacyBinding) this.getBinding()).tvPrivacy;
        Intrinsics.checkNotNullExpressionValue(privacyView, "binding.tvPrivacy");
        ViewUtils.setOnClick(privacyView, PrivacyPolicyClick.INSTANCE);
    }

    final class AgreeClick extends Lambda implements Function0 {
        AgreeClick() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // While the box is unticked, the tap does nothing and shows no message.
            if (PrivacyActivity.this.agreed) {
                AdSettings settings = AdSettings.INSTANCE;
                // Consent is saved before StartActivity opens. finish then removes this screen, so
                // pressing back from StartActivity does not return here.
                settings.setAgreed(true);
                PrivacyActivity.this.startActivity(new Intent(PrivacyActivity.this, StartActivity.class));
                PrivacyActivity.this.finish();
            }

            return Unit.INSTANCE;
        }
    }

    final class CheckClick extends Lambda implements Function0 {
        CheckClick() {
            super(0);
        }

        @Override
        public final Object invoke() {
            PrivacyActivity activity = PrivacyActivity.this;
            // XOR with true flips the flag, so true becomes false and false becomes true. The icon
            // below is then set from the new value.
            activity.agreed = PrivacyActivity.this.agreed ^ true;
            if (PrivacyActivity.this.agreed) {
                activity = PrivacyActivity.this;
                ((ActivityPrivacyBinding) activity.getBinding()).ivCheck.setImageResource(R.drawable.icon_checkbox_true);
            } else {
                activity = PrivacyActivity.this;
                ((ActivityPrivacyBinding) activity.getBinding()).ivCheck.setImageResource(R.drawable.icon_checkbox);
            }

            return Unit.INSTANCE;
        }
    }
}
