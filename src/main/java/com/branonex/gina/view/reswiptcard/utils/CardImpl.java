/*
 * Package-private, memberless subclass of CardBase, so it is also a CardMarker.
 */
package com.branonex.gina.view.reswiptcard.utils;

class CardImpl extends CardBase {}
