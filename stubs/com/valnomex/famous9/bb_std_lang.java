package com.valnomex.famous9;

// Stand-in for the Monkey engine (language runtime), which the Monkey toolchain would supply and no registry serves.
class bb_std_lang
{
	static final int[] emptyIntArray=new int[0];
	static final float[] emptyFloatArray=new float[0];
	public static void print(String t_s){
		System.out.println(t_s);
	}
	public static <T> T as(Class<T> t_c,Object t_o){
		return t_c.isInstance(t_o)?t_c.cast(t_o):null;
	}
	public static int length(Object[] t_a){
		return t_a.length;
	}
	public static int length(int[] t_a){
		return t_a.length;
	}
	public static int length(float[] t_a){
		return t_a.length;
	}
	public static String slice(String t_s,int t_from,int t_to){
		int t_len=t_s.length();
		t_from=t_from<0?Math.max(t_from+t_len,0):Math.min(t_from,t_len);
		t_to=t_to<0?t_to+t_len:Math.min(t_to,t_len);
		return t_from>=t_to?"":t_s.substring(t_from,t_to);
	}
	public static String slice(String t_s,int t_from){
		return slice(t_s,t_from,t_s.length());
	}
	public static String[] stringArray(int t_n){
		return resize(new String[0],t_n);
	}
	public static String[] resize(String[] t_a,int t_n){
		String[] t_r=java.util.Arrays.copyOf(t_a,t_n);
		java.util.Arrays.fill(t_r,Math.min(t_a.length,t_n),t_n,"");
		return t_r;
	}
	public static Object resize(Object t_a,int t_n,Class<?> t_elemType){
		Object t_r=java.lang.reflect.Array.newInstance(t_elemType,t_n);
		System.arraycopy(t_a,0,t_r,0,Math.min(java.lang.reflect.Array.getLength(t_a),t_n));
		return t_r;
	}
}
