/*
 * Fading popup that shows a lead layout and calls ProxyProvider.start() once it goes away. A tap
 * on the content or outside it dismisses the popup. The listener registered in onViewCreated runs
 * on that dismissal, so closing the popup and starting the proxy happen together.
 */
package com.obrenia.proxy.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.bjproxy.uzi.R;

import app.ads.ProxyProvider;

import databinding.LeadDialogBinding;

import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import razerdp.basepopup.BasePopupWindow;

import util.ViewClickListener;

public final class LeadDialog extends BasePopupWindow {

    public LeadDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_lead);
        // An outside tap dismisses the popup, which still fires the dismiss listener and so starts
        // the proxy.
        setOutSideDismiss(true);
        setOutSideTouchable(true);
    }

    @Override
    public final Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow();
    }

    @Override
    public final Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss();
    }

    @Override
    public final void onViewCreated(View contentView) {
        View root = LeadDialogBinding.bind(contentView).root;
        // The whole root is the tap target, so a tap anywhere on the content closes the popup.
        root.setOnClickListener(new ViewClickListener(root, new CloseAction()));
        DismissListener listener = new DismissListener();
        setOnDismissListener(listener);
    }

    private final class CloseAction extends Lambda implements Function0 {

        CloseAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            dismiss();
            return Unit.INSTANCE;
        }
    }

    /**
     * Static and stateless: it reads no dialog fields and calls ProxyProvider.start() on each
     * dismissal, whatever caused it.
     */
    public static final class DismissListener extends BasePopupWindow.OnDismissListener {

        @Override
        public final void onDismiss() {
            boolean enabled = ProxyProvider.isConnected;
            ProxyProvider.start();
        }
    }
}
