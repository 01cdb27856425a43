package com.garritia.library.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ControlConvertTest {

	@Test
	public void convertsNumbers() {
		assertEquals(Integer.valueOf(12), ControlConvert.toInteger(" 12 "));
		assertEquals(Long.valueOf(950101L), ControlConvert.toLong("950101"));
		assertEquals(Float.valueOf(1.5f), ControlConvert.toFloat("1.5"));
	}

	@Test
	public void badTextGivesNull() {
		assertNull(ControlConvert.toInteger(null));
		assertNull(ControlConvert.toInteger(""));
		assertNull(ControlConvert.toInteger("1.5"));
		assertNull(ControlConvert.toLong("abc"));
		assertNull(ControlConvert.toFloat("1,5px"));
	}
}
