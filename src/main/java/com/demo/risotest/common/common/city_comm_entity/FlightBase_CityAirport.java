/*
 * Holds one city or airport record as public fields and exposes it to index lists through
 * IndexItemInterface. getPinyin supplies the grouping key and toString supplies the label.
 */
package com.demo.risotest.common.common.city_comm_entity;

import com.demo.risotest.common.common.TextUtil;
import com.demo.risotest.common.common.city_comm_interface.IndexItemInterface;

import java.io.Serializable;

/**
 * 城市机场信息
 * 
 */
public class FlightBase_CityAirport implements Serializable,IndexItemInterface
{
	/** 城市ID */
	public String CityId;

	/** 城市名称 */
	public String CityName;

	/** 城市英文名称 */
	public String CityEName;

	/** 城市分组 */
	public String CityGroup;
	
	/** 城市的别名 */
	public String pinyin;

	/**
	 * 地区ID
	 */
	public int areaId;

	/**
	 * 经度
	 */
	public double longitude;

	/**
	 * 纬度
	 */
	public double latitude;
	/**
	 * 上一级ID
	 */
	public double parentId;
	/**
	 * 地区名称
	 */
	public String areaName;
	/**
	 * 地区类型
	 */
	public String areaType;
	/**
	 * 地区代码
	 */
	public String areacode;
	

	/** 机场名称 */
	public String AirportName;

	/** 机场三字码 */
	public String AirportCode;

	/** 城市三字码 */
	public String CityCode;

	/** 国家名称 CountryName */
	public String CountryName;

	/** 国家代码 */
	public String CountryId;

	/** 纬度 */
	public String Latitude;
	/** 经度 */
	public String Longitude;

	/** 修改时间 */
	public String ModifyDate;

	/** 权重 */
	public String Weight;

	/** 城市的日语全称 */
	public String CityEName_JP;
	
	@Override
	public String toString() {
		// When TextUtil.isEmpty reports areaName empty, this returns an empty string instead.
		return TextUtil.isEmpty(areaName) ? "" : areaName;
	}

	@Override
	public String getPinyin() {
		// Returns CityGroup, not the pinyin field. getPublicCityList sets CityGroup to a header
		// title or to 所有, and that value is returned here.
		return TextUtil.isEmpty(CityGroup) ? "" : CityGroup;
	}


}
