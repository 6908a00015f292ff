/*
 * Public interface with an empty body; it declares no methods.
 */
package com.branonex.gina.view.stack;

public interface CardListener {}
