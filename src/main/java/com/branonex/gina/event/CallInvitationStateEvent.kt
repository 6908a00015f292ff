/*
 * Event that carries one int value for the state of a call invitation.
 */
package com.branonex.gina.event

class CallInvitationStateEvent(val value: Int)
