/*
 * Runs one of four click actions chosen by kind: open a URL and then launch a ContentItem, build a
 * ComicFilter from two text states and two set states and pass it to onApply, or hand a
 * SuspendTask (code 11 with BackupManager, 10 with ProRepository) to BuildersKt.launch. The second
 * constructor stores middleState in name and lastState in app, so every case reads the states back
 * by field, not by constructor position.
 */
package app.koma.lambda;

import app.catalog.BackupManager;
import app.catalog.ProRepository;
import app.comic.model.ComicFilter;
import app.favorites.tasks.SuspendTask;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.prinodor.reader.KomaApp;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class OpenLinkAction implements Function0<Unit> {
    public final int kind;
    public final Object scope;
    public final Object context;
    public final Object url;
    public final Object app;
    public final Object name;

    public OpenLinkAction(CoroutineScope coroutineScopeHolder, Context context, KomaApp app, String url, String name) {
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
    public OpenLinkAction(Object scope, Object context, MutableState firstState, State middleState, MutableState lastState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.context = context;
        this.url = firstState;
        this.app = lastState;
        this.name = middleState;
    }

    @Override
    public final Unit invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                CoroutineScope coroutineScopeHolder = (CoroutineScope) this.scope;
                Context context = (Context) this.context;
                String url = (String) this.url;
                KomaApp komaApp = (KomaApp) this.app;
                String name = (String) this.name;
                try {
                    // startActivity throws, for example ActivityNotFoundException, when no
                    // activity can handle the URI; catching Throwable passes the failure to
                    // ResultKt.createFailure, so the ContentItem below is launched whether or not the link
                    // opened.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (Throwable t) {
                    kotlin.ResultKt.createFailure(t);
                }
                BuildersKt.launch(coroutineScopeHolder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContentItem(komaApp, name, null, 2));
                return unit;
            }
            case 1: {
                Function1 onApply = (Function1) this.scope;
                State firstText = (MutableState) this.context;
                State secondText = (MutableState) this.url;
                State firstSet = (MutableState) this.name;
                State secondSet = (MutableState) this.app;
                // With new OpenLinkAction(f, a, b, m, l, 1) the filter gets a's text, b's text,
                // then m's set and l's set, each set passed through CollectionsKt.toList first.
                ComicFilter comicFilter = new ComicFilter((String) firstText.getValue(), (String) secondText.getValue(), CollectionsKt.toList((Iterable) (Set) firstSet.getValue()), CollectionsKt.toList((Iterable) (Set) secondSet.getValue()), CollectionsKt.emptyList(), CollectionsKt.emptyList());
                onApply.invoke(comicFilter);
                return unit;
            }
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                BackupManager backupManager = (BackupManager) this.context;
                // These casts need MutableLongState objects at run time even though the constructor accepts
                // MutableState and State; any other state type throws ClassCastException.
                MutableLongState imageCacheSize = (MutableLongState) this.url;
                MutableLongState downloadsSize = (MutableLongState) this.name;
                MutableState message = (MutableState) this.app;
                SuspendTask task = new SuspendTask(backupManager, imageCacheSize, downloadsSize, message, 11);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) task);
                return unit;
            }
            default: {
                CoroutineScope coroutineScopeHolder3 = (CoroutineScope) this.scope;
                ProRepository proRepository = (ProRepository) this.context;
                MutableState isPro = (MutableState) this.url;
                State state = (State) this.name;
                MutableState immersiveMode = (MutableState) this.app;
                SuspendTask task = new SuspendTask(proRepository, isPro, state, immersiveMode, 10);
                BuildersKt.launch(coroutineScopeHolder3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) task);
                return unit;
            }
        }
    }
}
