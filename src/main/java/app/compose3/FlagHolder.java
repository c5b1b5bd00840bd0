/*
 * Holds one observable boolean flag that starts false.
 */
package app.compose3;

import app.dao.ObservableValue;
import app.dao.StateFactory;

public final class FlagHolder implements FlagProvider
{
	public final ObservableValue flag = StateFactory.observableValueOf(Boolean.FALSE);
}
