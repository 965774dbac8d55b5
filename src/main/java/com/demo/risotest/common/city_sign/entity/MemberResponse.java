/*
 * Serializable wrapper whose only field carries a NextInfo reply body.
 */
package com.demo.risotest.common.city_sign.entity;

import java.io.Serializable;

public class MemberResponse implements Serializable {

	public NextInfo nextInfo;

}
