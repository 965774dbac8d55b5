package com.demo.risotest.common.common.city_comm_entity;

import java.io.Serializable;
import java.util.List;

/**
 * 城市
 * 
 */
public class CityAirportGroup implements Serializable
{

	/** 首字母 */
	public String Key;

	/** 城市内容 */
	public List<FlightBase_CityAirport> CityList;

	
}
