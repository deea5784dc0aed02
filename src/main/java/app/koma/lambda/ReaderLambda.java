/*
 * Holds three composable bodies behind one Function2 implementation: each constructor fixes kind and
 * stores its arguments in five untyped fields, and invoke casts them back according to kind. Kind
 * 0 forwards the preference, pro and index states and the launch intent to
 * MainNavigation.AppContent; kind 1 draws a Button with an OpenLinkAction as its callback; kind 2
 * forwards repositories to ColorSet.Content. The same field holds different things per kind, so
 * constructors and switch cases must stay in step.
 */
package app.koma.lambda;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.ads.AdManager;
import app.catalog.BackupManager;
import app.catalog.ProRepository;
import app.catalog.ProState;
import app.settings.ColorSet;

import android.content.Context;
import android.content.Intent;

import com.prinodor.reader.KomaApp;
import com.prinodor.reader.MainActivity;
import com.prinodor.reader.data.local.preferences.UserPreferences;
import com.prinodor.reader.data.local.preferences.UserPreferencesRepository;

public final class ReaderLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object context;
    public final Object value;
    public final Object scope;
    public final Object app;
    public final Object state;

    public ReaderLambda(KomaApp app, MainActivity mainActivity, State preferencesState, State proStateHolder, State indexState) {
        this.kind = 0;
        this.app = app;
        this.context = mainActivity;
        this.value = preferencesState;
        this.scope = proStateHolder;
        this.state = indexState;
    }

    /**
     * For kind 1 the fields change roles: scope holds the CoroutineScope, value holds the link string, and
     * state holds the device string, which later becomes OpenLinkAction's name argument.
     */
    public ReaderLambda(CoroutineScope coroutineScopeHolder, Context context, KomaApp app, String url, String device) {
        this.kind = 1;
        this.context = context;
        this.value = url;
        this.scope = coroutineScopeHolder;
        this.app = app;
        this.state = device;
    }

    /**
     * The trailing int is not stored.
     */
    public ReaderLambda(UserPreferencesRepository preferencesRepository, BackupManager backupManager, ProRepository proRepository, AdManager adManager, Modifier modifier, int changed) {
        this.kind = 2;
        this.app = preferencesRepository;
        this.context = backupManager;
        this.value = proRepository;
        this.scope = adManager;
        this.state = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object emptySlot = Composer.Companion.getEmpty();
        boolean alwaysFalse = false;
        Unit unit = Unit.INSTANCE;
        Object device = this.state;
        Object scopeRef = scope;
        Object valueRef = this.value;
        Object contextRef = this.context;
        Object app = this.app;
        switch (kind) {
            case 0: {
                KomaApp komaApp = (KomaApp) app;
                MainActivity mainActivity = (MainActivity) contextRef;
                State preferencesState = (State) valueRef;
                State stateHolder = (State) scopeRef;
                State indexState = (State) device;
                Composer c = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // The first argument is the low bit of changedArg and the second is true unless
                // its low two bits equal 2; since alwaysFalse is always false, changedArg 2 gives (0,
                // false) and 3 gives (1, true). When shouldExecute returns false the body is
                // skipped and skipToGroupEnd runs instead.
                if (LoweredComposeKt.shouldExecute(c, intValue & 1, (intValue & 3) != 2 ? true : alwaysFalse)) {
                    UserPreferences userPreferences = (UserPreferences) preferencesState.getValue();
                    ProState proState = (ProState) stateHolder.getValue();
                    int index = ((Number) indexState.getValue()).intValue();
                    Intent intent = (Intent) mainActivity.getIntentState().getValue();
                    boolean activityChanged = c.changedInstance(mainActivity);
                    Object remembered = c.rememberedValue();
                    // The remembered value is reused unless changedInstance(mainActivity) returned
                    // true or the value is the empty sentinel; only then is a new callback built and
                    // remembered. It consumes the intent once it has been handled as a deep link.
                    if (activityChanged || remembered == emptySlot) {
                        remembered = (Function0<Unit>) () -> {
                            mainActivity.getIntentState().setValue(null);
                            return Unit.INSTANCE;
                        };
                        c.updateRememberedValue(remembered);
                    }
                    MainNavigation.INSTANCE.AppContent(komaApp, userPreferences, proState, index, intent, (Function0) remembered, c, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Context context = (Context) contextRef;
                String url = (String) valueRef;
                CoroutineScope coroutineScope = (CoroutineScope) scopeRef;
                KomaApp komaApp = (KomaApp) app;
                String deviceName = (String) device;
                Composer c = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (LoweredComposeKt.shouldExecute(c, intValue & 1, (intValue & 3) != 2 ? true : alwaysFalse)) {
                    // Bitwise | rather than || makes all five checks run on every pass; with || an
                    // early true result would skip the later calls.
                    boolean inputsChanged = c.changedInstance(context) | c.changed(url) | c.changedInstance(coroutineScope) | c.changedInstance(komaApp) | c.changed(deviceName);
                    Object remembered = c.rememberedValue();
                    if (inputsChanged || remembered == emptySlot) {
                        // The captured values go to OpenLinkAction in its own parameter order, and
                        // the device string becomes its name argument.
                        OpenLinkAction action = new OpenLinkAction(coroutineScope, context, komaApp, url, deviceName);
                        c.updateRememberedValue(action);
                        remembered = action;
                    }
                    ButtonKt.Button((Function0) remembered, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) AppSingletons.firstSingleton, c, 805306368, 510);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UserPreferencesRepository userPreferencesRepository = (UserPreferencesRepository) app;
                BackupManager backupManager = (BackupManager) contextRef;
                ProRepository proRepository = (ProRepository) valueRef;
                AdManager adManager = (AdManager) scopeRef;
                Modifier modifier = (Modifier) device;
                Composer composer = (Composer) composerArg;
                // This case ignores changedArg and has no skip branch, so ColorSet.Content is
                // called on every invoke.
                ColorSet.INSTANCE.Content(userPreferencesRepository, backupManager, proRepository, adManager, modifier, composer, 1);
                return unit;
            }
        }
    }
}
