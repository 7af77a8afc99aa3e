package com.valnomex.famous9;

// Stand-in for the Monkey engine's ad module, which the Monkey toolchain would supply and no registry serves. No ad service.
class c_AdManager
{
	static String m_dataURL;
}
