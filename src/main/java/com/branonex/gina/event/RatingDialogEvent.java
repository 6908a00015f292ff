package com.branonex.gina.event;

/**
 * Asks the main screen to show the rating dialog.
 */
public class RatingDialogEvent {
}
