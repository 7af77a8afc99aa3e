package com.valnomex.famous9;

// Stand-in for the Monkey engine (monkey.stack), which the Monkey toolchain would supply and no registry serves.
class c_Stack3
{
	static Object m_NIL;
}
