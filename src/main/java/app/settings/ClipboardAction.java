/*
 * Shares the device code held in a ProState snapshot with the user. Mode 0 copies it to the
 * clipboard and shows a short toast. Every other mode copies it only when j_2.i0 is false for it
 * and shows a long toast, then always tries to open a fixed web page with an ACTION_VIEW intent.
 */
package app.settings;

import app.catalog.ProState;

import O.Q0_2;

import K4.j_2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import B4.a_2;

import n4.q_2;

public final class ClipboardAction implements a_2 {
    public final Q0_2 codeState;
    public final Context context;
    public final int mode;

    public ClipboardAction(Context context, Q0_2 state, int i) {
        this.mode = i;
        this.context = context;
        this.codeState = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                String code = ((ProState) this.codeState.getValue()).deviceCode;
                Context context = this.context;
                Object systemService = context.getSystemService("clipboard");
                // getSystemService can return null or an unexpected type; the instanceof test
                // turns both into null, so copying is skipped while the toast still shows.
                ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("Koma Device Code", code));
                }
                // Toast length 0 here and 1 below select the short and long durations.
                Toast.makeText(context, "Kode disalin: " + ((ProState) this.codeState.getValue()).deviceCode, 0).show();
                return q_2.a;
            default:
                if (!j_2.i0(((ProState) this.codeState.getValue()).deviceCode)) {
                    String deviceCode = ((ProState) this.codeState.getValue()).deviceCode;
                    Context context2 = this.context;
                    Object systemService2 = context2.getSystemService("clipboard");
                    ClipboardManager clipboardManager2 = systemService2 instanceof ClipboardManager ? (ClipboardManager) systemService2 : null;
                    if (clipboardManager2 != null) {
                        clipboardManager2.setPrimaryClip(ClipData.newPlainText("Koma Device Code", deviceCode));
                    }
                    Toast.makeText(context2, "Kode " + ((ProState) this.codeState.getValue()).deviceCode + " disalin. Tempel di kolom Pesan Trakteer!", 1).show();
                }
                // The page is opened whether or not a code was copied; any Throwable from
                // startActivity, such as no app being able to handle the link, goes to S2.a_2.x
                // instead of propagating.
                try {
                    this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://trakteer.id/example-creator/tip")));
                } catch (Throwable error) {
                    S2.a_2.x(error);
                }
                return q_2.a;
        }
    }
}
