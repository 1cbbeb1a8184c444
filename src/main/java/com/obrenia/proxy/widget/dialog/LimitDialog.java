/*
 * Fading notice popup shown over HomeActivity that stays up until its OK button is tapped. The
 * constructor turns off outside-tap dismissal. onViewCreated binds tvOk to ConfirmAction, which
 * only dismisses, so nothing else happens when the popup closes.
 */
package com.obrenia.proxy.widget.dialog;

import android.view.View;
import android.view.animation.Animation;

import com.bjproxy.uzi.R;
import com.obrenia.proxy.widget.activity.HomeActivity;

import databinding.LimitDialogBinding;

import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import razerdp.basepopup.BasePopupWindow;

import util.ViewClickListener;

public final class LimitDialog extends BasePopupWindow {

    /**
     * Typed to HomeActivity, so only that screen can create this popup.
     */
    public LimitDialog(HomeActivity context) {
        super(context);
        setContentView(R.layout.dialog_limit);
        // Unlike LeadDialog, outside taps do not dismiss it, so tvOk is the close path this class
        // sets up.
        setOutSideDismiss(false);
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
        View tvOk = LimitDialogBinding.bind(contentView).tvOk;
        tvOk.setOnClickListener(new ViewClickListener(tvOk, new ConfirmAction()));
    }

    private final class ConfirmAction extends Lambda implements Function0 {

        ConfirmAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            dismiss();
            return Unit.INSTANCE;
        }
    }
}
