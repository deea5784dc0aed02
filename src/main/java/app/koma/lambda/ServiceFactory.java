/*
 * Supplies the app's shared services on demand: each instance is bound to one KomaApp and a case
 * index, and invoke returns the service for that index. Cases 2, 3 and 5 read the database through
 * app.database and get other services from the app's getters, so those dependencies are looked up
 * each time invoke runs.
 */
package app.koma.lambda;

import app.ads.AdManager;
import app.catalog.BackupManager;
import app.catalog.ChapterDownloadManager;
import app.catalog.FavoriteRepository;
import app.catalog.ProRepository;

import com.prinodor.reader.KomaApp;
import com.prinodor.reader.data.local.db.KomaDatabase;
import com.prinodor.reader.data.local.preferences.UserPreferencesRepository;

public final class ServiceFactory implements B4.a_2 {
    /**
     * Picks the service: 0 to 5 each map to one case, and any other value, such as 6 or -1, falls
     * to the default and yields a new AdManager.
     */
    public final int caseIndex;
    public final KomaApp application;

    public ServiceFactory(KomaApp application, int caseIndex) {
        this.caseIndex = caseIndex;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        KomaApp app = this.application;
        switch (index) {
            case 0: {
                int i = KomaApp.initFlag;
                // The other cases construct a new object on every invoke; this one returns
                // whatever KomaDatabase.Companion.getInstance gives for the app.
                return KomaDatabase.Companion.getInstance(app);
            }
            case 1: {
                int i = KomaApp.initFlag;
                return new UserPreferencesRepository(app);
            }
            case 2: {
                int i = KomaApp.initFlag;
                return new FavoriteRepository((KomaDatabase) app.database.getValue(), app.getPreferencesRepository());
            }
            case 3: {
                int i = KomaApp.initFlag;
                return new ChapterDownloadManager(app, ((KomaDatabase) app.database.getValue()).downloadedChapterDao());
            }
            case 4: {
                int i = KomaApp.initFlag;
                return new ProRepository(app);
            }
            case 5: {
                int i = KomaApp.initFlag;
                return new BackupManager(app, (KomaDatabase) app.database.getValue(), app.getFavoriteRepository(), app.getDownloadManager());
            }
            default: {
                int i = KomaApp.initFlag;
                return new AdManager(app);
            }
        }
    }
}
