/*
 * Dispatches eight composable bodies through one B4.e_2 implementation, keyed by kind and fed by
 * three untyped fields. Most cases cast the fields and forward them to a screen function such as
 * statusCard, FilterDialog, TitledSection or HistoryCard. Cases 0 and 4 build and cache a callback
 * before calling Y1_2, and case 2 instead passes a new G1.z_2 built from a float argument to
 * M4.B_2.z. Constructors fill the fields in the order each case reads them, so adding a case means
 * matching both.
 */
package app.koma.lambda;

import K.Y1_2;

import O.Q0_2;

import app.comic.actions.ExploreUiState;
import app.comic.actions.ExploreViewModel;
import app.comic.actions.SearchScreens;
import app.comic.model.ComicFilter;
import app.comic.model.PopularComic;
import app.home.HomeComposables;
import app.reader.ui.ReaderComponentsKt;

import com.prinodor.reader.KomaApp;
import com.prinodor.reader.data.local.db.entity.HistoryEntity;

public final class ContentLambda implements B4.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Here the int argument is the kind itself; values of 7 or more all reach the default
     * HistoryCard case.
     */
    public ContentLambda(Object any, Object any2, Object any3, int i) {
        this.kind = i;
        this.first = any;
        this.second = any2;
        this.third = any3;
    }

    /**
     * The fourth int is ignored and the fifth chooses kind, so new ContentLambda(a, b, c, 0, 3)
     * runs case 3.
     */
    public ContentLambda(Object any, Object any2, Object any3, int i, int kind) {
        this.kind = kind;
        this.first = any;
        this.second = any2;
        this.third = any3;
    }

    /**
     * Java picks this overload over the Object one when the arguments are statically String and
     * B4.a_2, so such calls always get kind 6, with the text stored in third as case 6 reads it.
     */
    public ContentLambda(String text, B4.a_2 onSeeAll, B4.a_2 onClick, int i) {
        this.kind = 6;
        this.third = text;
        this.first = onSeeAll;
        this.second = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        n4.q_2 unit = n4.q_2.a;
        switch (kind) {
            case 0: {
                M4.z_2 coroutineScopeHolder = (M4.z_2) this.first;
                KomaApp app = (KomaApp) this.second;
                String query = (String) this.third;
                O.o_2 composer = (O.o_2) composerArg;
                int i = (Integer) changedArg;
                // The body runs only when composer.K accepts the low bit of changedArg and the
                // test that its low two bits differ from 2; otherwise composer.N runs.
                if (composer.K(i & 1, (i & 3) != 2)) {
                    boolean iI = composer.i(coroutineScopeHolder) | composer.i(app) | composer.g(query);
                    Object remembered = composer.H();
                    if (iI || remembered == O.k_2.a) {
                        // Kind 1 makes LaunchTask give its ContentItem a last argument of 0; the
                        // task is rebuilt only when a composer check returns true or the cached
                        // value is the O.k_2.a sentinel.
                        remembered = new LaunchTask(coroutineScopeHolder, app, query, 1);
                        composer.d0(remembered);
                    }
                    Y1_2.j((B4.a_2) remembered, null, false, null, null, null, AppSingletons.secondSingleton, composer, 805306368, 510);
                } else {
                    composer.N();
                }
                return unit;
            }
            case 1: {
                F1.m_2 listEntry = (F1.m_2) this.first;
                X.c_2 progressHolder = (X.c_2) this.second;
                W.e_2 composableLambda = (W.e_2) this.third;
                O.o_2 composer = (O.o_2) composerArg;
                U2.g_2.d(listEntry, progressHolder, composableLambda, composer, O.b_2.y(385));
                return unit;
            }
            case 2: {
                M4.z_2 coroutineScopeHolder = (M4.z_2) this.first;
                m.Y_2 animController = (m.Y_2) this.second;
                F1.m_2 listEntry2 = (F1.m_2) this.third;
                // In this case the first invoke argument is a Float rather than a composer, and
                // changedArg is never read; passing anything else throws a ClassCastException.
                float floatValue = (Float) composerArg;
                M4.B_2.z(coroutineScopeHolder, null, null, new G1.z_2(floatValue, animController, listEntry2, null), 3);
                return unit;
            }
            case 3: {
                PopularComic popularComic = (PopularComic) this.first;
                B4.a_2 onClick = (B4.a_2) this.second;
                a0.r_2 modifier = (a0.r_2) this.third;
                O.o_2 composer = (O.o_2) composerArg;
                ReaderComponentsKt.statusCard(popularComic, onClick, modifier, composer, O.b_2.y(1));
                return unit;
            }
            case 4: {
                f0.i_2 i2 = (f0.i_2) this.first;
                ExploreViewModel exploreViewModel = (ExploreViewModel) this.second;
                Q0_2 state = (O.Y_2) this.third;
                O.o_2 composer = (O.o_2) composerArg;
                int i2o = (Integer) changedArg;
                if (composer.K(i2o & 1, (i2o & 3) != 2)) {
                    // The clear action appears only when the query text is non-empty or a filter
                    // is active; an empty query with no filters takes the else branch.
                    if (((ExploreUiState) state.getValue()).queryInput.length() > 0 || ((ExploreUiState) state.getValue()).hasActiveFilters()) {
                        // Each branch opens with its own S key and both share the p(false) below,
                        // so exactly one S call pairs with it on either path.
                        composer.S(-776570265);
                        boolean cI = composer.i(i2) | composer.i(exploreViewModel);
                        Object remembered = composer.H();
                        if (cI || remembered == O.k_2.a) {
                            // The F1.q_2 is built with 6 and the two captured objects and kept
                            // across passes until composer.i returns true for either of them.
                            remembered = new F1.q_2(6, i2, exploreViewModel);
                            composer.d0(remembered);
                        }
                        Y1_2.g((B4.a_2) remembered, null, false, null, SearchScreens.clearIcon, composer, 196608, 30);
                    } else {
                        composer.S(-780996135);
                    }
                    composer.p(false);
                } else {
                    composer.N();
                }
                return unit;
            }
            case 5: {
                ComicFilter comicFilter = (ComicFilter) this.first;
                B4.c_2 onApply = (B4.c_2) this.second;
                B4.a_2 onDismiss = (B4.a_2) this.third;
                O.o_2 composer = (O.o_2) composerArg;
                SearchScreens.FilterDialog(comicFilter, onApply, onDismiss, composer, O.b_2.y(385));
                return unit;
            }
            case 6: {
                String text = (String) this.third;
                B4.a_2 onSeeAll = (B4.a_2) this.first;
                B4.a_2 onClick = (B4.a_2) this.second;
                O.o_2 composer = (O.o_2) composerArg;
                HomeComposables.TitledSection(text, onSeeAll, onClick, composer, O.b_2.y(1));
                return unit;
            }
            default: {
                // Covers kind 7 and every larger or negative kind; a first field that is not a
                // HistoryEntity fails on the cast.
                HistoryEntity historyEntity = (HistoryEntity) this.first;
                B4.a_2 onClick2 = (B4.a_2) this.second;
                B4.a_2 onRemove = (B4.a_2) this.third;
                O.o_2 composer = (O.o_2) composerArg;
                HomeComposables.HistoryCard(historyEntity, onClick2, onRemove, composer, O.b_2.y(1));
                return unit;
            }
        }
    }
}
