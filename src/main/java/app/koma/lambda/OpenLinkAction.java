/*
 * Runs one of four click actions chosen by kind: open a URL and then launch a ContentItem, build a
 * ComicFilter from two text states and two set states and pass it to onApply, or hand a
 * SuspendTask (code 11 with BackupManager, 10 with ProRepository) to M4.B_2.z. The second
 * constructor stores middleState in name and lastState in app, so every case reads the states back
 * by field, not by constructor position.
 */
package app.koma.lambda;

import app.catalog.BackupManager;
import app.catalog.ProRepository;
import app.comic.model.ComicFilter;
import app.favorites.tasks.SuspendTask;

import O.Q0_2;
import O.Y_2;
import O.f0_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.prinodor.reader.KomaApp;

import java.util.Set;

public final class OpenLinkAction implements B4.a_2 {
    public final int kind;
    public final Object scope;
    public final Object context;
    public final Object url;
    public final Object app;
    public final Object name;

    public OpenLinkAction(M4.z_2 coroutineScopeHolder, Context context, KomaApp app, String url, String name) {
        this.kind = 0;
        this.scope = coroutineScopeHolder;
        this.context = context;
        this.url = url;
        this.app = app;
        this.name = name;
    }

    /**
     * The int becomes kind directly: 1 builds a filter, 2 starts the BackupManager task, and 3 or
     * above starts the ProRepository task.
     */
    public OpenLinkAction(Object o, Object any2, Y_2 firstState, Q0_2 middleState, Y_2 lastState, int i) {
        this.kind = i;
        this.scope = o;
        this.context = any2;
        this.url = firstState;
        this.app = lastState;
        this.name = middleState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        n4.q_2 unit = n4.q_2.a;
        switch (kind) {
            case 0: {
                M4.z_2 coroutineScopeHolder = (M4.z_2) this.scope;
                Context context = (Context) this.context;
                String url = (String) this.url;
                KomaApp komaApp = (KomaApp) this.app;
                String name = (String) this.name;
                try {
                    // startActivity throws, for example ActivityNotFoundException, when no
                    // activity can handle the URI; catching Throwable passes the failure to
                    // S2.a_2.x, so the ContentItem below is launched whether or not the link
                    // opened.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (Throwable t) {
                    S2.a_2.x(t);
                }
                M4.B_2.z(coroutineScopeHolder, null, null, new ContentItem(komaApp, name, null, 2), 3);
                return unit;
            }
            case 1: {
                B4.c_2 onApply = (B4.c_2) this.scope;
                Q0_2 firstText = (Y_2) this.context;
                Q0_2 secondText = (Y_2) this.url;
                Q0_2 firstSet = (Y_2) this.name;
                Q0_2 secondSet = (Y_2) this.app;
                // With new OpenLinkAction(f, a, b, m, l, 1) the filter gets a's text, b's text,
                // then m's set and l's set, each set passed through o4.m_2.I0 first.
                ComicFilter comicFilter = new ComicFilter((String) firstText.getValue(), (String) secondText.getValue(), o4.m_2.I0((Iterable) (Set) firstSet.getValue()), o4.m_2.I0((Iterable) (Set) secondSet.getValue()), 48);
                onApply.invoke(comicFilter);
                return unit;
            }
            case 2: {
                M4.z_2 coroutineScopeHolder2 = (M4.z_2) this.scope;
                BackupManager backupManager = (BackupManager) this.context;
                // These casts need f0_2 objects at run time even though the constructor accepts
                // Y_2 and Q0_2; any other state type throws ClassCastException.
                f0_2 state = (f0_2) this.url;
                f0_2 state2 = (f0_2) this.name;
                Y_2 immersiveMode = (Y_2) this.app;
                SuspendTask task = new SuspendTask(backupManager, state, state2, immersiveMode, null, 11);
                M4.B_2.z(coroutineScopeHolder2, null, null, task, 3);
                return unit;
            }
            default: {
                M4.z_2 coroutineScopeHolder3 = (M4.z_2) this.scope;
                ProRepository proRepository = (ProRepository) this.context;
                Y_2 isPro = (Y_2) this.url;
                Q0_2 state = (Q0_2) this.name;
                Y_2 immersiveMode = (Y_2) this.app;
                SuspendTask task = new SuspendTask(proRepository, isPro, state, immersiveMode, null, 10);
                M4.B_2.z(coroutineScopeHolder3, null, null, task, 3);
                return unit;
            }
        }
    }
}
