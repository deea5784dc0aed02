package ads.bridge;

import java.util.ArrayList;

// Hands a call on a script's proxy to the script again after the call (ProxyCallDispatcher).
public final class ProxyCallTask extends Task {
    public final ProxyCallDispatcher dispatcher;
    public final String name;
    public final ArrayList args;

    public ProxyCallTask(ProxyCallDispatcher dispatcher, String name, ArrayList args) {
        this.dispatcher = dispatcher;
        this.name = name;
        this.args = args;
    }

    @Override
    public final void execute() {
        ApiRequest.submit(this.dispatcher.session, this.name, false, true, this.args);
    }
}
