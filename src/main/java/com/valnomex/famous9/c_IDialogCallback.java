/*
 * Gets a popup's pressed button index, and requests to show or hide the shade.
 */
package com.valnomex.famous9;

interface c_IDialogCallback{
	void p_onButtonPressed(c_Popup t_popup,int t_buttonIndex);
	void p_showShade(boolean t_isVisible);
}
