/*
 * Public interface that declares no methods; CardBase implements it and CardImpl inherits it.
 */
package com.branonex.gina.view.reswiptcard.utils;

public interface CardMarker {}
