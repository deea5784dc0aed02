/*
 * Static wrappers for platform calls that turn off status-bar contrast enforcement on a window,
 * turn on navigation-bar contrast enforcement, and enable TLS session tickets on a socket.
 */
package app.adapter;

import android.net.ssl.SSLSockets;
import android.view.Window;

import javax.net.ssl.SSLSocket;

public abstract class ApiCompat {

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void enableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
