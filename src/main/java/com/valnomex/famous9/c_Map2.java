/*
 * Same red-black tree as c_Map, but with c_WordData values held in c_Node3 nodes, and ordering
 * again from the subclass's p_Compare. p_Set2 inserts or overwrites and rebalances through
 * p_InsertFixup2. That fixup's rotations, p_RotateLeft2 and p_RotateRight2, keep the parent links
 * and m_root current.
 */
package com.valnomex.famous9;

abstract class c_Map2
{
	c_Node3 m_root;
	public abstract int p_Compare(String t_lhs,String t_rhs);
	public final int p_Count(){
		if((m_root)!=null){
			return m_root.p_Count2(0);
		}
		return 0;
	}
	/**
	 * The right child replaces t_node, which becomes its left child; if t_node was the root,
	 * m_root moves to the child.
	 */
	public final int p_RotateLeft2(c_Node3 t_node){
		c_Node3 t_child=t_node.m_right;
		t_node.m_right=t_child.m_left;
		if(t_child.m_left!=null){
			t_child.m_left.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if(t_node.m_parent!=null){
			if(t_node==t_node.m_parent.m_left){
				t_node.m_parent.m_left=t_child;
			}else{
				t_node.m_parent.m_right=t_child;
			}
		}else{
			m_root=t_child;
		}
		t_child.m_left=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	/**
	 * Mirror image: the left child moves up and takes t_node as its right child.
	 */
	public final int p_RotateRight2(c_Node3 t_node){
		c_Node3 t_child=t_node.m_left;
		t_node.m_left=t_child.m_right;
		if(t_child.m_right!=null){
			t_child.m_right.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if(t_node.m_parent!=null){
			if(t_node==t_node.m_parent.m_right){
				t_node.m_parent.m_right=t_child;
			}else{
				t_node.m_parent.m_left=t_child;
			}
		}else{
			m_root=t_child;
		}
		t_child.m_right=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	// red-black rebalancing; color -1 is red, 1 is black
	public final int p_InsertFixup2(c_Node3 t_node){
		// Each pass either recolours and moves two levels up, or rotates, which leaves a black
		// parent and ends the loop.
		while(t_node.m_parent!=null && t_node.m_parent.m_color==-1 && t_node.m_parent.m_parent!=null){
			if(t_node.m_parent==t_node.m_parent.m_parent.m_left){
				c_Node3 t_uncle=t_node.m_parent.m_parent.m_right;
				// Red uncle case: colours change and no rotation is needed.
				if(t_uncle!=null && t_uncle.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_right){
						t_node=t_node.m_parent;
						p_RotateLeft2(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateRight2(t_node.m_parent.m_parent);
				}
			}else{
				c_Node3 t_uncle2=t_node.m_parent.m_parent.m_left;
				if(t_uncle2!=null && t_uncle2.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle2.m_color=1;
					t_uncle2.m_parent.m_color=-1;
					t_node=t_uncle2.m_parent;
				}else{
					// The inner-side case is straightened by a rotation at the parent first.
					if(t_node==t_node.m_parent.m_left){
						t_node=t_node.m_parent;
						p_RotateRight2(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateLeft2(t_node.m_parent.m_parent);
				}
			}
		}
		// Black root is restored after any recolouring that reached the top.
		m_root.m_color=1;
		return 0;
	}
	public final boolean p_Set2(String t_key,c_WordData t_value){
		c_Node3 t_node=m_root;
		c_Node3 t_parent=null;
		int t_cmp=0;
		while(t_node!=null){
			t_parent=t_node;
			t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					t_node.m_value=t_value;
					return false;
				}
			}
		}
		// The new node is red with its parent link set. The parent's child link is set just below
		// and must be in place before the fixup, which walks these links.
		t_node=(new c_Node3().m_Node_new(t_key,t_value,-1,t_parent));
		if(t_parent!=null){
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
			p_InsertFixup2(t_node);
		}else{
			m_root=t_node;
		}
		return true;
	}
	public final c_Node3 p_FindNode(String t_key){
		c_Node3 t_node=m_root;
		while(t_node!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					return t_node;
				}
			}
		}
		// Null here means the key is absent.
		return t_node;
	}
	/**
	 * A null result means either an absent key or a stored null value.
	 */
	public final c_WordData p_Get(String t_key){
		c_Node3 t_node=p_FindNode(t_key);
		if((t_node)!=null){
			return t_node.m_value;
		}
		return null;
	}
	public final c_Map2 m_Map_new(){
		return this;
	}
}
