/*
 * Two-argument callable that renders one of three screens, depending on which constructor built
 * it: kind 0 is the continue-reading section, kind 1 the library content and kind 2 the reader
 * options sheet. The six stored fields are shared slots whose contents depend on kind. invoke
 * casts each one back before the call, so each constructor's placement must match its branch.
 */
package app.reader.chapters;

import app.comic.model.ComicDetail;

import app.catalog.FavoriteRepository;
import app.catalog.ChapterDownloadManager;

import app.reader.ui2.LibraryScreens;

import reader.ui.ReaderScreenKt;

import com.prinodor.reader.data.local.preferences.UserPreferences;

public final class ComposeActionLambda implements B4.e_2 {
    public final int kind;
    /**
     * Holds ComicDetail for kind 0, FavoriteRepository for kind 1 and UserPreferences for kind 2.
     */
    public final Object state;
    /**
     * Holds NavItem for kind 0 and ChapterDownloadManager for kind 1; for kind 2 it holds a
     * boolean action that becomes the fourth argument of ReaderOptionsSheet.
     */
    public final Object list;
    /**
     * Holds a thunk for kinds 0 and 2, and a B4.g_2 consumer for kind 1.
     */
    public final n4.c_2 callback;
    public final B4.c_2 onAction;
    public final B4.c_2 onSecondary;

    /**
     * Holds the second thunk for kind 0 and the modifier chain for kind 1; for kind 2 it holds the
     * boolean action passed fifth to ReaderOptionsSheet.
     */
    public final Object value;


    public ComposeActionLambda(ComicDetail comicDetail, NavItem navItem, B4.a_2 actionThunk, B4.c_2 booleanAction, B4.a_2 actionThunk2, B4.c_2 booleanAction2, int changed) {

        this.kind = 0;
        this.state = comicDetail;
        this.list = navItem;
        this.callback = actionThunk;
        this.onAction = booleanAction;
        this.value = actionThunk2;
        this.onSecondary = booleanAction2;
    }

    public ComposeActionLambda(FavoriteRepository favoriteRepository, ChapterDownloadManager chapterDownloadManager, B4.g_2 consumer3, B4.c_2 booleanAction, B4.c_2 booleanAction2, a0.r_2 modifierChain, int changed) {

        this.kind = 1;
        this.state = favoriteRepository;
        this.list = chapterDownloadManager;
        this.callback = consumer3;
        this.onAction = booleanAction;
        this.onSecondary = booleanAction2;
        this.value = modifierChain;
    }

    public ComposeActionLambda(UserPreferences userPreferences, B4.c_2 booleanAction,
                        B4.c_2 booleanAction2, B4.c_2 booleanAction3,
                        B4.c_2 booleanAction4, B4.a_2 actionThunk, int changed) {

        this.kind = 2;
        this.state = userPreferences;
        this.onAction = booleanAction;
        this.onSecondary = booleanAction2;
        this.list = booleanAction3;
        this.value = booleanAction4;
        this.callback = actionThunk;

    }


    /**
     * Every branch null-checks obj2 through getClass and casts obj to the composer. Kind 0 breaks
     * to the trailing return, while kinds 1 and 2 return directly, all with n4.q_2.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {

        O.o_2 composer;

        switch(kind) {

            case 0:

                ComicDetail comicDetail = (ComicDetail) this.state;
                NavItem navItem = (NavItem) this.list;

                B4.a_2 actionThunk = (B4.a_2) this.callback;
                B4.a_2 actionThunk2 = (B4.a_2) this.value;
                ((Integer) obj2).getClass();
                composer = (O.o_2) obj;
                BookDetailContentKt.ContinueReadingSection(comicDetail, navItem, actionThunk, this.onAction, actionThunk2, this.onSecondary, composer, O.b_2.y(24577));
                break;

            case 1:

                FavoriteRepository favoriteRepository = (FavoriteRepository) this.state;
                ChapterDownloadManager chapterDownloadManager = (ChapterDownloadManager) this.list;
                B4.g_2 consumer3 = (B4.g_2) this.callback;

                a0.r_2 modifierChain = (a0.r_2) this.value;
                ((Integer) obj2).getClass();
                composer = (O.o_2) obj;
                LibraryScreens.LibraryContent(favoriteRepository, chapterDownloadManager, consumer3, this.onAction, this.onSecondary, modifierChain, composer, O.b_2.y(1));
                return n4.q_2.a;

            default:

                UserPreferences userPreferences = (UserPreferences) this.state;

                B4.c_2 booleanAction = (B4.c_2) this.list;
                B4.c_2 booleanAction2 = (B4.c_2) this.value;
                B4.a_2 actionThunk3 = (B4.a_2) this.callback;
                ((Integer) obj2).getClass();
                composer = (O.o_2) obj;
                // Kind 2 passes onAction, onSecondary, list and value in that order, which matches
                // the order of the constructor's four boolean actions.
                ReaderScreenKt.ReaderOptionsSheet(userPreferences, this.onAction, this.onSecondary, booleanAction, booleanAction2, actionThunk3, composer, O.b_2.y(196609));
                return n4.q_2.a;
        }

        return n4.q_2.a;

    }
}
