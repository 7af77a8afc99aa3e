/*
 * String-keyed red-black tree mapping keys to c_JSONDataItem values, with key order given by the
 * subclass's p_Compare. p_Set walks down from the root and either overwrites an existing key or
 * attaches a new red leaf. After attaching, it calls p_InsertFixup, which recolours and rotates to
 * restore balance. Nodes keep parent links, which the rotations update and the fixup relies on,
 * and lookups share p_FindNode.
 */
package com.valnomex.famous9;

abstract class c_Map
{
	c_Node m_root;
	public abstract int p_Compare(String t_lhs,String t_rhs);
	/**
	 * The right child takes t_node's place and t_node becomes its left child. The child's old left
	 * subtree becomes t_node's right subtree, which keeps in-order sequence. Needs a non-null
	 * right child.
	 */
	public final int p_RotateLeft(c_Node t_node){
		c_Node t_child=t_node.m_right;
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
	 * Mirror of p_RotateLeft; needs a non-null left child.
	 */
	public final int p_RotateRight(c_Node t_node){
		c_Node t_child=t_node.m_left;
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
	public final int p_InsertFixup(c_Node t_node){
		// Loops while the parent is red and a grandparent exists, so a red node is never left
		// under a red parent.
		while(t_node.m_parent!=null && t_node.m_parent.m_color==-1 && t_node.m_parent.m_parent!=null){
			if(t_node.m_parent==t_node.m_parent.m_parent.m_left){
				c_Node t_uncle=t_node.m_parent.m_parent.m_right;
				// Red uncle: recolour parent and uncle black and the grandparent red, then
				// continue from the grandparent.
				if(t_uncle!=null && t_uncle.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				}else{
					// If the node is on the inner side, rotate at the parent first so the final
					// rotation at the grandparent works on a straight line.
					if(t_node==t_node.m_parent.m_right){
						t_node=t_node.m_parent;
						p_RotateLeft(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateRight(t_node.m_parent.m_parent);
				}
			}else{
				c_Node t_uncle2=t_node.m_parent.m_parent.m_left;
				if(t_uncle2!=null && t_uncle2.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle2.m_color=1;
					t_uncle2.m_parent.m_color=-1;
					t_node=t_uncle2.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_left){
						t_node=t_node.m_parent;
						p_RotateRight(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateLeft(t_node.m_parent.m_parent);
				}
			}
		}
		// The root is forced black, which also covers a grandparent recoloured red that turned out
		// to be the root.
		m_root.m_color=1;
		return 0;
	}
	public final boolean p_Set(String t_key,c_JSONDataItem t_value){
		c_Node t_node=m_root;
		c_Node t_parent=null;
		int t_cmp=0;
		while(t_node!=null){
			t_parent=t_node;
			t_cmp=p_Compare(t_key,t_node.m_key);
			// Greater keys go right and smaller keys go left; equal means the key already exists.
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					t_node.m_value=t_value;
					// Returns false when a value is replaced and true when a node is added.
					return false;
				}
			}
		}
		// New nodes start red (-1). The first node becomes the root directly and skips the fixup.
		t_node=(new c_Node().m_Node_new(t_key,t_value,-1,t_parent));
		if(t_parent!=null){
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
			p_InsertFixup(t_node);
		}else{
			m_root=t_node;
		}
		return true;
	}
	public final c_Node p_FindNode(String t_key){
		c_Node t_node=m_root;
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
		// Falling off a leaf yields null, so an absent key gives null.
		return t_node;
	}
	/**
	 * Returns null both for an absent key and for a key stored with a null value; use p_Contains
	 * to tell these apart.
	 */
	public final c_JSONDataItem p_Get(String t_key){
		c_Node t_node=p_FindNode(t_key);
		if((t_node)!=null){
			return t_node.m_value;
		}
		return null;
	}
	public final boolean p_Contains(String t_key){
		return p_FindNode(t_key)!=null;
	}
	public final int p_Count(){
		if((m_root)!=null){
			return m_root.p_Count2(0);
		}
		return 0;
	}
	public final c_Node p_FirstNode(){
		if(m_root==null){
			return null;
		}
		c_Node t_node=m_root;
		// The leftmost node holds the smallest key, where the in-order enumeration starts.
		while(t_node.m_left!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
	public final c_NodeEnumerator p_ObjectEnumerator(){
		return (new c_NodeEnumerator().m_NodeEnumerator_new(p_FirstNode()));
	}
	public final c_Map m_Map_new(){
		return this;
	}
}
