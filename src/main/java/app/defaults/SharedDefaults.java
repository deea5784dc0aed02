/*
 * One shared default state object, built from ScreenStateKind.NONE and the shared handler
 * instance.
 */
package app.defaults;

import helpers.StateHelpers;

import core.ScreenStateKind;

public abstract class SharedDefaults {
    public static final Object defaultValue = StateHelpers.create(ScreenStateKind.NONE, HandlerFactory.instance);
}
