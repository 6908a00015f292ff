/*
 * Runnable that finishes the Seventeen_ChoseLanguageActivity reached through the handler's
 * activity field.
 */
package com.branonex.gina.activity;

class FinishActivityRunnable implements Runnable {
    final Seventeen_ChoseLanguageActivity.FinishHandler handler;

    FinishActivityRunnable(Seventeen_ChoseLanguageActivity.FinishHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.activity.finish();
    }
}
