package com.obrenia.proxy.widget.activity;

import android.content.Intent;

import ba.i_2;

import app.blocklist.ConnectionStatus;

/**
 * Opens ReportActivity with the status as a Serializable extra under "status". Both sides must
 * keep that key in sync.
 */
public final class HomeReportAction extends i_2 implements aa.a_2 {
    public final HomeActivity activity;
    public final ConnectionStatus status;

    @Override
    public final Object g() {
        Intent intent = new Intent(this.activity, ReportActivity.class);
        activity.startActivity(intent.putExtra("status", this.status));
        return q9.i_2.a;
    }

    public HomeReportAction(HomeActivity activity, ConnectionStatus status) {
        super(0);
        this.activity = activity;
        this.status = status;
    }
}
