/*
 * Gathers Views by reflection on a class named by a StringFog.decrypt result, then hands them to a
 * ViewListTask run off the main thread. The class, the object from its static no-argument method
 * and the views field are cached in ListenerReflectionUtils statics, so later runs skip those
 * lookups. The field may hold a List or a View array. Anything else, or any Throwable during
 * reflection, gives an empty list, so ViewListTask always receives a list.
 */
package ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ReflectiveViewCollector implements Task2 {
    public final ViewScanner owner;

    public ReflectiveViewCollector(ViewScanner scanner) {
        this.owner = scanner;
    }

    @Override
    public final void run() {
        ArrayList views;
        try {
            // The class and the instance are fetched again together if either one is missing.
            if (ListenerReflectionUtils.listenerInfoClass == null || ListenerReflectionUtils.listenerInfoObject == null) {
                ListenerReflectionUtils.listenerInfoClass = Class
                        .forName(StringFog.decrypt("", ""));
                // invoke with a null receiver needs the method to be static.
                ListenerReflectionUtils.listenerInfoObject = ListenerReflectionUtils.listenerInfoClass
                        .getMethod(ListenerReflectionUtils.instanceMethodName, new Class[0]).invoke(null, new Object[0]);
            }
            Class listenerInfoClass = ListenerReflectionUtils.listenerInfoClass;
            Object listenerInfo = ListenerReflectionUtils.listenerInfoObject;
            if (ListenerReflectionUtils.viewListenerInfoField == null) {
                ListenerReflectionUtils.viewListenerInfoField = listenerInfoClass.getDeclaredField(ListenerReflectionUtils.viewsFieldName);
                // setAccessible lets a non-public field be read.
                ListenerReflectionUtils.viewListenerInfoField.setAccessible(true);
            }
            Object fieldValue = ListenerReflectionUtils.viewListenerInfoField.get(listenerInfo);
            if (fieldValue instanceof List) {
                // Copying the list keeps later changes to the source from reaching the list handed
                // on.
                views = new ArrayList((List) fieldValue);
            } else {
                views = fieldValue instanceof View[] ? new ArrayList(Arrays.asList((View[]) fieldValue)) : new ArrayList();
            }
        } catch (Throwable throwable) {
            Logger.error(ListenerReflectionUtils.logTag, StringFog.decrypt("", "") + throwable.getLocalizedMessage());
            views = new ArrayList();
        }

        MainThreadRunner.runOffMainThread(new ViewListTask(this, views));
    }
}
