/*
 * Carries a city list response and builds from it the flat list publicCityList, where section
 * placeholder entries come before the cities. getPublicCityList reads citys, HotCityList and
 * resortCityList, so these must be set before it is called. The transient lists are left out of
 * Java serialization.
 */
package com.demo.risotest.common.common.city_comm_entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 返回城市机场带分组
 */
public class QueryCityAirportResponseBody implements Serializable
{
	/**
	 * 所有城市列表
	 */
	public ArrayList<FlightBase_CityAirport> citys;
	
	public transient ArrayList<FlightBase_CityAirport> resortCityList;
	/**
	 * 热门城市列表
	 */
	public ArrayList<FlightBase_CityAirport> HotCityList;

	/**
	 * 城市分组列表
	 */
	public ArrayList<CityAirportGroup> CityGroupList;

	/**
	 * 定位城市
	 */
	public static final String POSITION_CITY = "我的位置";

	/**
	 * 历史记录城市
	 */
	public static final String MY_CITY = "历史记录";

	/**
	 * 热门城市
	 */
	public static final String HOT_CITY = "热门城市";

	public transient ArrayList<FlightBase_CityAirport> publicCityList = new ArrayList<FlightBase_CityAirport>();
	
	/**
	 * @param cityLocation 定位城市，可为null
	 */
	public void getPublicCityList(FlightBase_CityAirport cityLocation)
	{
		
		// With citys null or empty nothing changes, and publicCityList keeps its earlier contents.
		if(citys != null && citys.size() > 0 )
		{
			publicCityList = new ArrayList<FlightBase_CityAirport>();
			if(cityLocation != null){
				publicCityList.add(cityLocation);
			}
			
			if(resortCityList != null && resortCityList.size() > 0 )
			{
				// Placeholder entries carry only a CityGroup title and no city data.
				FlightBase_CityAirport cityHisToryRecord = new FlightBase_CityAirport();
				cityHisToryRecord.CityGroup = MY_CITY;
				//没有历史记录城市时不显示出来
				publicCityList.add(cityHisToryRecord);
			}
			
			if(HotCityList != null && HotCityList.size() > 0 )
			{
				FlightBase_CityAirport cityAirportHotCity = new FlightBase_CityAirport();
				cityAirportHotCity.CityGroup = HOT_CITY;
				publicCityList.add(cityAirportHotCity);
			}
			
			// Overwrites CityGroup on the shared city objects themselves. Example: location null,
			// resortCityList empty, two hot cities and three citys give four entries: the hot
			// header, then the three cities.
			for (FlightBase_CityAirport _cityModel : citys)
			{
				_cityModel.CityGroup = "所有";
				publicCityList.add(_cityModel);
			}
		}
		
		
	}
}
