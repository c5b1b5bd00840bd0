/*
 * Keeps one shared StateFlow per Context that follows the global animator_duration_scale setting,
 * and reads the composition context stored in a View's tag. Lookup and creation run under a lock
 * on the map, so concurrent callers with the same context get the same flow. Each flow starts from
 * the setting's current value and is shared in MainScope only while it has subscribers.
 */
package app.compose3;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.compose.material.q2_2;

import com.google.android.gms.internal.measurement.x3_2;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

import java.util.LinkedHashMap;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import app.chart.ChartFlowCollector;
import androidx.compose.runtime.CompositionContext;
import androidx.core.os.HandlerCompat;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public abstract class RecomposerCache {

    // one shared animation-scale flow per context
    public static final LinkedHashMap animationScaleFlows = new LinkedHashMap<>();

    /**
     * Returns the cached flow for this context and builds it on the first request. No code in this
     * class removes entries, so every context passed in stays referenced by the map.
     */
    public static final StateFlow animationScaleFlow(final Context context) {
        Object flowEntry;
        synchronized (animationScaleFlows) {
            final LinkedHashMap linkedHashMap = animationScaleFlows;
            flowEntry = linkedHashMap.get(context);
            if (flowEntry == null) {
                ContentResolver contentResolver = context.getContentResolver();
                Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                // Capacity -1 is Channel.CONFLATED, so only the latest unread signal is kept.
                Channel channel = ChannelKt.Channel(-1, BufferOverflow.SUSPEND, null);
                // An async Handler on the main looper, whose messages are not held back by sync
                // barriers.
                Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());

                x3_2 executor = new x3_2(channel, handler);

                q2_2 observerKt = new q2_2(contentResolver, uriFor, executor, channel, context, null, 6);
                // stateIn needs an initial value, so the setting is read once here and falls back
                // to 1.0 if it is unset. WhileSubscribed(0, Long.MAX_VALUE) stops collecting as
                // soon as the last subscriber leaves but keeps the last value cached.
                Object flow = FlowKt.stateIn(new ChartFlowCollector(observerKt), CoroutineScopeKt.MainScope(), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f));
                // The flow is stored before the lock is released, so the next caller with the same
                // context reuses it and does not build a second one.
                linkedHashMap.put(context, flow);
                flowEntry = flow;
            }
        }
        return (StateFlow) flowEntry;
    }
    public static final CompositionContext getCompositionContext(final View view) {
        Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        // Returns null both when the tag is unset and when it holds something other than a
        // CompositionContext.
        if (tag instanceof CompositionContext) {
            return (CompositionContext) tag;
        }
        return null;
    }
}
