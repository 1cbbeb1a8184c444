/*
 * Stateless click action that opens the privacy policy. It holds no fields, so the one shared
 * INSTANCE can be reused by every caller.
 */
package com.obrenia.proxy.widget.activity;

import util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AboutPrivacyClick extends Lambda implements Function0 {
    public static final AboutPrivacyClick INSTANCE = new AboutPrivacyClick();

    public AboutPrivacyClick() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ViewUtils.openPrivacyPolicy();
        return Unit.INSTANCE;
    }
}
