package com.obrenia.proxy.widget.activity;

import ba.i_2;

import util.ViewUtils;

/**
 * Holds no state, so one shared instance serves every click.
 */
public final class AboutPrivacyClick extends i_2 implements aa.a_2 {
    public static final AboutPrivacyClick INSTANCE = new AboutPrivacyClick();

    public AboutPrivacyClick() {
        super(0);
    }

    @Override
    public final Object g() {
        ViewUtils.openPrivacyPolicy();
        return q9.i_2.a;
    }
}
