/*
 * Event that carries an error code as a string.
 */
package com.branonex.gina.event

class ErrorCodeEvent(val errorCode: String)
