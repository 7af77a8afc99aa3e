/*
 * Provides a scrollable strip of equal-sized tiles, laid out in a row or a column, that follows
 * finger drags, can keep gliding after a quick flick and reports taps on tiles to a callback.
 * Tiles go into an inner scroll layer, and only that layer's coordinate moves. Each added tile
 * recomputes the scroll limits. Every position change goes through p_setScrollPosition, which
 * keeps the arrows in step. Touch state carries across calls to p_receiveInput from press to
 * release, and the glide's completion callback refreshes the arrows once it stops.
 */
package com.valnomex.famous9;

class c_Carousel extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback{
	boolean m_isVertical;
	int m_id;
	c_ICarouselCallback m_callback;
	c_Node2d m_scrollLayer;
	c_AccelerateAction m_friction;
	/**
	 * Screen diagonal times 0.05, compared with a speed in pixels per second: on a 1280x720 device
	 * sqrt(1638400+518400) is about 1468.6, so the threshold is about 73.4.
	 */
	float m_speedThreshold;//changes according to display resolution
	c_ArrayList5 m_tiles=(new c_ArrayList5()).m_ArrayList_new();
	public final c_Carousel m_Carousel_new(int t_id,c_ICarouselCallback t_callback,float t_width,float t_height,boolean t_isVertical){
		super.m_Node2d_new();
		this.m_isVertical=t_isVertical;
		this.m_id=t_id;
		this.m_callback=t_callback;
		p_setSize(t_width,t_height,true,true);
		this.m_scrollLayer=(new c_Node2d()).m_Node2d_new();
		this.m_scrollLayer.p_setSize(1.0F,1.0F,true,true);
		this.m_scrollLayer.p_setAnchorPoint(0.0F,0.0F);
		this.m_scrollLayer.p_setPosition(0.0F,0.0F);
		p_addChild(this.m_scrollLayer);
		this.m_friction=(new c_AccelerateAction()).m_AccelerateAction_new(0.0F,0.0F,this);
		this.m_speedThreshold=(float)Math.sqrt((float)(bb_app.g_DeviceHeight()*bb_app.g_DeviceHeight()+bb_app.g_DeviceWidth()*bb_app.g_DeviceWidth()))*0.05F;
		return this;
	}
	public final c_Carousel m_Carousel_new2(){
		super.m_Node2d_new();
		return this;
	}
	float m_scrollLimitExtension;
	float m_forwardScrollLimit;
	float m_backScrollLimit;
	/**
	 * The layer coordinate runs from forwardScrollLimit (first tile at the start edge) down to
	 * backScrollLimit (last tile at the far edge). For a 300-wide view with five 100-wide tiles
	 * and no extension, the limits are 0 and 300-500 = -200. With two tiles the back limit would
	 * be 100, so it is capped at 0 and the strip cannot scroll.
	 */
	public final void p_updateScrollLimits(float t_tileSize){
		this.m_forwardScrollLimit=this.m_scrollLimitExtension;
		if(this.m_isVertical){
			this.m_backScrollLimit=p_height()-t_tileSize*(float)this.m_tiles.p_Size()-this.m_scrollLimitExtension;
		}else{
			this.m_backScrollLimit=p_width()-t_tileSize*(float)this.m_tiles.p_Size()-this.m_scrollLimitExtension;
		}
		if(this.m_backScrollLimit>this.m_forwardScrollLimit){
			this.m_backScrollLimit=this.m_forwardScrollLimit;
		}
	}
	/**
	 * Places the tile right after the ones already added, using its own size, so this assumes
	 * every tile has the same size.
	 */
	public final void p_addTile(c_Node2d t_tile){
		t_tile.p_setAnchorPoint(0.0F,0.0F);
		if(this.m_isVertical){
			t_tile.p_setPosition(0.0F,(float)this.m_tiles.p_Size()*t_tile.p_height());
		}else{
			t_tile.p_setPosition((float)this.m_tiles.p_Size()*t_tile.p_width(),0.0F);
		}
		this.m_tiles.p_Add3(t_tile);
		this.m_scrollLayer.p_addChild(t_tile);
		if(this.m_isVertical){
			p_updateScrollLimits(t_tile.p_height());
		}else{
			p_updateScrollLimits(t_tile.p_width());
		}
	}
	c_Sprite m_backArrow;
	c_Sprite m_forwardArrow;
	public final float p_getScrollPosition(){
		if(this.m_isVertical){
			return this.m_scrollLayer.p_y();
		}else{
			return this.m_scrollLayer.p_x();
		}
	}
	public final void p_setArrowVisibility(float t_position){
		if(this.m_backArrow!=null){
			this.m_backArrow.p_visible2(t_position<this.m_forwardScrollLimit);
		}
		if(this.m_forwardArrow!=null){
			this.m_forwardArrow.p_visible2(t_position>this.m_backScrollLimit);
		}
	}
	/**
	 * The position is run through g_Clamp2 with the back and forward limits before it is applied,
	 * and the arrows are updated from that same value.
	 */
	public final void p_setScrollPosition(float t_position){
		t_position=bb_math.g_Clamp2(t_position,this.m_backScrollLimit,this.m_forwardScrollLimit);
		if(this.m_isVertical){
			this.m_scrollLayer.p_setPosition(this.m_scrollLayer.p_x(),t_position);
		}else{
			this.m_scrollLayer.p_setPosition(t_position,this.m_scrollLayer.p_y());
		}
		p_setArrowVisibility(t_position);
	}
	public final void p_returnTileTap(c_Node2d t_tile,float t_touchX,float t_touchY){
		this.m_callback.p_onCarouselTileTap(this.m_id,t_tile,t_touchX,t_touchY);
	}
	boolean m_hadTouch;
	float m_downX;
	float m_downY;
	int m_downMs;
	float m_lastDownX;
	float m_lastDownY;
	float m_prevDownX;
	float m_prevDownY;
	int m_lastDownMs;
	int m_prevDownMs;
	boolean m_moveDetected;
	float m_scrollLayerPos;
	boolean m_enabled=true;
	/**
	 * Returns true while it owns the gesture: on a press inside the carousel, during a drag once
	 * movement passes the threshold, or when a release without movement hits a tile.
	 */
	public final boolean p_receiveInput(){
		if(!p_visible() || !this.m_enabled){
			return false;
		}
		float t_touchX=bb_input.g_TouchX(0);
		float t_touchY=bb_input.g_TouchY(0);
		if(bb_input.g_TouchHit(0)!=0){
			if(!p_containsPoint(t_touchX,t_touchY)){
				return false;
			}
			this.m_hadTouch=true;
			this.m_downX=t_touchX;
			this.m_downY=t_touchY;
			this.m_downMs=bb_app.g_Millisecs();
			this.m_lastDownX=this.m_downX;
			this.m_lastDownY=this.m_downY;
			this.m_prevDownX=this.m_downX;
			this.m_prevDownY=this.m_downY;
			this.m_lastDownMs=this.m_downMs;
			this.m_prevDownMs=this.m_downMs;
			this.m_moveDetected=false;
			// A new press stops any glide still running, and the drag then works from the layer's
			// current offset.
			this.m_scrollLayer.p_removeAction(this.m_friction);
			if(this.m_isVertical){
				this.m_scrollLayerPos=this.m_scrollLayer.p_y();
			}else{
				this.m_scrollLayerPos=this.m_scrollLayer.p_x();
			}
			return true;
		}
		if(!this.m_hadTouch){
			return false;
		}
		if(bb_input.g_TouchDown(0)!=0){
			float t_xDelta=t_touchX-this.m_downX;
			float t_yDelta=t_touchY-this.m_downY;
			// Movement counts only along the carousel's axis, so a cross-axis swipe stays a
			// possible tap.
			if(!this.m_moveDetected && (!this.m_isVertical && bb_math.g_Abs2(t_xDelta)>bb_director.g_scrollThreshold || this.m_isVertical && bb_math.g_Abs2(t_yDelta)>bb_director.g_scrollThreshold)){
				this.m_moveDetected=true;
			}
			if(this.m_moveDetected){
				if(this.m_isVertical){
					p_setScrollPosition(this.m_scrollLayerPos+t_yDelta);
					// Keeps the last two samples, so the speed test at release uses only the most
					// recent movement step.
					this.m_prevDownY=this.m_lastDownY;
					this.m_prevDownMs=this.m_lastDownMs;
					this.m_lastDownY=t_touchY;
					this.m_lastDownMs=bb_app.g_Millisecs();
				}else{
					p_setScrollPosition(this.m_scrollLayerPos+t_xDelta);
					this.m_prevDownX=this.m_lastDownX;
					this.m_prevDownMs=this.m_lastDownMs;
					this.m_lastDownX=t_touchX;
					this.m_lastDownMs=bb_app.g_Millisecs();
				}
			}
			return this.m_moveDetected;
		}
		// This branch is reached only on release (no new hit, no touch down) after a press that
		// began inside.
		if(this.m_moveDetected){
			// a fast enough release keeps the layer scrolling and slows it down with friction
			float t_downDuration=(float)(bb_app.g_Millisecs()-this.m_downMs)/1000.0F;
			float t_prevDuration=(float)(bb_app.g_Millisecs()-this.m_prevDownMs)/1000.0F;
			if(this.m_isVertical){
				if(bb_math.g_Abs2(t_touchY-this.m_prevDownY)/t_prevDuration>this.m_speedThreshold){
					this.m_scrollLayer.m_speed.m_x=0.0F;
					// The glide speed averages the whole gesture: 300 px over 0.5 s gives 600, the
					// deceleration is -600/1.5 = -400, and the speed reaches zero after
					// m_slowdownTime seconds. The speed bounds stop at zero on the side the glide
					// is moving, so friction cannot reverse it, and the position bounds match the
					// scroll limits.
					this.m_scrollLayer.m_speed.m_y=(t_touchY-this.m_downY)/t_downDuration;
					this.m_friction.p_init3(0.0F,-this.m_scrollLayer.m_speed.m_y/this.m_slowdownTime);
					float t_minYspeed=0.0F;
					if(this.m_scrollLayer.m_speed.m_y<=0.0F){
						t_minYspeed=-2000000.0F;
					}
					float t_maxYspeed=0.0F;
					if(this.m_scrollLayer.m_speed.m_y>0.0F){
						t_maxYspeed=2000000.0F;
					}
					this.m_friction.p_setSpeedBounds(-2000000.0F,t_minYspeed,2000000.0F,t_maxYspeed);
					this.m_friction.p_setPositionBounds(-2000000.0F,this.m_backScrollLimit,2000000.0F,this.m_forwardScrollLimit);
					this.m_scrollLayer.p_addAction(this.m_friction);
				}
			}else{
				if(bb_math.g_Abs2(t_touchX-this.m_prevDownX)/t_prevDuration>this.m_speedThreshold){
					this.m_scrollLayer.m_speed.m_x=(t_touchX-this.m_downX)/t_downDuration;
					this.m_scrollLayer.m_speed.m_y=0.0F;
					this.m_friction.p_init3(-this.m_scrollLayer.m_speed.m_x/this.m_slowdownTime,0.0F);
					float t_minXspeed=0.0F;
					if(this.m_scrollLayer.m_speed.m_x<=0.0F){
						t_minXspeed=-2000000.0F;
					}
					float t_maxXspeed=0.0F;
					if(this.m_scrollLayer.m_speed.m_x>0.0F){
						t_maxXspeed=2000000.0F;
					}
					this.m_friction.p_setSpeedBounds(t_minXspeed,-2000000.0F,t_maxXspeed,2000000.0F);
					this.m_friction.p_setPositionBounds(this.m_backScrollLimit,-2000000.0F,this.m_forwardScrollLimit,2000000.0F);
					this.m_scrollLayer.p_addAction(this.m_friction);
				}
			}
		}else{
			// A release without movement is a tap. The first tile, in insertion order, that
			// contains the release point is reported.
			if(p_containsPoint(this.m_downX,this.m_downY)){
				for(int t_i=0;t_i<this.m_tiles.p_Size();t_i=t_i+1){
					c_Node2d t_tile=this.m_tiles.p_Get2(t_i);
					if(t_tile.p_containsPoint(t_touchX,t_touchY)){
						p_returnTileTap(t_tile,t_touchX,t_touchY);
						this.m_hadTouch=false;
						return true;
					}
				}
			}
		}
		this.m_hadTouch=false;
		return false;
	}
	float m_slowdownTime=1.5F;
	/**
	 * Called when the friction glide ends, so the arrows match the layer's final offset.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		float t_position=this.m_scrollLayer.p_x();
		if(this.m_isVertical){
			t_position=this.m_scrollLayer.p_y();
		}
		p_setArrowVisibility(t_position);
	}
}
