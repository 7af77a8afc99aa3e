/*
 * Growable array of event sources; Push grows capacity to length*2+10, RemoveEach compacts out
 * identity matches.
 */
package com.valnomex.famous9;

// Stand-in for the Monkey engine (monkey.stack, Stack<IAsyncEventSource>), which the Monkey toolchain would supply and no registry serves.
class c_Stack2
{
	static c_IAsyncEventSource m_NIL;
	c_IAsyncEventSource[] m_data=new c_IAsyncEventSource[0];
	int m_length;
	public final c_Stack2 m_Stack_new(){
		return this;
	}
	public final void p_Push(c_IAsyncEventSource t_value){
		if(m_length==m_data.length){
			m_data=java.util.Arrays.copyOf(m_data,m_length*2+10);
		}
		m_data[m_length++]=t_value;
	}
	public final boolean p_Contains(c_IAsyncEventSource t_value){
		for(int t_i=0;t_i<m_length;t_i+=1){
			if(m_data[t_i]==t_value){
				return true;
			}
		}
		return false;
	}
	public final void p_RemoveEach(c_IAsyncEventSource t_value){
		int t_j=0;
		for(int t_i=0;t_i<m_length;t_i+=1){
			if(m_data[t_i]!=t_value){
				m_data[t_j++]=m_data[t_i];
			}
		}
		java.util.Arrays.fill(m_data,t_j,m_length,m_NIL);
		m_length=t_j;
	}
	public final c_IAsyncEventSource[] p_ToArray(){
		return java.util.Arrays.copyOf(m_data,m_length);
	}
}
