/*
 * Two-argument callable behind four composable sections, chosen by the constructor used. Kind 0
 * calls K.y_2.b with three composable slots and a color set, kind 1 is the grouped chapter list,
 * kind 2 is a row of three tabs and kind 3 is the chapter picker dialog. The four Object fields
 * hold different things for each kind, so a constructor and the branch that casts its fields back
 * must change together.
 */
package app.reader.chapters;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.comic.model.ComicDetail;

import app.comic.actions.ExploreHeaderLambda;

import app.koma.lambda.RouteScreenContent;
import app.koma.lambda.StateTextContent;

import app.reader.ui2.TabSelectAction;

import reader.ui.ReaderScreenKt;

import O.Q0_2;
import O.R0_2;
import O.T_2;
import O.Y_2;
import O.e0_2;

import K.T2_2;
import K.k3;
import K.l3_2;
import K.p0_2;
import K.r0_2;

public final class ComposeSectionLambda implements B4.e_2 {
    public final int kind;
    /**
     * Holds the title String for kind 0, the ArrayList for kind 1, the tab state for kind 2 and
     * the current chapter number for kind 3.
     */
    public final Object text;

    /**
     * Holds a thunk for kinds 0, 1 and 3 (onDismiss in 1 and 3), and the second label state for
     * kind 2.
     */
    public final Object callback;
    /**
     * Holds the ComicDetail for kind 0, the Map for kind 1, the third label state for kind 2 (read
     * as Q0_2) and the chapter number list for kind 3.
     */
    public final Object arg3;
    /**
     * Holds the mutable state for kind 0, onSelected for kinds 1 and 3, and the first label state
     * for kind 2.
     */
    public final Object arg2;


    public ComposeSectionLambda(String text, B4.a_2 actionThunk, ComicDetail comicDetail, Y_2 mutableStateHolder) {

        this.kind = 0;
        this.text = text;
        this.callback = actionThunk;
        this.arg3 = comicDetail;
        this.arg2 = mutableStateHolder;
    }

    public ComposeSectionLambda(ArrayList arrayList, Map map, B4.c_2 booleanAction, B4.a_2 actionThunk, int changed) {

        this.kind = 1;
        this.text = arrayList;
        this.arg3 = map;
        this.arg2 = booleanAction;
        this.callback = actionThunk;
    }

    public ComposeSectionLambda(e0_2 tabState, Y_2 mutableStateHolder, Y_2 mutableStateHolder2, Y_2 mutableState) {

        this.kind = 2;
        this.text = tabState;
        this.arg2 = mutableStateHolder;
        this.callback = mutableStateHolder2;
        this.arg3 = mutableState;


    }




    public ComposeSectionLambda(List chapterNumbers, String currentChapterNumber, B4.c_2 onSelected, B4.a_2 onDismiss, int changed) {

        this.kind = 3;
        this.arg3 = chapterNumbers;
        this.text = currentChapterNumber;
        this.arg2 = onSelected;
        this.callback = onDismiss;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {

        n4.q_2 unit = n4.q_2.a;

        switch(kind) {

            case 0: {

                String str2 = (String) this.text;
                B4.a_2 actionThunk = (B4.a_2) this.callback;
                ComicDetail comicDetail = (ComicDetail) this.arg3;
                Y_2 mutableStateHolder = (Y_2) this.arg2;
                O.o_2 composer = (O.o_2) obj;
                int changed = (Integer) obj2;

                // The flags come from changed: with changed 2, (2 & 3) != 2 is false, while 0, 1
                // and 3 give true. When K returns false, nothing is built and composer.N() is
                // called instead.
                if(composer.K(changed & 1, (changed & 3) != 2)) {

                    // The second slot is ComposableLambda kind 0, which hands actionThunk to
                    // Y1_2.g with the chapter list placeholder; the third slot receives the
                    // ComicDetail and the mutable state.
                    W.e_2 composableLambda = W.f_2.d(2102482897, new RouteScreenContent(str2, 3), composer);
                    W.e_2 composableLambda2 = W.f_2.d(2134120019, new ComposableLambda(0, actionThunk), composer);
                    W.e_2 composableLambda3 = W.f_2.d(-1281363140, new ReadingScreenContent(3, comicDetail, mutableStateHolder), composer);
                    float f2 = l3_2.a;
                    R0_2 colorLocal = r0_2.a;
                    long containerColor = h0.q_2.b(0.92F, ((p0_2) composer.k(colorLocal)).n);
                    // Only the container color is computed from the palette; the other four slots
                    // start from h0.q_2.g and go through the same 16L test against defaults b, c,
                    // d and e.
                    long unspecified = h0.q_2.g;
                    k3 defaults = l3_2.a((p0_2) composer.k(colorLocal));
                    // 16L marks an unspecified color, which falls back to the defaults
                    long id_2 = containerColor == 16L ? defaults.a : containerColor;
                    long kVar3 = unspecified != 16L ? unspecified : defaults.b;
                    long jVar = unspecified != 16L ? unspecified : defaults.c;
                    long jVar2 = unspecified != 16L ? unspecified : defaults.d;
                    long id_3 = unspecified == 16L ? defaults.e : unspecified;
                    // The k3 is assembled field by field, so a container color that passes the
                    // test replaces only defaults.a.
                    K.y_2.b(composableLambda, null, composableLambda2, composableLambda3, 0.0F, null, new k3(id_2, kVar3, jVar, jVar2, id_3), composer, 3462, 178);
                } else {
                    composer.N();
                }
                return unit;
            }

            case 1: {
                ArrayList list = (ArrayList) this.text;
                Map map = (Map) this.arg3;
                B4.c_2 onSelected = (B4.c_2) this.arg2;
                B4.a_2 onDismiss = (B4.a_2) this.callback;
                O.o_2 composer = (O.o_2) obj;
                ((Integer) obj2).getClass();
                // Kind 1 only null-checks obj2 and passes the list, map, selection action and
                // thunk straight to GroupedChapterList.
                BookDetailContentKt.GroupedChapterList(list, map, onSelected, onDismiss, composer, O.b_2.y(3073));
                return unit;
            }

            case 2: {
                e0_2 tabState = (e0_2) this.text;
                Y_2 firstLabel = (Y_2) this.arg2;
                Y_2 secondLabel = (Y_2) this.callback;
                Q0_2 thirdLabel = (Q0_2) this.arg3;
                O.o_2 composer = (O.o_2) obj;
                int changed = (Integer) obj2;
                // This uses the same flag test as kind 0. Each T2_2.b call gets true first only
                // when tabState.g() equals its index, so if g() returns 1, only the second call
                // gets true.
                if(composer.K(changed & 1, (changed & 3) != 2)) {
                    // each tab's click handler is remembered and recreated when the tab state changes
                    boolean firstSelected = tabState.g() == 0;
                    // The value from composer.H() is kept unless composer.g(tabState) is true or
                    // the value is the O.k_2.a marker; in that case a new TabSelectAction for
                    // index 0 is made and given to composer.d0.
                    boolean firstChanged = composer.g(tabState);
                    Object onFirstClick = composer.H();
                    T_2 empty = O.k_2.a;
                    if(firstChanged || onFirstClick == empty) {
                        onFirstClick = new TabSelectAction(tabState, 0);
                        composer.d0(onFirstClick);
                    }
                    // The first two labels are wrapped in ExploreHeaderLambda, and the third in
                    // StateTextContent, which takes its Q0_2 type.
                    T2_2.b(firstSelected, (B4.a_2) onFirstClick, null, false, W.f_2.d(1122779645, new ExploreHeaderLambda(firstLabel, 1), composer), 0L, 0L, composer,
                            24576);
                    boolean secondSelected = tabState.g() == 1;
                    boolean secondChanged = composer.g(tabState);
                    Object onSecondClick = composer.H();
                    if(secondChanged || onSecondClick == empty) {
                        onSecondClick = new TabSelectAction(tabState, 1);
                        composer.d0(onSecondClick);
                    }
                    T2_2.b(secondSelected, (B4.a_2) onSecondClick, null, false, W.f_2.d(1953626740, new ExploreHeaderLambda(secondLabel, 2), composer), 0L, 0L, composer,
                            24576);
                    boolean thirdSelected = tabState.g() == 2;
                    boolean thirdChanged = composer.g(tabState);
                    Object onThirdClick = composer.H();
                    if(thirdChanged || onThirdClick == empty) {
                        onThirdClick = new TabSelectAction(tabState, 2);
                        composer.d0(onThirdClick);
                    }
                    T2_2.b(thirdSelected, (B4.a_2) onThirdClick, null, false, W.f_2.d(952570869, new StateTextContent(thirdLabel, 9), composer), 0L, 0L, composer,
                            24576);
                } else {
                    composer.N();
                }
                return unit;
            }

            default: {
                // The default branch handles kind 3: the list comes from arg3 and the current
                // number from text.
                List chapterNumbers = (List) this.arg3;
                String currentChapterNumber = (String) this.text;
                B4.c_2 onSelected = (B4.c_2) this.arg2;
                B4.a_2 onDismiss = (B4.a_2) this.callback;
                O.o_2 composer = (O.o_2) obj;
                ((Integer) obj2).getClass();
                ReaderScreenKt.ChapterPickerDialog(chapterNumbers, currentChapterNumber, onSelected, onDismiss, composer, O.b_2.y(3073));
                return unit;
            }
        }
    }



}
