package com.rennobex.cjbj.mine.city_aunt_me.entity;

/**
 * Parse target of /ep/api/edit_info for the field editors. Only the envelope's code and message
 * are read, so the bean has no members.
 */
public class PreservationUserInformation {
}
