/*
 * A single callback with no arguments and no result; the code that holds it decides when onResult
 * fires.
 */
package com.branonex.gina.view;

public interface ActionCallback {

    void onResult();
}
