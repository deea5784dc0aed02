package ads.bridge;

import android.view.View;

import java.util.ArrayList;

// The app's root views as a reflective collector read them (ReflectiveViewCollector): the root view registry
// (Environment) takes them as the views now attached, telling its listeners of those that came and went.
public final class ViewListTask extends Task {
    public final ReflectiveViewCollector collector;
    public final ArrayList views;

    public ViewListTask(ReflectiveViewCollector collector, ArrayList views) {
        this.collector = collector;
        this.views = views;
    }

    @Override
    public final void execute() {
        ArrayList<View> roots = new ArrayList<>();
        for (Object view : this.views) {
            if (view instanceof View) {
                roots.add((View) view);
            }
        }
        new ViewTrackingTask(new NodeGuard(Environment.INSTANCE), roots).run();
    }
}
