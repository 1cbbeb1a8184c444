/*
 * Shows the full server list along with latency values taken from AdSettings. initView attaches a
 * lazily built ItemAdapter created with 0. It then subscribes two observers, one on the servers
 * LiveData and one on latency, each tied to this activity's lifecycle. A debounced
 * ServerRefreshAction goes on the adapter, a tap on the server layout runs ServerLayoutAction, and
 * the back arrow calls onBackPressed.
 */
package com.obrenia.proxy.widget.activity;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ads.AdSettings;

import databinding.ServerListBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listener.Debounce;

import ui.BaseActivity;
import ui.ItemAdapter;
import ui.ServerLatencyObserver;
import ui.ServerLayoutAction;
import ui.ServerListObserver;
import ui.ServerRefreshAction;

import util.ViewClickListener;

public final class ServerListActivity extends BaseActivity<ServerListBinding> {

    private static final int DEFAULT_SERVER_LIST = 0;
    /**
     * The factory is a shared singleton with no activity reference, so the lazy keeps only the
     * adapter it builds.
     */
    public final Lazy adapterLazy = LazyKt.lazy(AdapterFactory.INSTANCE);

    @Override
    public final void initView() {
        getBinding().recyclerView.setAdapter(adapter());
        // Servers and latency come from separate LiveData, so the list can be updated by either;
        // both observers stop when this activity is destroyed.
        AdSettings.INSTANCE.getServers()
                .observe(this, new ObserverCallback(new ServerListObserver(this)));
        AdSettings.INSTANCE.getLatency()
                .observe(this, new ObserverCallback(new ServerLatencyObserver(this)));
        // Same cached adapter that the RecyclerView shows, so the refresh handler is attached to
        // the visible list.
        t2.b_2 baseAdapter = adapter();
        baseAdapter.e = new Debounce(500L, new ServerRefreshAction(this));
        getBinding().serverLayout.root.setOnClickListener(new ViewClickListener(
                getBinding().serverLayout.root, new ServerLayoutAction(this)));
        View back = getBinding().ivBack;
        back.setOnClickListener(new ViewClickListener(back, new ServerBackHandler()));
    }

    public final ItemAdapter adapter() {
        return (ItemAdapter) adapterLazy.getValue();
    }

    private final class ServerBackHandler extends Lambda implements Function0 {

        ServerBackHandler() {
            super(0);
        }

        @Override
        public Object invoke() {
            onBackPressed();
            return Unit.INSTANCE;
        }
    }

    public static final class AdapterFactory extends Lambda implements Function0 {

        public static final AdapterFactory INSTANCE = new AdapterFactory();

        public AdapterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Always passes 0; each call builds a new adapter, but Lazy calls it at most once per
            // activity.
            return new ItemAdapter(DEFAULT_SERVER_LIST);
        }
    }

    // Adapts a Kotlin function to a LiveData observer
    public static final class ObserverCallback implements Observer, FunctionAdapter {

        public final Function1 function;

        public ObserverCallback(Function1 function) {
            this.function = function;
        }

        @Override
        public final boolean equals(Object o) {
            // Equality follows the wrapped function, so two wrappers around the same
            // ServerListObserver or ServerLatencyObserver instance compare equal.
            return o instanceof Observer && o instanceof FunctionAdapter
                    ? Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate()) : false;
        }

        @Override
        public final int hashCode() {
            return function.hashCode();
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return function;
        }

        @Override
        public final void onChanged(Object it) {
            function.invoke(it);
        }
    }
}
