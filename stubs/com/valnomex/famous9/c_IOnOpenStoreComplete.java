package com.valnomex.famous9;

// Stand-in for the Monkey engine (brl.monkeystore), which the Monkey toolchain would supply and no registry serves.
interface c_IOnOpenStoreComplete
{
	void p_OnOpenStoreComplete(int t_result,c_Product[] t_interrupted);
}
