/*
 * Static holders for Application and Context, null until CityApplication.init assigns both.
 */
package com.rennobex.supe.hzsdk;

import android.app.Application;
import android.content.Context;

public class AppApplicationContext {

	public static Context context = null;
	public static Application application=null;


}
