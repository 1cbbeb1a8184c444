package com.obrenia.proxy.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.bjproxy.uzi.R;

import app.ads.ProxyProvider;

import databinding.LeadDialogBinding;

import ib.a_2;
import ib.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import razerdp.basepopup.BasePopupWindow;

import util.ClickListener;

/**
 * A popup that closes when its root is tapped. Every dismissal starts ProxyProvider.
 */
public final class LeadDialog extends BasePopupWindow {

    public LeadDialog(Context context) {
        super(context);
        q(R.layout.dialog_lead);
        c.m(1, true);
        c.m(2, true);
    }

    @Override
    public final Animation l() {
        b_2 set = new b_2();
        set.a(new a_2());
        return set.b();
    }

    @Override
    public final Animation m() {
        b_2 set = new b_2();
        set.a(new a_2());
        return set.c();
    }

    @Override
    public final void o(View contentView) {
        View root = LeadDialogBinding.bind(contentView).root;
        // A tap anywhere on the content closes the popup.
        root.setOnClickListener(new ClickListener(root, new CloseAction()));
        DismissListener listener = new DismissListener();
        c.M = listener;
    }

    private final class CloseAction extends Lambda implements Function0 {

        CloseAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            j();
            return Unit.INSTANCE;
        }
    }

    public static final class DismissListener extends BasePopupWindow.d_2 {

        @Override
        public final void onDismiss() {
            boolean enabled = ProxyProvider.enabled;
            // The proxy is started only after the popup has gone.
            ProxyProvider.start();
        }
    }
}
