/*
 * Main screen of the proxy app. initView sets up LiveData observers for the selected server and
 * the connection status, attaches a handler holding this activity to each tile and button, and
 * shows the lead popup the first time. onStart puts a native ad in the home frame each time the
 * screen becomes visible. onStop stops a connection that is still being set up, reading the status
 * from statusDelegate with the single property reference in properties.
 */
package com.obrenia.proxy.widget.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;

import ui.BaseActivity;
import base.HomeChatClick;
import base.HomeDataChange;
import base.HomeGameClick;
import base.HomeLocationClick;
import base.HomeServerClick;
import base.HomeSettingClick;
import base.HomeStatusChange;
import base.HomeSurfClick;
import base.HomeVideoClick;
import base.HomeVpnClick;

import com.obrenia.proxy.widget.dialog.LeadDialog;

import core.AppState;

import databinding.ActivityHomeBinding;

import app.ads.AdProvider;
import app.ads.AdSettings;
import app.ads.ProxyProvider;

import razerdp.basepopup.BasePopupWindow;

import util.ViewClickListener;

import app.blocklist.ConnectionStatus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class HomeActivity extends BaseActivity<ActivityHomeBinding> {
    // Holds the current VPN status
    public final ObservableProperty<ConnectionStatus> statusDelegate = new ObservableProperty<ConnectionStatus>(null) {};

    /**
     * Reflection handle for the delegated status property. getValue needs it as its second
     * argument, and properties[0] is the only entry.
     */
    public static final KProperty<Object>[] properties;

    static {
        properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(HomeActivity.class, "status", "getStatus()Lde/blinkt/openvpn/bj/Vpn$Status;", 0))};
    }

    @Override
    public final void onStop() {
        super.onStop();
        // If nothing has set the status yet, this is null and the check below does nothing.
        ConnectionStatus status = statusDelegate.getValue(this, properties[0]);

        // Only the Connecting state causes a stop. Every other status, and null, leaves the proxy
        // as it is.
        if (status == ConnectionStatus.Connecting) {
            ProxyProvider.stop();
        }

    }

    @Override
    public final void initView() {
        AdSettings settings = AdSettings.INSTANCE;
        LiveData data = settings.getCurrentServer();
        // Tied to this activity's lifecycle: LiveData calls the observer only while the screen is
        // at least started, and removes it when the activity is destroyed.
        data.observe(this, new FunctionObserver(new HomeDataChange(this)));

        data = ProxyProvider.INSTANCE.getStatus();
        HomeStatusChange statusChanged = new HomeStatusChange(this);
        data.observe(this, new FunctionObserver(statusChanged));

        View view = ((ActivityHomeBinding) this.getBinding()).vpnView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.vpnView");
        HomeVpnClick vpnClick = new HomeVpnClick(this);
        // Every tile below follows the same steps: take the view from the binding, null-check it,
        // and wrap a handler that holds this activity in a ViewClickListener along with the view.
        view.setOnClickListener(new ViewClickListener(view, vpnClick));

        view = ((ActivityHomeBinding) this.getBinding()).ivSetting;
        Intrinsics.checkNotNullExpressionValue(view, "binding.ivSetting");
        HomeSettingClick settingsClicked = new HomeSettingClick(this);
        view.setOnClickListener(new ViewClickListener(view, settingsClicked));

        view = ((ActivityHomeBinding) this.getBinding()).ivLocation;
        Intrinsics.checkNotNullExpressionValue(view, "binding.ivLocation");
        HomeLocationClick locationClicked = new HomeLocationClick(this);
        view.setOnClickListener(new ViewClickListener(view, locationClicked));

        view = ((ActivityHomeBinding) this.getBinding()).serverLayout;
        Intrinsics.checkNotNullExpressionValue(view, "binding.serverLayout");
        HomeServerClick serverListClick = new HomeServerClick(this);
        view.setOnClickListener(new ViewClickListener(view, serverListClick));

        view = ((ActivityHomeBinding) this.getBinding()).chatLayout;
        Intrinsics.checkNotNullExpressionValue(view, "binding.chatLayout");
        HomeChatClick chatClick = new HomeChatClick(this);
        view.setOnClickListener(new ViewClickListener(view, chatClick));

        view = ((ActivityHomeBinding) this.getBinding()).gameLayout;
        Intrinsics.checkNotNullExpressionValue(view, "binding.gameLayout");
        HomeGameClick gameClick = new HomeGameClick(this);
        view.setOnClickListener(new ViewClickListener(view, gameClick));

        view = ((ActivityHomeBinding) this.getBinding()).videoLayout;
        Intrinsics.checkNotNullExpressionValue(view, "binding.videoLayout");
        HomeVideoClick videoClick = new HomeVideoClick(this);
        view.setOnClickListener(new ViewClickListener(view, videoClick));

        view = ((ActivityHomeBinding) this.getBinding()).surfLayout;
        Intrinsics.checkNotNullExpressionValue(view, "binding.surfLayout");
        HomeSurfClick surfClick = new HomeSurfClick(this);
        view.setOnClickListener(new ViewClickListener(view, surfClick));
        // The flag is set after the popup is shown, so later runs of initView skip the popup for
        // as long as the flag stays true.
        if (!AppState.leadShown) {
            BasePopupWindow leadDialog = new LeadDialog(this);
            leadDialog.showPopupWindow();
            AppState.leadShown = true;
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        String placement = "home";
        FrameLayout frameLayout = ((ActivityHomeBinding) this.getBinding()).frameLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.frameLayout");
        // Runs on every onStart, not just once, so coming back to this screen requests the home
        // native ad again.
        AdProvider.showNativeAd(placement, frameLayout);
    }

}
