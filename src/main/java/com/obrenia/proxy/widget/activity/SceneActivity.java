/*
 * Shows the servers for one usage scene picked by the launching intent. The scene number is read
 * lazily from the intent and passed to the ItemAdapter. initView then does four things: it wires
 * the back arrow, attaches the adapter, and picks a title and a LiveData of ServerData from
 * AdSettings. Finally it observes that LiveData through SceneObserver and hangs a
 * SceneRefreshAction wrapped in a 500L Debounce on the adapter. Both lazies resolve on first use,
 * and the adapter one forces the scene one.
 */
package com.obrenia.proxy.widget.activity;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.obrenia.proxy.http.ServerData;

import app.ads.AdSettings;

import databinding.SceneBinding;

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
import ui.SceneObserver;
import ui.SceneRefreshAction;

import util.ViewClickListener;

public final class SceneActivity extends BaseActivity<SceneBinding> {

    private static final int DEFAULT_SCENE = 1;
    /**
     * Read once from the "scene" int extra, falling back to 1 when the extra is absent; Lazy
     * caches the value, so a later setIntent is not seen.
     */
    public final Lazy sceneLazy = LazyKt.lazy(new SceneSupplier());
    public final Lazy adapterLazy = LazyKt.lazy(new AdapterSupplier());
    /**
     * Set only in initView, so it is null until that runs.
     */
    public MutableLiveData<ServerData> serverData;

    @Override
    public final void initView() {
        View ivBack = getBinding().ivBack;
        ivBack.setOnClickListener(new ViewClickListener(ivBack, new BackAction()));
        // This first adapter() call builds the ItemAdapter, which resolves sceneLazy, so the
        // intent extra is read here.
        getBinding().recyclerView.setAdapter(adapter());
        // Title and server list follow the scene from the intent; unknown scenes use the chat servers
        switch (((Number) sceneLazy.getValue()).intValue()) {
            case 1:
                getBinding().tvTitle.setText("For Chat");
                this.serverData = AdSettings.INSTANCE.getChatData();
                break;
            case 2:
                getBinding().tvTitle.setText("For Game");
                this.serverData = AdSettings.INSTANCE.getGameData();
                break;
            case 3:
                getBinding().tvTitle.setText("For Video");
                this.serverData = AdSettings.INSTANCE.getVideoData();
                break;
            case 4:
                getBinding().tvTitle.setText("For Surfing");
                this.serverData = AdSettings.INSTANCE.getSurfData();
                break;
            // For example, an extra of 7 lands here: the chat data is used, but tvTitle keeps the
            // text the layout gave it.
            default:
                this.serverData = AdSettings.INSTANCE.getChatData();
        }
        // Bound to this activity as LifecycleOwner, so changes are delivered only while it is at
        // least started, and the observer is removed on destroy.
        this.serverData.observe(this, new ObserverCallback(new SceneObserver(this)));
        // adapter() returns the same cached instance that was set on the RecyclerView above, so
        // the handler goes onto the displayed adapter.
        t2.b_2 baseAdapter = adapter();
        baseAdapter.e = new Debounce(500L, new SceneRefreshAction(this));
    }

    public final ItemAdapter adapter() {
        return (ItemAdapter) adapterLazy.getValue();
    }

    private final class SceneSupplier extends Lambda implements Function0 {

        SceneSupplier() {
            super(0);
        }

        @Override
        public Object invoke() {
            return getIntent().getIntExtra("scene", DEFAULT_SCENE);
        }
    }

    private final class AdapterSupplier extends Lambda implements Function0 {

        AdapterSupplier() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Passes the scene value unchanged, whether 1 to 4 or any other extra, which is why
            // building the adapter forces sceneLazy first.
            return new ItemAdapter(((Number) sceneLazy.getValue()).intValue());
        }
    }

    private final class BackAction extends Lambda implements Function0 {

        BackAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            onBackPressed();
            return Unit.INSTANCE;
        }
    }

    // Adapts a Kotlin function to a LiveData observer
    public static final class ObserverCallback implements Observer, FunctionAdapter {

        public final Function1 function;

        public ObserverCallback(SceneObserver function) {
            this.function = function;
        }

        @Override
        public final boolean equals(Object o) {
            // Two callbacks wrapping the same function compare equal, as does any other Observer
            // that is also a FunctionAdapter with that delegate; hashCode follows the function so
            // equal wrappers hash alike.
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
