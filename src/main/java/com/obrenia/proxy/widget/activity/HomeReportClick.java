/*
 * Opens ReportActivity for the status this action was built with, passing it as the "status" extra
 * that ReportActivity's lazy loader reads.
 */
package com.obrenia.proxy.widget.activity;

import android.content.Intent;

import app.blocklist.ConnectionStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeReportClick extends Lambda implements Function0 {
    public final HomeActivity activity;
    public final ConnectionStatus status;

    @Override
    public final Object invoke() {
        Intent intent = new Intent(this.activity, ReportActivity.class);
        // If the status is null, or its ordinal has no StatusMapping entry, the report opens with
        // no status-specific layout applied.
        activity.startActivity(intent.putExtra("status", this.status));
        return Unit.INSTANCE;
    }

    public HomeReportClick(HomeActivity activity, ConnectionStatus status) {
        super(0);
        this.activity = activity;
        this.status = status;
    }
}
