/*
 * Takes the current input, and returns true when it used the input.
 */
package com.valnomex.famous9;

interface c_IUserInputReceiver{
	boolean p_receiveInput();
}
