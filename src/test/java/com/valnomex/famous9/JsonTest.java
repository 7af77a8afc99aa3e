/*
 * Checks the JSON writer and reader and the string map behind objects: output form, round trips,
 * escapes, defaults for missing keys, rejection of malformed text and key order. Each test first
 * runs bb_.bbInit.
 */
package com.valnomex.famous9;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Before;
import org.junit.Test;

public class JsonTest
{
	@Before
	public void setUp(){
		bb_.bbInit();
	}

	@Test
	public void nestedValuesRoundTripWithUnicodeEscaped(){
		c_JSONObject t_obj=new c_JSONObject().m_JSONObject_new();
		c_JSONArray t_arr=new c_JSONArray().m_JSONArray_new();
		t_arr.p_AddPrim2(-7);
		t_arr.p_AddPrim3("\u0401\u0436 \"q\"\\\n");
		c_JSONObject t_inner=new c_JSONObject().m_JSONObject_new();
		t_inner.p_AddPrim("on",true);
		t_arr.p_AddItem(t_inner);
		t_obj.p_AddItem("list",t_arr);
		t_obj.p_AddPrim2("coins",300);
		String t_json=t_obj.p_ToJSONString();
		assertEquals("{\"coins\":300,\"list\":[-7,\"\\u0401\\u0436 \\\"q\\\"\\\\\\n\",{\"on\":true}]}",t_json);
		assertEquals(t_json,c_JSONData.m_ReadJSON(t_json).p_ToJSONString());
		c_JSONObject t_read=(c_JSONObject)c_JSONData.m_ReadJSON(" {\"s\" : \"\\u00e9\\/\\t\", \"f\":-1.5e1, \"a\":[null,false,{}], \"b\":true} ");
		assertEquals("\u00e9/\t",t_read.p_GetItem2("s",""));
		assertEquals(-15.0f,t_read.p_GetItem("f").p_ToFloat(),0.0f);
		// A nested value read back as a string is its JSON text.
		assertEquals("[null,false,{}]",t_read.p_GetItem2("a",""));
		assertTrue(t_read.p_GetItem5("b",false));
		// A missing key gives the default, or null when none is passed.
		assertEquals(4,t_read.p_GetItem3("missing",4));
		assertNull(t_read.p_GetItem("missing"));
	}

	@Test
	public void syntaxErrorsReadAsNull(){
		// Each sample breaks the syntax once: trailing comma, missing comma, missing colon, open
		// string, trailing text, misspelt literal.
		for(String t_text : new String[]{"{\"a\":1,}","[1 2]","{\"a\" 1}","\"open","[1] x","{\"a\":tru}"}){
			assertNull(t_text,c_JSONData.m_ReadJSON(t_text));
		}
	}

	@Test
	public void stringMapEnumeratesKeysAscending(){
		List<String> t_keys=new ArrayList<>();
		for(int t_i=0;t_i<40;t_i++){
			t_keys.add("k"+(100+t_i));
		}
		// The fixed seed keeps the insertion order the same on every run.
		Collections.shuffle(t_keys,new Random(3));
		c_StringMap t_map=new c_StringMap().m_StringMap_new();
		for(String t_key : t_keys){
			t_map.p_Set(t_key,new c_JSONNull().m_JSONNull_new());
		}
		List<String> t_got=new ArrayList<>();
		c_NodeEnumerator t_e=t_map.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			t_got.add(t_e.p_NextObject().p_Key());
		}
		Collections.sort(t_keys);
		assertEquals(t_keys,t_got);
		assertEquals(40,t_map.p_Count());
	}
}
