/*
 * Shows the outcome of a connection attempt and offers follow-up actions. The status arrives as
 * the "status" intent extra, is read lazily on first use in initView, and StatusMapping turns it
 * into one of three layouts: failed, disconnected or succeeded. The chat, game, video and surf
 * rows each start a ReportTask coroutine through launchStatusReport with their own AdSettings
 * LiveData. Try starts the proxy and closes the screen, List opens the server list, and onResume
 * shows a native ad in the "report" placement on every return.
 */
package com.obrenia.proxy.widget.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import ui.BaseActivity;
import network.PostErrorHandler;
import base.ReportTask;

import com.bjproxy.uzi.R;

import databinding.ActivityReportBinding;

import java.io.Serializable;

import app.ads.AdProvider;
import app.ads.AdSettings;
import app.ads.ProxyProvider;

import util.ViewClickListener;

import app.blocklist.ConnectionStatus;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ReportActivity extends BaseActivity<ActivityReportBinding> {
    /**
     * Lazy, so the intent is read only once, on the first getValue, and the result is cached for
     * the life of the activity.
     */
    public final Lazy statusProvider = LazyKt.lazy(new StatusLoader());

    @Override
    public final void initView() {
        View view1 = ((ActivityReportBinding) this.getBinding()).ivBack;
        Intrinsics.checkNotNullExpressionValue(view1, "binding.ivBack");
        BackClick backClick = new BackClick();
        // Every button below follows the same steps: take the view from the binding, null-check
        // it, and wrap the action in a ViewClickListener along with that view.
        view1.setOnClickListener(new ViewClickListener(view1, backClick));
        View view2 = ((ActivityReportBinding) this.getBinding()).chatLayout;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.chatLayout");
        ChatClick chatClick = new ChatClick();
        view2.setOnClickListener(new ViewClickListener(view2, chatClick));
        view2 = ((ActivityReportBinding) this.getBinding()).gameLayout;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.gameLayout");
        GameClick gameClick = new GameClick();
        view2.setOnClickListener(new ViewClickListener(view2, gameClick));
        view2 = ((ActivityReportBinding) this.getBinding()).videoLayout;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.videoLayout");
        VideoClick videoClick = new VideoClick();
        view2.setOnClickListener(new ViewClickListener(view2, videoClick));
        view2 = ((ActivityReportBinding) this.getBinding()).surfingLayout;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.surfingLayout");
        SurfClick surfClick = new SurfClick();
        view2.setOnClickListener(new ViewClickListener(view2, surfClick));
        view2 = ((ActivityReportBinding) this.getBinding()).tvTry;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.tvTry");
        TryClick tryClick = new TryClick();
        view2.setOnClickListener(new ViewClickListener(view2, tryClick));
        view2 = ((ActivityReportBinding) this.getBinding()).tvList;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.tvList");
        ListClick listClick = new ListClick();
        view2.setOnClickListener(new ViewClickListener(view2, listClick));
        // This is null when the extra is missing or is not a ConnectionStatus.
        ConnectionStatus status = (ConnectionStatus) this.statusProvider.getValue();
        // Null maps to -1, so it matches no case. For a status with ordinal 3, INDEX[3] is 1 and
        // the failed layout is shown. Ordinals with no entry map to 0 and also leave the layout as
        // it is.
        int index = status == null ? -1 : StatusMapping.INDEX[status.ordinal()];

        switch (index) {
            // The failure layout hides the report text and shows the retry and server-list
            // buttons. Cases 2 and 3 leave those two buttons at their layout visibility.
            case 1: {
                ((ActivityReportBinding) this.getBinding()).ivStatus.setImageResource(R.drawable.icon_failed);
                View view = ((ActivityReportBinding) this.getBinding()).tvReport;
                Intrinsics.checkNotNullExpressionValue(view, "binding.tvReport");
                view.setVisibility(View.GONE);
                view = ((ActivityReportBinding) this.getBinding()).tvTry;
                Intrinsics.checkNotNullExpressionValue(view, "binding.tvTry");
                view.setVisibility(View.VISIBLE);
                view = ((ActivityReportBinding) this.getBinding()).tvList;
                Intrinsics.checkNotNullExpressionValue(view, "binding.tvList");
                view.setVisibility(View.VISIBLE);
                break;
            }
            // Disconnected and succeeded differ only in their icon and text, and the report text
            // stays visible in both.
            case 2:
                ((ActivityReportBinding) this.getBinding()).ivStatus.setImageResource(R.drawable.icon_disconnected);
                ((ActivityReportBinding) this.getBinding()).tvReport.setText((CharSequence) "Disconnected");
                break;
            case 3:
                ((ActivityReportBinding) this.getBinding()).ivStatus.setImageResource(R.drawable.icon_success);
                ((ActivityReportBinding) this.getBinding()).tvReport.setText((CharSequence) "Succeed connect");
                break;
        }

    }

    /**
     * Shared by the chat, game, video and surf rows. Each passes its own stored setting, and
     * errors go to PostErrorHandler.
     */
    public static final void launchStatusReport(ReportActivity activity, MutableLiveData report) {
        // The coroutine runs in this activity's lifecycleScope, so it is cancelled when the
        // activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), new PostErrorHandler(), CoroutineStart.DEFAULT, new ReportTask(report, activity, null));
    }

    @Override
    public final void onResume() {
        super.onResume();
        String placement = "report";
        FrameLayout frameLayout = ((ActivityReportBinding) this.getBinding()).frameLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.frameLayout");
        // Runs on every resume, so coming back from another screen requests the ad again.
        AdProvider.showNativeAd(placement, frameLayout);
    }

    /**
     * Reads the extra back as a Serializable and keeps it only if it really is a ConnectionStatus.
     * A value of any other type becomes null instead of throwing a ClassCastException.
     */
    final class StatusLoader extends Lambda implements Function0 {
        StatusLoader() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Serializable extra = ReportActivity.this.getIntent().getSerializableExtra("status");
            return extra instanceof ConnectionStatus ? (ConnectionStatus) extra : null;
        }
    }

    final class BackClick extends Lambda implements Function0 {
        BackClick() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Uses onBackPressed, so the arrow follows the same path as the system back button.
            ReportActivity.this.onBackPressed();
            return Unit.INSTANCE;
        }
    }

    final class ChatClick extends Lambda implements Function0 {
        ChatClick() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ReportActivity activity = ReportActivity.this;
            AdSettings settings = AdSettings.INSTANCE;
            // The chat, game, video and surf handlers differ only in which AdSettings LiveData
            // they pass on.
            ReportActivity.launchStatusReport(activity, AdSettings.INSTANCE.getChatData());
            return Unit.INSTANCE;
        }
    }

    final class GameClick extends Lambda implements Function0 {
        GameClick() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ReportActivity activity = ReportActivity.this;
            AdSettings settings = AdSettings.INSTANCE;
            ReportActivity.launchStatusReport(activity, AdSettings.INSTANCE.getGameData());
            return Unit.INSTANCE;
        }
    }

    final class VideoClick extends Lambda implements Function0 {
        VideoClick() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ReportActivity activity = ReportActivity.this;
            AdSettings settings = AdSettings.INSTANCE;
            ReportActivity.launchStatusReport(activity, AdSettings.INSTANCE.getVideoData());
            return Unit.INSTANCE;
        }
    }

    final class SurfClick extends Lambda implements Function0 {
        SurfClick() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ReportActivity activity = ReportActivity.this;
            AdSettings settings = AdSettings.INSTANCE;
            ReportActivity.launchStatusReport(activity, AdSettings.INSTANCE.getSurfData());
            return Unit.INSTANCE;
        }
    }

    final class TryClick extends Lambda implements Function0 {
        TryClick() {
            super(0);
        }

        @Override
        public final Object invoke() {
            boolean connected = ProxyProvider.isConnected;
            // The proxy is started before finish runs, and the report closes at once without
            // waiting for the connection result.
            ProxyProvider.start();
            ReportActivity.this.finish();
            return Unit.INSTANCE;
        }
    }

    final class ListClick extends Lambda implements Function0 {
        ListClick() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ReportActivity.this.startActivity(new Intent(ReportActivity.this, ServerListActivity.class));
            // finish keeps the report off the back stack, so pressing back from the server list
            // goes to the screen below it.
            ReportActivity.this.finish();
            return Unit.INSTANCE;
        }
    }

    // Maps status ordinals to the report layout: 1 failed, 2 disconnected, 3 succeeded
    public static final class StatusMapping {
        public static final int[] INDEX;

        static {
            // Sized from values(), so there is one slot per status, and any status not listed
            // defaults to 0. Writing slot 3 needs at least four statuses, or class initialisation
            // fails.
            int[] cases = new int[ConnectionStatus.values().length];
            cases[3] = 1;
            cases[0] = 2;
            cases[2] = 3;
            INDEX = cases;
        }
    }

}
