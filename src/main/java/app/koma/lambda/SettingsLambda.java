/*
 * Forwards one of four composable screens through a single B4.e_2 implementation, keyed by kind:
 * the app content, the theme settings dialog, the explore results and the favorites list. Each
 * constructor writes its arguments into the shared fields under different roles, and invoke reads
 * them back under the same mapping, so onClick holds a B4.g_2 for kind 3 but an action for the
 * others.
 */
package app.koma.lambda;

import app.catalog.ProState;
import app.comic.actions.ExploreUiState;
import app.comic.actions.SearchScreens;
import app.reader.ui.ReaderComponentsKt;
import app.reader.ui2.LibraryScreens;

import android.content.Intent;

import com.prinodor.reader.KomaApp;
import com.prinodor.reader.data.local.db.model.ReadingStatus;
import com.prinodor.reader.data.local.preferences.UserPreferences;

import java.util.List;
import java.util.Map;

public final class SettingsLambda implements B4.e_2 {
    public final int kind;
    public final Object first;
    public final n4.c_2 onClick;
    public final Object preferences;
    public final Object second;
    public final Object third;
    /**
     * For kind 0 this is the screen index passed to AppContent; for kinds 1 to 3 it is the
     * trailing int, later sent as index | 1.
     */
    public final int index;

    /**
     * The trailing int is dropped here; kind 0 always passes O.b_2.y(1).
     */
    public SettingsLambda(KomaApp komaApp, UserPreferences userPreferences, ProState proState, int index, Intent intent, B4.a_2 action, int i) {
        this.kind = 0;
        this.first = komaApp;
        this.preferences = userPreferences;
        this.second = proState;
        this.index = index;
        this.third = intent;
        this.onClick = action;
    }

    public SettingsLambda(UserPreferences userPreferences, B4.c_2 firstCallback, B4.c_2 secondCallback, B4.c_2 thirdCallback, B4.a_2 onDismiss, int i) {
        this.kind = 1;
        this.preferences = userPreferences;
        this.first = firstCallback;
        this.second = secondCallback;
        this.third = thirdCallback;
        this.onClick = onDismiss;
        this.index = i;
    }

    /**
     * firstAction goes to onClick, secondAction to preferences and thirdAction to second, and case
     * 2 reads them back in that order.
     */
    public SettingsLambda(ExploreUiState exploreUiState, B4.a_2 firstAction, B4.a_2 secondAction, B4.a_2 thirdAction, B4.g_2 itemCallback, int i) {
        this.kind = 2;
        this.first = exploreUiState;
        this.onClick = firstAction;
        this.preferences = secondAction;
        this.second = thirdAction;
        this.third = itemCallback;
        this.index = i;
    }

    public SettingsLambda(List list, Map map, ReadingStatus status, B4.c_2 callback, B4.g_2 itemCallback, int i) {
        this.kind = 3;
        this.first = list;
        this.preferences = map;
        this.second = status;
        this.third = callback;
        this.onClick = itemCallback;
        this.index = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        O.o_2 c = (O.o_2) composerArg;
        n4.q_2 unit = n4.q_2.a;
        switch (this.kind) {
            case 0: {
                KomaApp komaApp = (KomaApp) this.first;
                UserPreferences userPreferences = (UserPreferences) this.preferences;
                ProState proState = (ProState) this.second;
                int state = this.index;
                Intent intent = (Intent) this.third;
                B4.a_2 action = (B4.a_2) onClick;
                int i = O.b_2.y(1);
                // This is the same AppContent call as ReaderLambda kind 0, but with O.b_2.y(1) as
                // the final argument instead of 0.
                MainNavigation.AppContent(komaApp, userPreferences, proState, state, intent, action, c, i);
                return unit;
            }
            case 1: {
                UserPreferences userPreferences2 = (UserPreferences) this.preferences;
                B4.c_2 firstCallback = (B4.c_2) this.first;
                B4.c_2 secondCallback = (B4.c_2) this.second;
                B4.c_2 thirdCallback = (B4.c_2) this.third;
                B4.a_2 onDismiss = (B4.a_2) onClick;
                // index | 1 forces the low bit on: an index of 6 becomes 7, 0 becomes 1, and 7
                // stays 7.
                ReaderComponentsKt.themeSettingsDialog(userPreferences2, firstCallback, secondCallback, thirdCallback, onDismiss, c, O.b_2.y(index | 1));
                return unit;
            }
            case 2: {
                ExploreUiState exploreUiState = (ExploreUiState) this.first;
                B4.a_2 firstAction = (B4.a_2) onClick;
                B4.a_2 secondAction = (B4.a_2) this.preferences;
                B4.a_2 thirdAction = (B4.a_2) this.second;
                B4.g_2 itemCallback = (B4.g_2) this.third;
                SearchScreens.ResultsContent(exploreUiState, firstAction, secondAction, thirdAction, itemCallback, c, O.b_2.y(index | 1));
                return unit;
            }
            // Any kind other than 0 to 2 lands here and casts first to List and preferences to
            // Map, so only the kind 3 constructor leaves the fields fit for this case.
            default: {
                List list = (List) this.first;
                Map map = (Map) this.preferences;
                ReadingStatus status = (ReadingStatus) this.second;
                B4.c_2 callback = (B4.c_2) this.third;
                B4.g_2 itemCallback = (B4.g_2) onClick;
                LibraryScreens.FavoritesList(list, map, status, callback, itemCallback, c, O.b_2.y(index | 1));
                return unit;
            }
        }
    }
}
