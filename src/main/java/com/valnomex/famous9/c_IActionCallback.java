/*
 * Told which action finished and on which node, from the action's done check.
 */
package com.valnomex.famous9;

interface c_IActionCallback{
	void p_onActionComplete(c_Action t_action,c_Node2d t_node);
}
