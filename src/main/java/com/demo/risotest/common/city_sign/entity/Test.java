/*
 * Pairs a private name with a raw, untyped List of data.
 */
package com.demo.risotest.common.city_sign.entity;

import java.util.List;

public class Test {

	private String name;

	private List data;

}
