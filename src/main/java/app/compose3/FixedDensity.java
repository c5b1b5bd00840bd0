/*
 * Supplies a font scale held in a FloatValue that starts at 1.0, and also serves as a coroutine
 * context element. Its get, minusKey and plus calls pass this object to the ContextElements
 * helpers.
 */
package app.compose3;

import app.contexts.ContextElements;
import kotlin.coroutines.CoroutineContext;
import app.dao.FloatValue;
import kotlin.jvm.functions.Function2;
import app.motion.ScaleProvider;

public final class FixedDensity implements ScaleProvider {
    public final FloatValue fontScaleState;

    @Override
    public final Object fold(final Object o, final Function2 suspendAction) {
        // A context with a single element folds by applying the action once, to the initial value
        // and this element.
        return suspendAction.invoke(o, this);
    }

    @Override
    public final CoroutineContext.Element get(final CoroutineContext.Key key) {
        return ContextElements.getElement(this, key);
    }

    @Override
    public final CoroutineContext minusKey(final CoroutineContext.Key key) {
        return ContextElements.minusElementKey(this, key);
    }

    @Override
    public final CoroutineContext plus(final CoroutineContext context) {
        return ContextElements.plusContext(this, context);
    }

    public FixedDensity() {
        this.fontScaleState = new FloatValue(1.0f);
    }

    @Override
    public final float fontScale() {
        // Reads fontScaleState on every call instead of caching it, so a new value stored there is
        // returned by the next call.
        return this.fontScaleState.getFloatValue();
    }
}
