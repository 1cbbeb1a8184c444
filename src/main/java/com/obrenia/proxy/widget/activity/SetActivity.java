/*
 * Settings screen with three tappable rows. Back closes the screen, share offers a plain-text link
 * to the app through the system chooser, and about opens AboutActivity. Each handler is a
 * Function0 handed to ViewUtils.setOnClick. Back and about are inner classes that call into this
 * activity, while sharing is a static singleton.
 */
package com.obrenia.proxy.widget.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import core.AppState;

import databinding.SetBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.BaseActivity;

import util.ViewUtils;

public final class SetActivity extends BaseActivity<SetBinding> {

    @Override
    public final void initView() {
        ImageView ivBack = getBinding().ivBack;
        ViewUtils.setOnClick(ivBack, new BackAction());
        RelativeLayout shareLayout = getBinding().shareLayout;
        // The same ShareAppAction instance serves every SetActivity, since it holds no per-screen
        // state.
        ViewUtils.setOnClick(shareLayout, ShareAppAction.INSTANCE);
        RelativeLayout aboutLayout = getBinding().aboutLayout;
        ViewUtils.setOnClick(aboutLayout, new AboutAction());
    }

    private final class BackAction extends Lambda implements Function0 {

        BackAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            onBackPressed();
            return Unit.INSTANCE;
        }
    }

    /**
     * This is a stateless singleton. It works through AppState.context rather than the activity, so it
     * keeps no reference to any screen.
     */
    public static final class ShareAppAction extends Lambda implements Function0 {

        public static final ShareAppAction INSTANCE = new ShareAppAction();

        public ShareAppAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            // The link ends in the running package name, so it follows the installed application
            // ID without a hard-coded constant.
            String url = "Share app with friends\n https://play.google.com/store/apps/details?id=" +
                    AppState.context.getPackageName();
            Intent intent = new Intent();
            // The chooser is started from AppState.context and not from an Activity, so it needs
            // this flag as well: createChooser does not copy it from this intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, url);
            // Any exception thrown while starting the chooser is caught and dropped, so the tap
            // then simply does nothing.
            try {
                AppState.context.startActivity(Intent.createChooser(intent, "").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Exception e) {
            }
            return Unit.INSTANCE;
        }
    }

    private final class AboutAction extends Lambda implements Function0 {

        AboutAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Started from this activity's context, so unlike sharing it needs no new-task flag
            // and AboutActivity goes onto this task's back stack.
            startActivity(new Intent(SetActivity.this, AboutActivity.class));
            return Unit.INSTANCE;
        }
    }
}
