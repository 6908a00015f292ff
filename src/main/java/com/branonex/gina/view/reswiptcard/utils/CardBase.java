/*
 * Package-private class with no members that implements CardMarker.
 */
package com.branonex.gina.view.reswiptcard.utils;

class CardBase implements CardMarker {}
