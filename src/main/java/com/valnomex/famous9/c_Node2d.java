package com.valnomex.famous9;

/**
 * Base of everything on screen. The position is where the anchor point (fractions of the size,
 * 0.5,0.5 by default) sits in the parent's space, whose origin is the parent's top-left corner.
 * Children are kept by depth, lowest first; those below depth 0 draw under the node itself.
 */
class c_Node2d{
	float m_x=0.0f;
	float m_y=0.0f;
	float m_width=0.0f;
	float m_height=0.0f;
	float m_anchorX=0.5f;
	float m_anchorY=0.5f;
	int[] m_color=c_ImageManager.m_COLOR_WHITE;
	float m_alpha=1.0f;
	boolean m_visible=true;
	int m_depth=0;
	c_Node2d m_parent=null;
	c_Scene m_scene=null;
	c_ArrayList5 m_children=(new c_ArrayList5()).m_ArrayList_new();
	java.util.ArrayList<c_Action> m_actions=new java.util.ArrayList<c_Action>();
	c_Point m_speed=(new c_Point()).m_Point_new();
	public c_Node2d m_Node2d_new(){
		return this;
	}
	public float p_x(){
		return m_x;
	}
	public float p_y(){
		return m_y;
	}
	public float p_width(){
		return m_width;
	}
	public float p_height(){
		return m_height;
	}
	/**
	 * For example, x 200, width 100 and anchor 0.5 give a left edge of 150.
	 */
	public float p_left(){
		return m_x-m_anchorX*m_width;
	}
	public float p_top(){
		return m_y-m_anchorY*m_height;
	}
	public float p_right(){
		return p_left()+m_width;
	}
	public float p_bottom(){
		return p_top()+m_height;
	}
	public float p_centerX(){
		return p_left()+m_width*0.5f;
	}
	public float p_centerY(){
		return p_top()+m_height*0.5f;
	}
	public void p_setPosition(float t_x,float t_y){
		m_x=t_x;
		m_y=t_y;
		bb_director.g_invalidated=true;
	}
	public void p_setAnchorPoint(float t_x,float t_y){
		m_anchorX=t_x;
		m_anchorY=t_y;
		bb_director.g_invalidated=true;
	}
	/**
	 * With t_resizeChildren the children are resized by the same factors; with t_moveChildren
	 * their positions are scaled by them, so the content keeps its place in the node.
	 */
	public void p_setSize(float t_w,float t_h,boolean t_resizeChildren,boolean t_moveChildren){
		// A zero size gives factor 1, so children are not scaled when growing from nothing.
		float t_sx=m_width>0.0f?t_w/m_width:1.0f;
		float t_sy=m_height>0.0f?t_h/m_height:1.0f;
		m_width=t_w;
		m_height=t_h;
		for(c_Node2d t_child : m_children.p_ToArray()){
			if(t_resizeChildren){
				t_child.p_setSize(t_child.p_width()*t_sx,t_child.p_height()*t_sy,true,true);
			}
			if(t_moveChildren){
				// Positions scale correctly only because they are measured from the parent's
				// top-left corner.
				t_child.p_setPosition(t_child.p_x()*t_sx,t_child.p_y()*t_sy);
			}
		}
		bb_director.g_invalidated=true;
	}
	public void p_resizeBy2(float t_scale,boolean t_resizeChildren,boolean t_moveChildren){
		p_setSize(m_width*t_scale,m_height*t_scale,t_resizeChildren,t_moveChildren);
	}
	public boolean p_visible(){
		return m_visible;
	}
	public void p_visible2(boolean t_visible){
		m_visible=t_visible;
		bb_director.g_invalidated=true;
	}
	public void p_setColor2(int[] t_color){
		m_color=t_color;
		bb_director.g_invalidated=true;
	}
	public void p_clearColor(){
		p_setColor2(c_ImageManager.m_COLOR_WHITE);
	}
	public void p_setAlpha(float t_alpha,boolean t_withChildren){
		m_alpha=t_alpha;
		if(t_withChildren){
			for(c_Node2d t_child : m_children.p_ToArray()){
				t_child.p_setAlpha(t_alpha,true);
			}
		}
		bb_director.g_invalidated=true;
	}
	public void p_addChild(c_Node2d t_child){
		p_addChild2(t_child,0);
	}
	/**
	 * The child goes after every child of the same or lower depth.
	 */
	public void p_addChild2(c_Node2d t_child,int t_depth){
		t_child.m_depth=t_depth;
		t_child.m_parent=this;
		int t_i=0;
		// Uses <=, so among children of equal depth the one added last draws last, on top.
		while(t_i<m_children.p_Size() && m_children.p_Get2(t_i).m_depth<=t_depth){
			t_i+=1;
		}
		m_children.p_Insert(t_i,t_child);
		// A node outside any scene passes the scene on later, when it is itself added.
		if(m_scene!=null){
			t_child.p_setScene(m_scene);
		}
		bb_director.g_invalidated=true;
	}
	/**
	 * The child keeps its scene, so it can still find it while it is moved elsewhere.
	 */
	public void p_removeChild(c_Node2d t_child){
		if(m_children.p_Remove3(t_child)){
			t_child.m_parent=null;
		}
		// Marks the screen dirty even when t_child was not a child.
		bb_director.g_invalidated=true;
	}
	public c_Scene p_scene(){
		return m_scene;
	}
	public void p_setScene(c_Scene t_scene){
		m_scene=t_scene;
		for(c_Node2d t_child : m_children.p_ToArray()){
			t_child.p_setScene(t_scene);
		}
	}
	public void p_addAction(c_Action t_action){
		m_actions.add(t_action);
	}
	public void p_removeAction(c_Action t_action){
		m_actions.remove(t_action);
	}
	public void p_removeAllActions(){
		m_actions.clear();
	}
	/**
	 * Each action is first asked whether it is done (and then dropped), else stepped; then the
	 * children update. Lists are copied, so callbacks may move nodes and actions around.
	 */
	public void p_update(int t_delta){
		for(c_Action t_action : m_actions.toArray(new c_Action[0])){
			// Skips actions that a callback earlier in this frame removed.
			if(!m_actions.contains(t_action)){
				continue;
			}
			// An action is either checked or stepped in one frame, never both.
			if(t_action.p_isDone(this,t_delta)){
				m_actions.remove(t_action);
			}else{
				t_action.p_doStep(this,t_delta);
			}
			bb_director.g_invalidated=true;
		}
		for(c_Node2d t_child : m_children.p_ToArray()){
			t_child.p_update(t_delta);
		}
	}
	/**
	 * Maps a point given from this node's top-left corner into scene space.
	 */
	public c_Point p_toScene(float t_x,float t_y){
		c_Node2d t_node=this;
		// Adds each node's top-left corner up to the scene, or to the root when there is none.
		while(t_node!=null && t_node!=m_scene){
			t_x+=t_node.p_left();
			t_y+=t_node.p_top();
			t_node=t_node.m_parent;
		}
		return (new c_Point()).m_Point_new2(t_x,t_y);
	}
	public boolean p_containsPoint(float t_x,float t_y){
		return p_containsPoint2(t_x,t_y,m_width,m_height);
	}
	/**
	 * Tests a scene point against a t_w x t_h box that has this node's anchor at its position.
	 */
	public boolean p_containsPoint2(float t_x,float t_y,float t_w,float t_h){
		// For example, a 40 x 40 box on a 20 x 20 node anchored at its centre is shifted by -10 on
		// each axis, so it stays centred on the node.
		c_Point t_p=p_toScene(m_anchorX*(m_width-t_w),m_anchorY*(m_height-t_h));
		return t_x>=t_p.m_x && t_x<=t_p.m_x+t_w && t_y>=t_p.m_y && t_y<=t_p.m_y+t_h;
	}
	public void p_draw(){
		// An invisible node hides its children as well.
		if(!m_visible){
			return;
		}
		bb_graphics.g_PushMatrix();
		// Children are then placed relative to this node's top-left corner; the pop undoes it.
		bb_graphics.g_Translate(p_left(),p_top());
		boolean t_selfDrawn=false;
		c_ListEnumerator t_=m_children.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Node2d t_child=t_.p_NextObject();
			// The node draws itself just before its first child at depth 0 or above, or after all
			// children when every child is below 0.
			if(!t_selfDrawn && t_child.m_depth>=0){
				p_drawSelf();
				t_selfDrawn=true;
			}
			t_child.p_draw();
		}
		if(!t_selfDrawn){
			p_drawSelf();
		}
		bb_graphics.g_PopMatrix();
	}
	/**
	 * Draws the node's own content in its local space; a plain node has none.
	 */
	public void p_drawSelf(){
	}
}
