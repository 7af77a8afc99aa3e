/*
 * Receives a tap on a carousel tile with the carousel id and the touch position.
 */
package com.valnomex.famous9;

interface c_ICarouselCallback{
	void p_onCarouselTileTap(int t_carouselId,c_Node2d t_tile,float t_touchX,float t_touchY);
}
