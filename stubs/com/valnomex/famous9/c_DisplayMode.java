package com.valnomex.famous9;

// Stand-in for the Monkey engine (mojo DisplayMode), which the Monkey toolchain would supply and no registry serves.
class c_DisplayMode
{
}
