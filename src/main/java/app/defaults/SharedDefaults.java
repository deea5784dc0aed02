/*
 * One shared default state object, built from ScreenStateKind.NONE and the shared handler
 * instance.
 */
package app.defaults;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

public abstract class SharedDefaults {
    public static final Object defaultValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, HandlerFactory.getInstance());
}
