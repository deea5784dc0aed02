/*
 * Reads click and touch listeners out of a View's internal listener holder and wraps a
 * MediaPlayer's stored listeners, all through reflection on private fields found by findField. The
 * view-side Field objects are cached in static fields under a lock on StringConstants.class once a
 * lookup succeeds. Every public method catches exceptions: the getters return null, and the
 * setters log and leave the player as it was.
 */
package ads.bridge;

import android.media.MediaPlayer;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;

public abstract class ListenerReflectionUtils {
    public static Class listenerInfoClass;
    public static Object listenerInfoObject;
    public static Field viewListenerInfoField;
    /**
     * Cached Field for View's listener holder, set by getListenerInfo.
     */
    public static Field viewListenerInfoField2;
    public static Field clickListenerField;
    public static Field touchListenerField;
    /**
     * The tag and the field names are resolved through StringFog.decrypt when the class loads.
     */
    public static final String logTag = StringFog.decrypt("", "");
    public static final String clickListenerFieldName = StringFog.decrypt("", "");
    public static final String touchListenerFieldName = StringFog.decrypt("", "");
    public static final String instanceMethodName = StringFog.decrypt("", "");
    public static final String viewListenerInfoFieldName = StringFog.decrypt("", "");
    public static final String viewsFieldName = StringFog.decrypt("", "");
    public static final String infoListenerFieldName;
    public static final String completionListenerFieldName;
    public static final String preparedListenerFieldName;
    public static final String seekCompleteListenerFieldName;
    public static final String unusedFieldName3;

    static {
        StringFog.decrypt("", "");
        infoListenerFieldName = StringFog.decrypt("", "");
        completionListenerFieldName = StringFog.decrypt("", "");
        preparedListenerFieldName = StringFog.decrypt("", "");
        seekCompleteListenerFieldName = StringFog.decrypt("", "");
        unusedFieldName3 = StringFog.decrypt("", "");
    }

    /**
     * Returns the touch listener stored in the view's listener holder, or null when the holder is
     * null, the field is missing or any reflective step throws.
     */
    public static View.OnTouchListener getTouchListener(View target) {
        try {
            Object listenerInfo = getListenerInfo(target);
            if (listenerInfo != null) {
                Class infoClass = listenerInfo.getClass();
                synchronized (StringConstants.class) {
                    // Checking for null inside the lock gives one lookup even with concurrent
                    // callers. The Field comes from the class of the first holder seen and is
                    // reused for every later view. A failed lookup stays null, so the get below
                    // throws, this call returns null, and the next call tries again.
                    if (touchListenerField == null) touchListenerField = findField(touchListenerFieldName, infoClass);
                }
                return (View.OnTouchListener) touchListenerField.get(listenerInfo);
            }
            return null;
        } catch (Exception error) {
            return null;
        }
    }

    /**
     * Same steps as getTouchListener, for the click listener field with its own cache.
     */
    public static View.OnClickListener getClickListener(View target) {
        try {
            Object listenerInfo = getListenerInfo(target);
            if (listenerInfo != null) {
                Class infoClass = listenerInfo.getClass();
                synchronized (StringConstants.class) {
                    if (clickListenerField == null) clickListenerField = findField(clickListenerFieldName, infoClass);
                }
                return (View.OnClickListener) clickListenerField.get(listenerInfo);
            }
            return null;
        } catch (Exception error) {
            return null;
        }
    }

    // Reads the view's internal object that holds its listeners.
    public static Object getListenerInfo(View target) {
        // The field is looked up on View.class, so it serves every View subclass; a null target
        // makes Field.get throw, and this method then returns null.
        try {
            synchronized (StringConstants.class) {
                if (viewListenerInfoField2 == null) viewListenerInfoField2 = findField(viewListenerInfoFieldName, View.class);
            }
            return viewListenerInfoField2.get(target);
        } catch (Exception error) {
            return null;
        }
    }

    /**
     * getDeclaredField finds only fields declared on class_ itself, not inherited ones. On failure
     * this logs and returns null, which callers then hit as a NullPointerException inside their
     * own try.
     */
    public static Field findField(String target, Class class_) {
        try {
            Field localField = class_.getDeclaredField(target);
            localField.setAccessible(true);
            return localField;
        } catch (Exception error) {
            BridgeHandler.logError(logTag, StringFog.decrypt("", ""), error, false);
            return null;
        }
    }

    /**
     * Replaces the player's seek-complete listener, possibly null, with a SeekCompleteListener
     * that gets both the old listener and the handler; the field is looked up again on every call.
     */
    public static void setSeekCompleteListener(MediaPlayer player, SeekHandler handler) {
        try {
            Field localField = findField(seekCompleteListenerFieldName, MediaPlayer.class);
            MediaPlayer.OnSeekCompleteListener local = (MediaPlayer.OnSeekCompleteListener) (localField.get(player));
            // The instanceof check stops repeated calls from nesting one wrapper inside another.
            if (!(local instanceof SeekCompleteListener)) localField.set(player, new SeekCompleteListener(local, handler));
        } catch (Exception error) {
            BridgeHandler.logError(logTag, StringFog.decrypt("", ""), error, false);
        }
    }

    /**
     * Same wrapping for the prepared listener, skipped when it is already a
     * PreparedListenerWrapper.
     */
    public static void setPreparedListener(MediaPlayer player, PreparedHandler handler) {
        try {
            Field localField = findField(preparedListenerFieldName, MediaPlayer.class);
            MediaPlayer.OnPreparedListener local = (MediaPlayer.OnPreparedListener) localField.get(player);
            if (!(local instanceof PreparedListenerWrapper)) localField.set(player, new PreparedListenerWrapper(local, handler));
        } catch (Exception error) {
            BridgeHandler.logError(logTag, StringFog.decrypt("", ""), error, false);
        }
    }

    /**
     * Same wrapping for the info listener, skipped when it is already a MediaInfoListener.
     */
    public static void setInfoListener(MediaPlayer player, PlayerListener listener) {
        try {
            Field localField = findField(infoListenerFieldName, MediaPlayer.class);
            MediaPlayer.OnInfoListener local = (MediaPlayer.OnInfoListener) localField.get(player);
            if (!(local instanceof MediaInfoListener)) localField.set(player, new MediaInfoListener(local, listener));
        } catch (Exception error) {
            BridgeHandler.logError(logTag, StringFog.decrypt("", ""), error, false);
        }
    }

    /**
     * Same wrapping for the completion listener, skipped when it is already a
     * CompletionListenerWrapper.
     */
    public static void setCompletionListener(MediaPlayer player, MediaPlayerCallback callback) {
        try {
            Field localField = findField(completionListenerFieldName, MediaPlayer.class);
            MediaPlayer.OnCompletionListener local = (MediaPlayer.OnCompletionListener) localField.get(player);
            if (!(local instanceof CompletionListenerWrapper)) localField.set(player, new CompletionListenerWrapper(local, callback));
        } catch (Exception error) {
            BridgeHandler.logError(logTag, StringFog.decrypt("", ""), error, false);
        }
    }
}
