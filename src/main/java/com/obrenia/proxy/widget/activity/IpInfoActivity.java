/*
 * Shows a map page in a WebView, with the location details from the last stored IP lookup below
 * it. initView loads the map, fills latitude, longitude, city, country and region from AdSettings,
 * and wires the back arrow. onResume requests a native ad each time the screen returns, using the
 * same "report" placement as ReportActivity.
 */
package com.obrenia.proxy.widget.activity;

import android.view.View;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import ui.BaseActivity;

import com.obrenia.proxy.http.IpInfoResponse;

import databinding.ActivityIpInfoBinding;

import java.util.List;

import app.ads.AdProvider;
import app.ads.AdSettings;

import util.ViewClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class IpInfoActivity extends BaseActivity<ActivityIpInfoBinding> {
    public final String mapUrl = "https://www.google.com/maps/@?api=1&map_action=map";

    @Override
    public final void initView() {
        ((ActivityIpInfoBinding) this.getBinding()).webView.getSettings().setJavaScriptEnabled(true);
        ((ActivityIpInfoBinding) this.getBinding()).webView.setWebViewClient(new WebViewClient());
        ((ActivityIpInfoBinding) this.getBinding()).webView.loadUrl(this.mapUrl);
        AdSettings settings = AdSettings.INSTANCE;
        IpInfoResponse response = settings.getIpInfo();
        // With no stored lookup, every text view keeps the text the layout gave it.
        if (response != null) {
            String loc = response.getLoc();
            String[] separators = new String[]{","};
            List parts = StringsKt.split(loc, separators, false, 0);
            // Latitude and longitude are shown only when loc holds exactly one comma. For example,
            // "48.85,2.35" splits into "48.85" and "2.35". A value with no comma gives one part,
            // and both fields are skipped. A limit of 0 puts no cap on the number of parts.
            if (parts.size() == 2) {
                ((ActivityIpInfoBinding) this.getBinding()).tvLat.setText(new StringBuilder("Lat: ").append((String) parts.get(0)).toString());
                ((ActivityIpInfoBinding) this.getBinding()).tvLng.setText(new StringBuilder("Lng: ").append((String) parts.get(1)).toString());
            }

            ((ActivityIpInfoBinding) this.getBinding()).tvCity.setText(new StringBuilder("City: ").append(response.getCity()).toString());
            ((ActivityIpInfoBinding) this.getBinding()).tvCountry.setText(new StringBuilder("Country: ").append(response.getCountry()).toString());
            ((ActivityIpInfoBinding) this.getBinding()).tvRegion.setText(new StringBuilder("Region: ").append(response.getRegion()).toString());
        }

        View backView = ((ActivityIpInfoBinding) this.getBinding()).ivBack;
        Intrinsics.checkNotNullExpressionValue(backView, "binding.ivBack");
        BackClick backClicked = new BackClick();
        backView.setOnClickListener(new ViewClickListener(backView, backClicked));
    }

    @Override
    public final void onResume() {
        super.onResume();
        String placement = "report";
        FrameLayout frameLayout = ((ActivityIpInfoBinding) this.getBinding()).frameLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.frameLayout");
        AdProvider.showNativeAd(placement, frameLayout);
    }

    final class BackClick extends Lambda implements Function0 {
        BackClick() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Goes through onBackPressed rather than finish, so the arrow and the system back
            // button share one path.
            IpInfoActivity.this.onBackPressed();
            return Unit.INSTANCE;
        }
    }
}
