/*
 * Computes a tweened value from current time, begin value, size and duration.
 */
package com.valnomex.famous9;

interface c_Tweener{
	float p_Do(float nCurTime,float valBegin,float propSize,float duration);
}
