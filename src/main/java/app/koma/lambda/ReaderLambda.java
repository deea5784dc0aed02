/*
 * Holds three composable bodies behind one B4.e_2 implementation: each constructor fixes kind and
 * stores its arguments in five untyped fields, and invoke casts them back according to kind. Kind
 * 0 forwards the preference, pro and index states and the launch intent to
 * MainNavigation.AppContent; kind 1 calls Y1_2.b with an OpenLinkAction as its callback; kind 2
 * forwards repositories to ColorSet.Content. The same field holds different things per kind, so
 * constructors and switch cases must stay in step.
 */
package app.koma.lambda;

import K.Y1_2;

import app.ads.AdManager;
import app.catalog.BackupManager;
import app.catalog.ProRepository;
import app.catalog.ProState;
import app.settings.ColorSet;

import O.Q0_2;
import O.T_2;
import O.Y_2;

import android.content.Context;
import android.content.Intent;

import com.prinodor.reader.KomaApp;
import com.prinodor.reader.MainActivity;
import com.prinodor.reader.data.local.preferences.UserPreferences;
import com.prinodor.reader.data.local.preferences.UserPreferencesRepository;

public final class ReaderLambda implements B4.e_2 {
    public final int kind;
    public final Object context;
    public final Object value;
    public final Object scope;
    public final Object app;
    public final Object state;

    public ReaderLambda(KomaApp app, MainActivity mainActivity, Y_2 preferencesState, Y_2 proStateHolder, Y_2 indexState) {
        this.kind = 0;
        this.app = app;
        this.context = mainActivity;
        this.value = preferencesState;
        this.scope = proStateHolder;
        this.state = indexState;
    }

    /**
     * For kind 1 the fields change roles: scope holds the M4.z_2, value holds the link string, and
     * state holds the device string, which later becomes OpenLinkAction's name argument.
     */
    public ReaderLambda(M4.z_2 coroutineScopeHolder, Context context, KomaApp app, String str, String device) {
        this.kind = 1;
        this.context = context;
        this.value = str;
        this.scope = coroutineScopeHolder;
        this.app = app;
        this.state = device;
    }

    /**
     * The trailing int is not stored; the kind 2 body always passes O.b_2.y(1).
     */
    public ReaderLambda(UserPreferencesRepository preferencesRepository, BackupManager backupManager, ProRepository proRepository, AdManager adManager, a0.r_2 modifier, int i) {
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
        T_2 emptySlot = O.k_2.a;
        boolean i2 = false;
        n4.q_2 unit = n4.q_2.a;
        Object device = this.state;
        Object scopeRef = scope;
        Object valueRef = this.value;
        Object contextRef = this.context;
        Object app = this.app;
        switch (kind) {
            case 0: {
                KomaApp komaApp = (KomaApp) app;
                MainActivity mainActivity = (MainActivity) contextRef;
                Q0_2 state = (Y_2) valueRef;
                Q0_2 stateHolder = (Y_2) scopeRef;
                Q0_2 state2 = (Q0_2) device;
                O.o_2 c = (O.o_2) composerArg;
                int intValue = (Integer) changedArg;
                int i2o = MainActivity.initFlag;
                // The first argument is the low bit of changedArg and the second is true unless
                // its low two bits equal 2; since i2 is always false, changedArg 2 gives (0,
                // false) and 3 gives (1, true). When c.K returns false the body is skipped and c.N
                // runs instead.
                if (c.K(intValue & 1, (intValue & 3) != 2 ? true : i2)) {
                    UserPreferences userPreferences = (UserPreferences) state.getValue();
                    ProState proState = (ProState) stateHolder.getValue();
                    int index = ((Number) state2.getValue()).intValue();
                    Intent intent = (Intent) mainActivity.launchIntent.getValue();
                    boolean iB = c.i(mainActivity);
                    Object remembered = c.H();
                    // The value from c.H() is reused unless c.i(mainActivity) returned true or the
                    // value is the O.k_2.a sentinel; only then is a new F1.l_2 built and passed to
                    // c.d0.
                    if (iB || remembered == emptySlot) {
                        remembered = new F1.l_2(mainActivity, 1);
                        c.d0(remembered);
                    }
                    MainNavigation.AppContent(komaApp, userPreferences, proState, index, intent, (B4.a_2) remembered, c, 0);
                } else {
                    c.N();
                }
                return unit;
            }
            case 1: {
                Context context = (Context) contextRef;
                String url = (String) valueRef;
                M4.z_2 coroutineScopeHolder4 = (M4.z_2) scopeRef;
                KomaApp komaApp2 = (KomaApp) app;
                String app2 = (String) device;
                O.o_2 c = (O.o_2) composerArg;
                int intValue = (Integer) changedArg;
                if (c.K(intValue & 1, (intValue & 3) != 2 ? true : i2)) {
                    // Bitwise | rather than || makes all five checks run on every pass; with || an
                    // early true result would skip the later calls.
                    boolean iG = c.i(context) | c.g(url) | c.i(coroutineScopeHolder4) | c.i(komaApp2) | c.g(app2);
                    Object remembered = c.H();
                    if (iG || remembered == emptySlot) {
                        // The captured values go to OpenLinkAction in its own parameter order, and
                        // the device string becomes its name argument.
                        OpenLinkAction action = new OpenLinkAction(coroutineScopeHolder4, context, komaApp2, url, app2);
                        c.d0(action);
                        remembered = action;
                    }
                    Y1_2.b((B4.a_2) remembered, null, false, null, null, null, null, null, AppSingletons.firstSingleton, c, 805306368, 510);
                } else {
                    c.N();
                }
                return unit;
            }
            default: {
                UserPreferencesRepository userPreferencesRepository = (UserPreferencesRepository) app;
                BackupManager backupManager = (BackupManager) contextRef;
                ProRepository proRepository = (ProRepository) valueRef;
                AdManager adManager = (AdManager) scopeRef;
                a0.r_2 modifier = (a0.r_2) device;
                O.o_2 composer = (O.o_2) composerArg;
                // This case ignores changedArg and has no skip branch, so ColorSet.Content is
                // called on every invoke.
                ColorSet.Content(userPreferencesRepository, backupManager, proRepository, adManager, modifier, composer, O.b_2.y(1));
                return unit;
            }
        }
    }
}
