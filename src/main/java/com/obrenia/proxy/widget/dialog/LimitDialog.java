package com.obrenia.proxy.widget.dialog;

import android.view.View;
import android.view.animation.Animation;

import com.bjproxy.uzi.R;
import com.obrenia.proxy.widget.activity.HomeActivity;

import databinding.LimitDialogBinding;

import ib.a_2;
import ib.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import razerdp.basepopup.BasePopupWindow;

import util.ClickListener;

/**
 * An OK-only popup. Unlike LeadDialog, closing it triggers no further action.
 */
public final class LimitDialog extends BasePopupWindow {

    /**
     * Takes a HomeActivity instead of any Context, so it can only be created from that screen.
     */
    public LimitDialog(HomeActivity context) {
        super(context);
        q(R.layout.dialog_limit);
        c.m(1, false);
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
        View tvOk = LimitDialogBinding.bind(contentView).tvOk;
        // Only the OK button closes the popup, because no handler is set on the root.
        tvOk.setOnClickListener(new ClickListener(tvOk, new ConfirmAction()));
    }

    private final class ConfirmAction extends Lambda implements Function0 {

        ConfirmAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            j();
            return Unit.INSTANCE;
        }
    }
}
