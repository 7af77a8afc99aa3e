package com.valnomex.famous9;

// Stand-in for the Monkey engine (brl.asyncevent), which the Monkey toolchain would supply and no registry serves.
interface c_IAsyncEventSource
{
	void p_UpdateAsyncEvents();
}
