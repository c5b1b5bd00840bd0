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

import app.channels.EventChannel;
import app.chart.ChartFlowCollector;
import app.concurrent.ChannelFactory;
import app.dao.CompositionParent;
import app.handlers.Handlers;
import app.launch.CoroutineLauncher;
import app.sharing.FlowOps;
import app.sharing.StartPolicy;
import app.sharing.ValueFlow;

public abstract class RecomposerCache {

    // one shared animation-scale flow per context
    public static final LinkedHashMap animationScaleFlows = new LinkedHashMap<>();

    /**
     * Returns one flow per context, created on first request. The map lock makes concurrent
     * callers share a single instance instead of each building its own observer.
     */
    public static final ValueFlow animationScaleFlow(final Context context) {
        Object flowEntry;
        synchronized (animationScaleFlows) {
            final LinkedHashMap linkedHashMap = animationScaleFlows;
            flowEntry = linkedHashMap.get(context);
            if (flowEntry == null) {
                ContentResolver contentResolver = context.getContentResolver();
                Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                EventChannel channel = ChannelFactory.create(-1, 6, null);
                Handler handler = Handlers.forLooper(Looper.getMainLooper());

                x3_2 executor = new x3_2(channel, handler);

                q2_2 observerKt = new q2_2(contentResolver, uriFor, executor, channel, context, null, 6);
                // The starting value is read directly from the global setting, with 1.0 when it is
                // absent. This gives the flow a value before any change is observed.
                Object flow = FlowOps.toValueFlow(new ChartFlowCollector(observerKt), CoroutineLauncher.defaultScope(), StartPolicy.of(3), Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f));
                // The context itself is the key, so a different context object gets its own flow.
                linkedHashMap.put(context, flow);
                flowEntry = flow;
            }
        }
        return (ValueFlow) flowEntry;
    }
    /**
     * Returns null both when no tag is set and when the tag is not a CompositionParent.
     */
    public static final CompositionParent getCompositionContext(final View view) {
        Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        if (tag instanceof CompositionParent) {
            return (CompositionParent) tag;
        }
        return null;
    }
}
