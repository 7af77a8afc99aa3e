package com.valnomex.famous9;

// Stand-in for the Monkey engine (brl.asyncevent), which the Monkey toolchain would supply and no registry serves.
class bb_asyncevent
{
	static c_IAsyncEventSource g__current;
	static c_Stack2 g__sources;
	public static int g_UpdateAsyncEvents(){
		for(c_IAsyncEventSource t_s:g__sources.p_ToArray()){
			g__current=t_s;
			t_s.p_UpdateAsyncEvents();
		}
		g__current=null;
		return 0;
	}
	public static int g_AddAsyncEventSource(c_IAsyncEventSource t_source){
		if(!g__sources.p_Contains(t_source)){
			g__sources.p_Push(t_source);
		}
		return 0;
	}
	public static int g_RemoveAsyncEventSource(c_IAsyncEventSource t_source){
		g__sources.p_RemoveEach(t_source);
		return 0;
	}
}
