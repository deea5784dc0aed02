/*
 * Continuation frame for ColorSet.runBackupTask that keeps two f0_2 states, a BackupManager, the
 * last result and a label across suspensions.
 */
package app.settings;

import app.catalog.BackupManager;

import O.f0_2;

public final class StatefulContinuation extends t4.c_2 {
    public f0_2 initialState;
    public f0_2 currentState;
    public Object result;
    public BackupManager client;
    public int label;

    public StatefulContinuation(r4.c_2 completion) {
        super(completion);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // After storing the result it was given, it calls runBackupTask with null arguments and
        // this frame.
        return ColorSet.runBackupTask(null, null, null, this);
    }
}
