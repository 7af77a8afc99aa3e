package com.valnomex.famous9;

// Stand-in for the Monkey engine (brl.monkeystore native product), which the Monkey toolchain would supply and no registry serves.
class BBProduct
{
	String identifier="",price="";
}
