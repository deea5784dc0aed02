/*
 * Two-argument callable that renders one of three screens, chosen by kind: 0 is the synopsis
 * section, 1 is the search screen, and any other value is the explore content. The generic fields
 * value, extra, callback and action change meaning with kind and are cast back in invoke, so their
 * contents must match the kind.
 */
package app.reader.chapters;

import java.util.List;

import app.comic.actions.ComicListViewModel;
import app.comic.actions.ExploreViewModel;
import app.comic.actions.SearchScreens;

public final class SwitchableLambda implements B4.e_2 {

    public final int kind;
    public final Object value;
    public final boolean flag;
    public final Object extra;
    public final n4.c_2 callback;
    public final Object action;

    /**
     * Fixes kind at 2 and stores the view model, slot provider, action handler and modifier, which
     * only the default branch reads.
     */
    public SwitchableLambda(ExploreViewModel exploreViewModel, boolean flag, B4.f_2 slotProvider, B4.g_2 onAction, a0.r_2 modifier, int changed) {
        kind = 2;
        this.value = exploreViewModel;
        this.flag = flag;
        this.extra = slotProvider;
        this.callback = onAction;
        this.action = modifier;
    }

    /**
     * Here kind comes from the caller and must be 0 or 1. Any other value sends a String value to
     * the default branch, where the cast to ExploreViewModel fails with ClassCastException.
     */
    public SwitchableLambda(String str, Object extra, boolean flag, B4.a_2 callback, n4.c_2 action, int changed, int kind) {
        this.kind = kind;

        this.value = str;
        this.extra = extra;
        this.flag = flag;
        this.callback = callback;
        this.action = action;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch null-checks obj2 with getClass and casts obj to the composer before calling
        // its screen, and every branch returns n4.q_2.a.
        switch(kind) {

            case 0: {
                String title = (String) value;
                List items = (List) extra;
                B4.a_2 onExpandToggle = (B4.a_2) callback;
                B4.c_2 onShowMore = (B4.c_2) action;
                ((Integer) obj2).getClass();
                O.o_2 compose = (O.o_2) obj;
                int y8 = O.b_2.y(1);

                BookDetailContentKt.SynopsisSection(title, items, flag, onExpandToggle, onShowMore, compose, y8);
                break;
            }
            case 1: {
                String query = (String) value;
                ComicListViewModel onNavigateToDetail = (ComicListViewModel) extra;

                B4.a_2 onBack = (B4.a_2) callback;
                B4.g_2 onResult = (B4.g_2) action;

                ((Integer) obj2).getClass();
                O.o_2 compose1 = (O.o_2) obj;
                int y8a = O.b_2.y(1);
                SearchScreens.SearchScreen(query, onNavigateToDetail, flag, onBack, onResult, compose1, y8a);
                break;
            }
            default: {
                ExploreViewModel state = (ExploreViewModel) value;
                B4.f_2 slotProvider = (B4.f_2) extra;
                B4.g_2 onAction = (B4.g_2) callback;
                a0.r_2 modifier = (a0.r_2) this.action;

                ((Integer) obj2).getClass();
                O.o_2 compose1 = (O.o_2) obj;
                int y8a = O.b_2.y(1);
                SearchScreens.ExploreContent(state, flag, slotProvider, onAction, modifier, compose1, y8a);
                break;
            }
        }
        return n4.q_2.a;
    }
}
